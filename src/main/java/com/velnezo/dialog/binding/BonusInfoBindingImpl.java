/*
 * Concrete bonus-info binding that finds the row's views and, on rebind, writes the title, the
 * subtitle with a visibility it shares with the info icon, the chosen bonus icon and two fixed
 * images. Setters set a dirty bit under the lock and request a rebind. executeBindings takes and
 * clears the bits and updates only the views whose inputs changed, and invalidateAll's bit
 * refreshes all of them.
 */
package com.velnezo.dialog.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sydeno.velnezo.zebelkhanhelpers.MyTextView;
import com.velnezo.customview.binding.adapter.ViewBindings;
import com.velnezo.dialog.BR;
import com.velnezo.dialog.R;

public class BonusInfoBindingImpl extends BonusInfoBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Untagged views reached by id take slots 7 and 8.
        viewIds.put(R.id.cns1, 7);
        viewIds.put(R.id.btn_container, 8);
    }

    // views
    @Nullable
    private final ImageView bonusIcon;
    @Nullable
    private final ImageView endIcon;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final ImageView startIcon;
    @Nullable
    private final TextView titleText;

    // bit 0 title, bit 1 icon, bit 2 subtitle, bit 3 invalidate all, bit 4 subtitle not empty, bit 5 subtitle empty
    private long dirtyFlags = -1L;

    public BonusInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are 9 slots: tagged views fill 0 to 6 and the two ids above fill 7 and 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIds));
    }

    private BonusInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[8],
                (ConstraintLayout) bindings[7],
                (ImageView) bindings[6],
                (MyTextView) bindings[5]);

        this.iconView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.startIcon = (ImageView) bindings[1];
        this.startIcon.setTag(null);
        this.endIcon = (ImageView) bindings[2];
        this.endIcon.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.bonusIcon = (ImageView) bindings[4];
        this.bonusIcon.setTag(null);
        this.subtitleView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 on its own drives every block, and assigning it drops earlier bits.
            dirtyFlags = 8L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        }
        else if (BR.icon == variableId) {
            // The value must be a non-null Integer, because the cast unboxes it.
            setIcon((int) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    @Override
    public void setIcon(int icon) {
        this.iconRes = icon;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String title;
        int icon;
        String subtitle;
        int subtitleVisible = 0;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        title = this.title;
        icon = this.iconRes;
        subtitle = this.subtitle;

        if ((dirtyFlags & 0xcL) != 0) {
            // The test uses == against the literal, so a null subtitle is not equal to it and
            // keeps both views visible.
            boolean isSubtitleEmpty = subtitle == "";

            if ((dirtyFlags & 0xcL) != 0) {
                // The 32 or 16 branch bit goes into the local copy only, and no later block tests
                // it.
                dirtyFlags |= isSubtitleEmpty ? 32L : 16L;
            }

            // 8 and 0 are View.GONE and View.VISIBLE; iconView takes the same value, so it hides
            // together with the subtitle.
            subtitleVisible = isSubtitleEmpty ? 8 : 0;
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // Runs on a subtitle change or a full refresh, so a title or icon change alone leaves
            // these views as they are.
            this.iconView.setVisibility(subtitleVisible);
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
            this.subtitleView.setVisibility(subtitleVisible);
        }

        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full refresh, because these two images never depend on a variable.
            ViewBindings.loadImageById(this.startIcon, 151);
            ViewBindings.loadImageById(this.endIcon, 187);
        }

        if ((dirtyFlags & 0x9L) != 0) {
            // Example: setTitle gives bits 0x1. Since 0x1 & 0x9 is nonzero this block runs, while
            // 0x1 & 0xc and 0x1 & 0xa are zero, so nothing else is touched.
            TextViewBindingAdapter.setText(this.titleText, title);
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // icon is the resource id stored by setIcon, and it is 0 until set.
            ViewBindings.loadImageById(this.bonusIcon, icon);
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit remains, including the initial -1.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }
}
