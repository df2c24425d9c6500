/*
 * Binds one list item to a GameDetailsViewModel: a game's username and status go to two text
 * views, its two image ids go to image adapters, an observable int sets the status text's
 * background, and taps on the whole item are forwarded to the model. Changes are tracked as bits
 * in dirtyFlags: observable callbacks, setViewModel and invalidateAll set bits and request a
 * rebind, then executeBindings takes and clears them under the lock and refreshes only the views
 * whose inputs are marked. Registrations on the model's two observables are renewed on each pass
 * that reads them, so replacing the model moves listening to the new observables.
 */
package com.sydeno.velnezo.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.sydeno.velnezo.BR;
import com.sydeno.velnezo.R;
import com.sydeno.velnezo.databinding.viewmodels.GameDetailsViewModel;
import com.sydeno.velnezo.generated.callback.ClickListener;
import com.sydeno.velnezo.models.Game;

/**
 * Implements ClickHandler so the ClickListener built in the constructor calls back into onClick
 * with its source id.
 */
public class PlayerItemBinding extends PlayerBaseBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * IDs of views without binding expressions; mapBindings places each at the index given here,
     * after the tagged views at slots 0 to 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 5 is the last of the six slots the constructor asks mapBindings for, so adding
        // another ID view means raising that count as well.
        sViewsWithIds.put(R.id.group2, 5);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.widget.ImageView avatarImage;
    // callback impls
    private final View.OnClickListener itemClickListener;
    private final android.widget.TextView usernameText;
    // dirty flag
    private long dirtyFlags = -1L;

    public PlayerItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PlayerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot count 2 matches the two observables registered in executeBindings (0 for the game
        // ObservableField, 1 for the icon ObservableInt); the views at slots 5, 1 and 4 go to the
        // base class, the rest are kept in fields here.
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[4]
        );
        // Clearing each bound view's tag removes the marker mapBindings used to find it; the
        // slot-5 view was found by ID and is left as is.
        this.avatarPlaceholder.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage = (android.widget.ImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.usernameText = (android.widget.TextView) bindings[3];
        this.usernameText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // listeners
        this.itemClickListener = new ClickListener(this, 1);

        // Must come last: it schedules the first full pass, which uses itemClickListener and every
        // view field assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with bit 3 alone; the masks in executeBindings (0xd, 0xe and the
            // 0x8 test) all include bit 3, so this one bit refreshes every view and attaches the
            // click listener.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids are the indices passed to updateRegistration: 0 is the game ObservableField, 1
        // the icon ObservableInt; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onPlayerChanged((androidx.databinding.ObservableField<Game>) object, fieldId);
            case 1:
                return onAvatarChanged((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onPlayerChanged(androidx.databinding.ObservableField<Game> ViewModelplayer, int fieldId) {
        // ObservableField and ObservableInt notify with BR._all on set, so each set marks bit 0
        // here and returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onAvatarChanged(ObservableInt ViewModelavatarRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is accepted; any other id returns false, and an object of
        // the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((GameDetailsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(GameDetailsViewModel ViewModel) {
        // Bit 2 marks the model as replaced, which makes the next pass re-read both observables
        // (masks 0xd and 0xe) and re-register on the new model's ones.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * sourceId is not checked because only one ClickListener (id 1) exists; a tap while no model
     * is set does nothing.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // viewModel
        GameDetailsViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.openUserProfile();
        }
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a change arriving mid-pass sets bits
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // viewModel.getPlayer().get()
        Game viewModelPlayerGet = null;
        // viewModel.getPlayer().get().getUsername()
        java.lang.String viewModelPlayerGetUsername = null;
        // viewModel.getPlayer().get().getStatus()
        java.lang.String viewModelPlayerGetStatus = null;
        // viewModel
        GameDetailsViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getIconRes()
        ObservableInt viewModelAvatarRes = null;
        // viewModel.getPlayer()
        androidx.databinding.ObservableField<Game> viewModelPlayer = null;

        // viewModel.getIconRes().get()
        int viewModelAvatarResGet = 0;
        // viewModel.getPlayer().get().getAvatarBackId()
        int viewModelPlayerGetAvatarBackId1 = 0;
        // viewModel.getPlayer().get().getAvatarId()
        int viewModelPlayerGetAvatarId1 = 0;


        viewModelJavaLangObjectNull = (viewModel) != (null);


        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd covers bits 0, 2 and 3: game changed, model replaced or full invalidate.
            // After setViewModel the flags are 0x4; 0x4 & 0xd = 0x4, so this branch runs, and 0x4
            // & 0xe = 0x4, so the icon branch runs too.
            if ((dirtyFlags & 0xdL) != 0) {


                if (viewModelJavaLangObjectNull) {
                    // read viewModel.getPlayer()
                    viewModelPlayer = viewModel.getGame();
                }
                // Called even with null: it moves slot 0's listener to the current field or drops
                // it, so an old model's field stops triggering rebinds.
                updateRegistration(0, viewModelPlayer);

                if (viewModelPlayer != null) {
                    // read viewModel.getPlayer().get()
                    viewModelPlayerGet = viewModelPlayer.get();
                }
                // With no game, username and status stay null and both image ids stay 0, and those
                // defaults are still pushed to the views below.
                if (viewModelPlayerGet != null) {
                    // read viewModel.getPlayer().get().getUsername()
                    viewModelPlayerGetUsername = viewModelPlayerGet.getUsername();
                    // read viewModel.getPlayer().get().getAvatarBackId()
                    viewModelPlayerGetAvatarBackId1 = viewModelPlayerGet.getAvatarBackId();
                    // read viewModel.getPlayer().get().getStatus()
                    viewModelPlayerGetStatus = viewModelPlayerGet.getStatus();
                    // read viewModel.getPlayer().get().getAvatarId()
                    viewModelPlayerGetAvatarId1 = viewModelPlayerGet.getAvatarId();
                }
            }
            // Mask 0xe covers bits 1, 2 and 3: icon int changed, model replaced or full
            // invalidate.
            if ((dirtyFlags & 0xeL) != 0) {


                if (viewModelJavaLangObjectNull) {
                    // read viewModel.getIconRes()
                    viewModelAvatarRes = viewModel.getIconRes();
                }
                updateRegistration(1, viewModelAvatarRes);


                if (viewModelAvatarRes != null) {
                    // read viewModel.getIconRes().get()
                    viewModelAvatarResGet = viewModelAvatarRes.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.velnezo.customview.binding.adapter.ViewBindings.loadDefaultImage(this.avatarPlaceholder, viewModelPlayerGetAvatarBackId1);
            com.velnezo.customview.binding.adapter.ViewBindings.loadAvatarOffset(this.avatarImage, viewModelPlayerGetAvatarId1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameText, viewModelPlayerGetUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelPlayerGetStatus);
        }
        // Only a full invalidate sets bit 3, so the click listener is attached once per
        // invalidateAll rather than on every data change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(itemClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Receives 0 when the model or its icon int is null.
            com.velnezo.customview.binding.adapter.ViewBindings.setBackgroundRes(this.statusText, viewModelAvatarResGet);
        }
    }

    /**
     * True while any bit is set, including the all-ones starting value before invalidateAll runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.player
        flag 1 (0x2L): viewModel.iconRes
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
