/*
 * Binds a media list row to an ObservableMediaState item whose title, counter and media are
 * separate ObservableFields, each watched on its own. setItem, or a change in any watched field,
 * sets a dirty bit and requests a rebind. executeBindings then re-reads only the fields whose bits
 * are set and updates the matching views. Bits 0x1, 0x2 and 0x4 track title, counter and media,
 * 0x8 tracks the item itself and 0x10 a full invalidation, so each field update is gated by its
 * own bit plus 0x8 and 0x10.
 */
package com.sydeno.velnezo.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sydeno.velnezo.R;
import com.sydeno.velnezo.binding.animation.ObservableMediaState;
import com.sydeno.velnezo.models.MediaContainModel;
import com.velnezo.customview.binding.adapter.ViewBindings;

public class MediaItemBinding extends MediaItemBindingBase {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Views found by id go into slots 5 to 14 of the 15-slot array, and the tagged views take
        // slots 0 to 4.
        viewsWithIds.put(R.id.item_duration, 5);
        viewsWithIds.put(R.id.media_image, 6);
        viewsWithIds.put(R.id.noti, 7);
        viewsWithIds.put(R.id.transmission1, 8);
        viewsWithIds.put(R.id.transmission2, 9);
        viewsWithIds.put(R.id.transmission3, 10);
        viewsWithIds.put(R.id.cloud1, 11);
        viewsWithIds.put(R.id.cloud2, 12);
        viewsWithIds.put(R.id.cloud3, 13);
        viewsWithIds.put(R.id.caption, 14);
    }

    private final ConstraintLayout rootLayout;
    private final ImageView mediaImage;
    private final TextView subtitleText;
    /**
     * Pending work, guarded by synchronized(this); it starts fully dirty until the constructor's
     * invalidateAll narrows it to 0x10.
     */
    private long dirtyFlags = -1;

    public MediaItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includedLayouts, viewsWithIds));
    }

    private MediaItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 tells the base class how many observable slots to keep, matching the local field
        // ids 0 to 2 used in onFieldChange.
        super(bindingComponent, root, 3
                , (TextView) bindings[2]
                , (ImageView) bindings[14]
                , (ImageView) bindings[5]
                , (ImageView) bindings[13]
                , (ImageView) bindings[12]
                , (ImageView) bindings[11]
                , (ImageView) bindings[10]
                , (ImageView) bindings[9]
                , (ImageView) bindings[8]
                , (ImageView) bindings[7]
                , (ImageView) bindings[6]
                , (TextView) bindings[1]
        );
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mediaImage = (ImageView) bindings[3];
        this.mediaImage.setTag(null);
        this.subtitleText = (TextView) bindings[4];
        this.subtitleText.setTag(null);
        this.scoreCircle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings: 0 is the title, 1 the
        // counter and 2 the media.
        switch (localFieldId) {
        case 0 :
            return onChangeTitle((ObservableField<String>) object, fieldId);
        case 1 :
            return onChangeSubtitle((ObservableField<String>) object, fieldId);
        case 2 :
            return onChangeMedia((ObservableField<MediaContainModel>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setItem(ObservableMediaState item) {
        this.item = item;
        synchronized(this) {
            // A new item dirties all three field reads, because each of the masks 0x19, 0x1a and
            // 0x1c contains 0x8.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    private boolean onChangeTitle(ObservableField<String> title, int fieldId) {
        // Field id 0 is the whole-value change an ObservableField reports on set; other ids are
        // ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(ObservableField<String> subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMedia(ObservableField<MediaContainModel> media, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a field change during this pass
            // triggers a later pass instead of being dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableMediaState item = this.item;
        ObservableField<String> itemTitle = null;
        ObservableField<String> itemSubtitle = null;
        ObservableField<MediaContainModel> itemMedia = null;
        String itemTitleValue = null;
        String itemSubtitleValue = null;
        MediaContainModel itemMediaValue = null;

        // 0x1f is the union of every bit, so nothing is read when no work is pending.
        if ((dirtyFlags & 0x1fL) != 0) {


            // For example, a title set() leaves only 0x1. Since 0x1 & 0x19 is non-zero, the title
            // is fetched again, while 0x1 & 0x1a and 0x1 & 0x1c are zero, so the counter and the
            // media stay as they were.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (item != null) {
                        itemTitle = item.getText();
                    }
                    // Re-registering moves the listener to the current item's field; passing null
                    // when the item is null drops the old listener, so a previous item's changes
                    // stop reaching this row.
                    updateRegistration(0, itemTitle);


                if (itemTitle != null) {
                    itemTitleValue = itemTitle.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (item != null) {
                        itemSubtitle = item.getCounter();
                    }
                    updateRegistration(1, itemSubtitle);


                if (itemSubtitle != null) {
                    itemSubtitleValue = itemSubtitle.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (item != null) {
                        itemMedia = item.getMedia();
                    }
                    updateRegistration(2, itemMedia);


                if (itemMedia != null) {
                    itemMediaValue = itemMedia.get();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, itemTitleValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // A null item or an empty media field passes null here.
            ViewBindings.loadContainer(this.mediaImage, itemMediaValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The counter text feeds both the subtitle view and the score circle.
            TextViewBindingAdapter.setText(this.subtitleText, itemSubtitleValue);
            TextViewBindingAdapter.setText(this.scoreCircle, itemSubtitleValue);
        }
        // This background depends on no item data, so it is loaded only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            ViewBindings.loadBackgroundFromCache(this.subtitleText, 191);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the item variable is accepted; other ids report false.
        if (com.sydeno.velnezo.BR.item == variableId) {
            setItem((ObservableMediaState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
