/*
 * Binds an avatar-editing view model to a layout of ten avatar images split between two
 * constraint-layout panels. Changes arrive through setViewModel, setVariable or the observed
 * LiveData callbacks, and each one only ORs a bit into dirtyFlags and requests a rebind.
 * executeBindings later snapshots those bits and refreshes just the affected views. Bit 1 tracks
 * the view model's getHasSlotFourItem LiveData, bit 2 its getAvatarSlotList LiveData, bit 4 a
 * replaced view model and bit 8 a full rebind. The boolean LiveData decides which panel is
 * visible, and the list fills the ten images by index.
 */
package com.sydeno.velnezo.binding;

import androidx.lifecycle.MutableLiveData;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.sydeno.velnezo.R;
import com.sydeno.velnezo.databinding.viewmodels.AvatarEditViewModel;
import com.sydeno.velnezo.models.Avatar;
import com.velnezo.customview.binding.adapter.ViewBindings;

import java.util.List;

public class AvatarPanelBinding extends NameInputState {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps layout view ids to their slots in the array returned by mapBindings; these views fill
     * slots 13 to 25, so changing an entry changes which view the constructor's casts at those
     * indices receive.
     */
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.top_label_end, 13);
        viewIdToIndex.put(R.id.top_label_start, 14);
        viewIdToIndex.put(R.id.bottom_label_end, 15);
        viewIdToIndex.put(R.id.avatar7, 16);
        viewIdToIndex.put(R.id.top_end_border, 17);
        viewIdToIndex.put(R.id.top_start_border, 18);
        viewIdToIndex.put(R.id.avatar1, 19);
        viewIdToIndex.put(R.id.avatar2, 20);
        viewIdToIndex.put(R.id.avatar6, 21);
        viewIdToIndex.put(R.id.avatar3, 22);
        viewIdToIndex.put(R.id.top_label_middle, 23);
        viewIdToIndex.put(R.id.bottom_label_start, 24);
        viewIdToIndex.put(R.id.bottom_label_middle, 25);
    }

    /**
     * Starts with every bit set so the first executeBindings refreshes everything; it is read and
     * written only under the instance lock so a bit set while a bind is running is not lost.
     */
    private long dirtyFlags = -1L;
    private final ConstraintLayout startPanel;
    private final ConstraintLayout endPanel;

    public AvatarPanelBinding(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for a 26-slot array of the layout's views, then hands it to the private
        // constructor, which casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, includes, viewIdToIndex));
    }

    private AvatarPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two LiveData registration slots, ids 0 and 1, used by executeBindings;
        // each index cast below must hold a view of that type, or building the binding throws a
        // ClassCastException.
        super(bindingComponent, root, 2
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[11]
                , (ImageView) bindings[2]
                , (ImageView) bindings[4]
                , (ImageView) bindings[3]
                , (ImageView) bindings[1]
                , (ImageView) bindings[12]
                , (ImageView) bindings[7]
                , (ImageView) bindings[9]
                , (ImageView) bindings[5]
                , (ImageView) bindings[8]
                , (View) bindings[23]
                , (View) bindings[24]
                , (View) bindings[15]
                , (View) bindings[14]
                , (View) bindings[13]
                , (View) bindings[16]
                , (View) bindings[25]
                , (View) bindings[19]
                , (View) bindings[20]
                , (View) bindings[22]
                , (View) bindings[17]
                , (View) bindings[18]
                , (View) bindings[21]
        );
        // Clears the tags of the bound views; setRootTag then marks the root with this binding.
        this.rootLayout.setTag(null);
        this.avatarImage4.setTag(null);
        this.avatarImage7.setTag(null);
        this.avatarImage2.setTag(null);
        this.avatarImage0.setTag(null);
        this.avatarImage8.setTag(null);
        this.avatarImage9.setTag(null);
        this.avatarImage6.setTag(null);
        this.avatarImage3.setTag(null);
        this.avatarImage5.setTag(null);
        this.avatarImage1.setTag(null);
        this.startPanel = (ConstraintLayout) bindings[10];
        this.startPanel.setTag(null);
        this.endPanel = (ConstraintLayout) bindings[6];
        this.endPanel.setTag(null);
        setRootTag(root);
        // Schedules the first bind; no view reflects the view model until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in both masks 0xd and 0xe, so it makes executeBindings redo the panel
            // visibility and all ten images.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one from an observed LiveData change, means executeBindings
            // still has work to do.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(AvatarEditViewModel ViewModel) {
        // The field is stored before the bit is set so the next pass reads the new model; bit 4
        // reruns both branches, moving the LiveData registrations to the new model's LiveData.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for getHasSlotFourItem,
        // 1 for getAvatarSlotList. Returning true asks the base class to schedule a rebind, and
        // unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onLoadingChanged((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onAvatarsChanged((MutableLiveData<List<Avatar>>) object, fieldId);
        }
        return false;
    }

    private boolean onLoadingChanged(MutableLiveData<Boolean> LoadingLive, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; bit 1 reruns only the
        // panel-visibility branch (mask 0xd).
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onAvatarsChanged(MutableLiveData<List<Avatar>> AvatarsLive, int fieldId) {
        // Bit 2 reruns only the image branch (mask 0xe) and leaves the panels untouched.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change reported during this pass sets
        // fresh bits and triggers another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AvatarEditViewModel viewModel = this.viewModel;
        int startPanelVisibility = 0;
        int endPanelVisibility = 0;
        LiveData<Boolean> loadedLive = null;
        Boolean loadedGetValue = null;
        boolean loaded = false;
        LiveData<List<Avatar>> avatarSlotsLive = null;
        List<Avatar> avatarSlots = null;
        Avatar avatarSlotsGet0 = null;
        Avatar avatarSlotsGet1 = null;
        Avatar avatarSlotsGet2 = null;
        Avatar avatarSlotsGet3 = null;
        Avatar avatarSlotsGet4 = null;
        Avatar avatarSlotsGet5 = null;
        Avatar avatarSlotsGet6 = null;
        Avatar avatarSlotsGet7 = null;
        Avatar avatarSlotsGet8 = null;
        Avatar avatarSlotsGet9 = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is bits 1, 4 and 8. With a null view model, loadedLive stays null, the
            // registration in slot 0 is dropped and loaded unboxes to false.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getHasSlotFourItem()
                    loadedLive = viewModel.getHasSlotFourItem();
                }
                // Registering after each read keeps the observer on whatever LiveData the current
                // view model returns.
                updateLiveDataRegistration(0, loadedLive);


                if (loadedLive != null) {
                    // read viewModel.slotFourLive.getValue()
                    loadedGetValue = loadedLive.getValue();
                }
                // read viewModel.slotFourLive.getValue()
                loaded = ViewDataBinding.safeUnbox(loadedGetValue);
                if ((dirtyFlags & 0xdL) != 0) {
                    if (loaded) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                    }
                }

                // read viewModel.slotFourLive.getValue() ? View.INVISIBLE : View.VISIBLE
                endPanelVisibility = loaded ? View.INVISIBLE : View.VISIBLE;
                // read viewModel.slotFourLive.getValue() ? View.VISIBLE : View.INVISIBLE
                startPanelVisibility = loaded ? View.VISIBLE : View.INVISIBLE;
            }
            // 0xe is bits 2, 4 and 8; if the view model or its list is null, all ten avatars stay
            // null.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getAvatarSlotList()
                    avatarSlotsLive = viewModel.getAvatarSlotList();
                }
                updateLiveDataRegistration(1, avatarSlotsLive);


                if (avatarSlotsLive != null) {
                    // read viewModel.avatarSlotsLive.getValue()
                    avatarSlots = avatarSlotsLive.getValue();
                }
                // getFromList yields null for an index past the end, so a three-element list fills
                // images 0 to 2 and passes null for 3 to 9.
                if (avatarSlots != null) {
                    avatarSlotsGet5 = getFromList(avatarSlots, 5);
                    avatarSlotsGet7 = getFromList(avatarSlots, 7);
                    avatarSlotsGet6 = getFromList(avatarSlots, 6);
                    avatarSlotsGet2 = getFromList(avatarSlots, 2);
                    avatarSlotsGet1 = getFromList(avatarSlots, 1);
                    avatarSlotsGet0 = getFromList(avatarSlots, 0);
                    avatarSlotsGet9 = getFromList(avatarSlots, 9);
                    avatarSlotsGet8 = getFromList(avatarSlots, 8);
                    avatarSlotsGet3 = getFromList(avatarSlots, 3);
                    avatarSlotsGet4 = getFromList(avatarSlots, 4);
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: loaded true makes the start panel VISIBLE and the end panel INVISIBLE,
            // while false or null does the reverse, so exactly one panel shows; INVISIBLE keeps
            // the hidden panel's space in the layout.
            this.startPanel.setVisibility(startPanelVisibility);
            this.endPanel.setVisibility(endPanelVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Image n always receives list element n, and all ten images are updated together even
            // when only one element changed.
            ViewBindings.loadAvatar(this.avatarImage4, avatarSlotsGet4);
            ViewBindings.loadAvatar(this.avatarImage7, avatarSlotsGet7);
            ViewBindings.loadAvatar(this.avatarImage2, avatarSlotsGet2);
            ViewBindings.loadAvatar(this.avatarImage0, avatarSlotsGet0);
            ViewBindings.loadAvatar(this.avatarImage8, avatarSlotsGet8);
            ViewBindings.loadAvatar(this.avatarImage9, avatarSlotsGet9);
            ViewBindings.loadAvatar(this.avatarImage6, avatarSlotsGet6);
            ViewBindings.loadAvatar(this.avatarImage3, avatarSlotsGet3);
            ViewBindings.loadAvatar(this.avatarImage5, avatarSlotsGet5);
            ViewBindings.loadAvatar(this.avatarImage1, avatarSlotsGet1);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.sydeno.velnezo.BR.viewModel == variableId) {
            setViewModel((AvatarEditViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
