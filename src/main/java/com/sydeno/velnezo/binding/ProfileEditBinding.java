/*
 * Binds a profile-editing layout of 38 mapped views to an AvatarEditViewModel and to two included
 * sub-layouts. The view model's LiveData values are observed under local field ids 0 to 9. A
 * change sets a bit in mDirtyFlags, and executeBindings later reads and clears those bits and
 * pushes only the affected values into views: visibilities, text, images and list adapters. Clicks
 * arrive through ClickListener objects numbered 1 to 11, and onClick routes each one to a view
 * model call. Edits in usernameInput flow back into the username LiveData. setViewModel and
 * invalidateAll only mark bits and request a rebind, and both included bindings are invalidated,
 * given the lifecycle owner and executed alongside this one.
 */
package com.sydeno.velnezo.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.sydeno.velnezo.databinding.viewmodels.AvatarEditViewModel;
import com.sydeno.velnezo.databinding.viewmodels.BaseViewModel;
import com.sydeno.velnezo.generated.callback.ClickListener;
import com.sydeno.velnezo.adapter.item.AvatarAdapter;
import com.sydeno.velnezo.adapter.item.AvatarBackAdapter;
import com.sydeno.velnezo.adapter.item.AvatarColorAdapter;
import com.velnezo.customview.binding.adapter.ViewBindings;
import com.velnezo.customview.views.ViewRefresher;

/**
 * Extends ScreenBinding, which receives the shared views through the constructor below and
 * supplies fields used here such as mViewModel, manInclude and womanInclude. As the ClickHandler,
 * it receives the clicks from every ClickListener created in the constructor.
 */
public class ProfileEditBinding extends ScreenBinding   implements ClickListener.ClickHandler {

    /**
     * Describes the one layout position, index 4, that includes the man and woman sub-layouts,
     * whose bindings fill mapped slots 25 and 26. It is built in the static block below.
     */
    @NonNull
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to mapped slots 27 to 37, for views that have an id but no binding
     * expression. mapBindings uses it to place those views in the bindings array.
     */
    @NonNull
    private static final SparseIntArray sViewsWithIds;
    /**
     * Each listener wraps this binding with a fixed id, and onClick switches on that id. The field
     * names do not match the actions they trigger, so trace the wiring in executeBindings and the
     * cases in onClick before renaming or rewiring.
     */
    private final android.view.View.OnClickListener onAvatarClick;
    private final android.view.View.OnClickListener onNameClick;
    private final android.view.View.OnClickListener onBackClick;
    private final android.view.View.OnClickListener onEditClick;
    private final android.view.View.OnClickListener onPhotoClick;
    private final android.view.View.OnClickListener onSaveClick;
    private final android.view.View.OnClickListener onCloseClick;
    private final android.view.View.OnClickListener onGenderClick;
    private final android.view.View.OnClickListener onCancelClick;
    /**
     * Writes usernameInput's text back into the view model's username LiveData. It is attached as
     * a text watcher only during a full rebind.
     */
    private InverseBindingListener textInverseListener;
    private final android.view.View.OnClickListener onTitleClick;
    // 0x800 requests a full rebind, 0x400 marks a new view model, the lower bits the observed fields
    private long mDirtyFlags;
    private final android.view.View.OnClickListener onHelpClick;
    /**
     * These views are held only by this class, unlike the views passed to the superclass
     * constructor. Each is taken from a fixed index in the mapped bindings array.
     */
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final ConstraintLayout cardLayout;
    @NonNull
    private final TextView titleText2;
    @NonNull
    private final ImageView avatarImage;
    @NonNull
    private final ConstraintLayout bioLayout;
    @NonNull
    private final TextView bioText;
    @NonNull
    private final RecyclerView itemList;

    /**
     * mapBindings walks the root view and fills an array of 38 slots, using sIncludes and
     * sViewsWithIds to place the included and id-only views. The private constructor then unpacks
     * that array.
     */
    public ProfileEditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    private ProfileEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 10 is the number of observable local fields, matching ids 0 to 9 in
        // onFieldChange. The views the superclass keeps follow it, and their array indices must
        // stay in step with the layout mapping.
        super(bindingComponent, root, 10
                , (Button) bindings[13]
                , (TextView) bindings[2]
                , (Button) bindings[16]
                , (Button) bindings[14]
                , (ConstraintLayout) bindings[27]
                , (ConstraintLayout) bindings[34]
                , (ConstraintLayout) bindings[4]
                , (ConstraintLayout) bindings[31]
                , (ConstraintLayout) bindings[29]
                , (ConstraintLayout) bindings[36]
                , (ConstraintLayout) bindings[15]
                , (NameInputState) bindings[25]
                , (ConstraintLayout) bindings[30]
                , (BioInputState) bindings[26]
                , (EditText) bindings[3]
                , (ImageView) bindings[32]
                , (ImageView) bindings[28]
                , (ImageView) bindings[10]
                , (ImageView) bindings[11]
                , (TextView) bindings[19]
                , (ImageView) bindings[35]
                , (ConstraintLayout) bindings[20]
                , (ImageView) bindings[37]
                , (ImageView) bindings[21]
                , (ImageView) bindings[24]
                , (ImageView) bindings[1]
                , (ImageView) bindings[33]
                , (ImageView) bindings[6]
                , (ProgressBar) bindings[23]
                , (RecyclerView) bindings[22]
                , (RecyclerView) bindings[12]
        );
        // Two-way path: an edit reads the current string and sets it on the username LiveData.
        // That raises field 4 and triggers a rebind that writes the same text back. If the view
        // model or its LiveData is null, the edit is dropped.
        this.textInverseListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String newVal = TextViewBindingAdapter.getTextString(ProfileEditBinding.this.usernameInput);
                AvatarEditViewModel vM = ProfileEditBinding.this.mViewModel;
                if ((vM != null)) {
                    MutableLiveData<String> usernameLive = vM.getUsername();
                    if ((usernameLive != null)) {
                        usernameLive.setValue(newVal);
                    }
                }
            }
        };
        // Starts with every bit set. invalidateAll, at the end of the constructor, replaces this
        // with the full-rebind bit alone.
        this.mDirtyFlags = -1L;
        // Clears the view tags that located these views during mapping, which frees the tag slot
        // on each view.
        this.manButton.setTag(null);
        this.saveText.setTag(null);
        this.saveButton.setTag(null);
        this.womanButton.setTag(null);
        this.contentLayout.setTag(null);
        this.zeroPriceLayout.setTag(null);
        this.usernameInput.setTag(null);
        this.backNextArrow.setTag(null);
        this.backPrevArrow.setTag(null);
        this.helpText.setTag(null);
        this.footerLayout.setTag(null);
        this.frontNextArrow.setTag(null);
        this.frontPrevArrow.setTag(null);
        this.navigationImage.setTag(null);
        this.levelImage.setTag(null);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.cardLayout = (ConstraintLayout) bindings[17];
        this.cardLayout.setTag(null);
        this.titleText2 = (TextView) bindings[18];
        this.titleText2.setTag(null);
        this.avatarImage = (ImageView) bindings[5];
        this.avatarImage.setTag(null);
        this.bioLayout = (ConstraintLayout) bindings[7];
        this.bioLayout.setTag(null);
        this.bioText = (TextView) bindings[8];
        this.bioText.setTag(null);
        this.itemList = (RecyclerView) bindings[9];
        this.itemList.setTag(null);
        this.progressBar.setTag(null);
        this.avatarList.setTag(null);
        this.avatarBackList.setTag(null);
        // Ties the root view to this binding, so the binding can be looked up from its root.
        setRootTag(root);
        // Each id given here must match a case in onClick; an id without a case makes the click do
        // nothing.
        this.onAvatarClick = new ClickListener(this, 6);
        this.onNameClick = new ClickListener(this, 7);
        this.onBackClick = new ClickListener(this, 4);
        this.onEditClick = new ClickListener(this, 5);
        this.onPhotoClick = new ClickListener(this, 2);
        this.onSaveClick = new ClickListener(this, 10);
        this.onCloseClick = new ClickListener(this, 3);
        this.onGenderClick = new ClickListener(this, 8);
        this.onCancelClick = new ClickListener(this, 11);
        this.onTitleClick = new ClickListener(this, 1);
        this.onHelpClick = new ClickListener(this, 9);
        // Schedules the first full pass, so listeners, backgrounds and all values are applied once
        // before any change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x800 is contained in the outer 0xD7F mask and in every view-update mask, so the next
        // executeBindings recomputes and reapplies everything.
        synchronized (this) {
            this.mDirtyFlags = 2048L;
        }
        // The included bindings keep their own dirty flags, so they must be invalidated
        // separately.
        this.manInclude.invalidateAll();
        this.womanInclude.invalidateAll();
        requestRebind();
    }

    /**
     * Called when an object registered under localFieldId changes. The ids map to view model data
     * as follows: 0 message resource, 1 loading state, 2 avatar back id, 3 price, 4 username, 5
     * total price, 6 level, 7 and 9 the included state objects, 8 gender. Returning true requests
     * a rebind, and unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onLevelChanged((MutableLiveData) object, fieldId);
            case 1:
                return onVisibleChanged((MutableLiveData) object, fieldId);
            case 2:
                return onCountChanged((MutableLiveData) object, fieldId);
            case 3:
                return onSizeChanged((MutableLiveData) object, fieldId);
            case 4:
                return onTitleChanged((MutableLiveData) object, fieldId);
            case 5:
                return onIndexChanged((MutableLiveData) object, fieldId);
            case 6:
                return onMaxChanged((MutableLiveData) object, fieldId);
            case 7:
                return onNameStateChanged((NameInputState) object, fieldId);
            case 8:
                return onToggleChanged((MutableLiveData) object, fieldId);
            case 9:
                return onBioStateChanged((BioInputState) object, fieldId);
        }
        return false;
    }

    /**
     * Forwards the owner to both included bindings, so their LiveData observers follow the same
     * lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.manInclude.setLifecycleOwner(lifecycleOwner);
        this.womanInclude.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sets 0x400, which every value block's mask contains, though the listener-only 0x800 block
     * does not. The next pass therefore fetches each LiveData from the new view model and moves
     * the observer registrations to it. Property 15 is announced before the rebind is requested.
     */
    @Override
    public void setViewModel(AvatarEditViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Each handler acts only on fieldId 0 and otherwise returns false. Here bit 0x1 tracks the
     * message-resource LiveData, which executeBindings shows as error text on usernameInput. The
     * lock is the same one executeBindings uses to read and clear the flags.
     */
    private boolean onLevelChanged(MutableLiveData<Integer> livePrice, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * Bit 0x2 tracks the loading state, which switches visibility between progressBar and
     * avatarList.
     */
    private boolean onVisibleChanged(MutableLiveData<Boolean> liveBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    /**
     * Bit 0x4 tracks the avatar back id that is loaded into avatarImage.
     */
    private boolean onCountChanged(MutableLiveData<Integer> livePrice, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    /**
     * Bit 0x8 tracks the price, which is shown in bioText and controls whether bioLayout is
     * visible.
     */
    private boolean onSizeChanged(MutableLiveData<Integer> livePrice, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    /**
     * Bit 0x10 tracks the username text, including values written back by textInverseListener.
     */
    private boolean onTitleChanged(MutableLiveData<String> liveString, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    /**
     * Bit 0x20 tracks the total price behind titleText2, cardLayout and zeroPriceLayout.
     */
    private boolean onIndexChanged(MutableLiveData<Integer> livePrice, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }

    /**
     * Bit 0x40 tracks the level that shows or hides levelImage.
     */
    private boolean onMaxChanged(MutableLiveData<Integer> livePrice, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }

    /**
     * No view-update mask in executeBindings contains bit 0x80. When it is the only bit set, the
     * pass just runs the included bindings.
     */
    private boolean onNameStateChanged(NameInputState manBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }

    /**
     * Bit 0x100 tracks the gender LiveData, which picks which included layout is visible.
     */
    private boolean onToggleChanged(MutableLiveData<Boolean> liveBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
    }

    /**
     * Bit 0x200 covers the second included state object and behaves the same way as 0x80.
     */
    private boolean onBioStateChanged(BioInputState womanBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        return true;
    }

    /**
     * Each case reads mViewModel at click time and does nothing while it is null. Ids 2, 7 and 8
     * all reach onSaveClick. Ids 3 and 4 call setBackVisible with true and false, 10 and 11 call
     * setFrontVisible the same way, and 5 and 6 call changeGender with true and false.
     */
    @Override
    public final void onClick(int flag, View view) {
        AvatarEditViewModel vM;
        switch (flag) {
            case 1: {
                // The view model is held as BaseViewModel here, because revealView is called
                // through that type.
                final BaseViewModel viewModel = this.mViewModel;
                if ((viewModel != null)) {
                    viewModel.revealView(view, true);
                }
                break;
            }
            case 2: {
                final AvatarEditViewModel viewModel2 = this.mViewModel;
                if ((viewModel2 != null)) {
                    viewModel2.onSaveClick(view);
                }
                break;
            }
            case 3: {
                final AvatarEditViewModel viewModel3 = this.mViewModel;
                if ((viewModel3 != null)) {
                    viewModel3.setBackVisible(view, true);
                }
                break;
            }
            case 4: {
                vM = this.mViewModel;
                if ((vM != null)) {
                    vM.setBackVisible(view, false);
                }
                break;
            }
            case 5: {
                vM = this.mViewModel;
                if ((vM != null)) {
                    vM.changeGender(true);
                }
                break;
            }
            case 6: {
                vM = this.mViewModel;
                if ((vM != null)) {
                    vM.changeGender(false);
                }
                break;
            }
            case 7: {
                final AvatarEditViewModel viewModel4 = this.mViewModel;
                if ((viewModel4 != null)) {
                    viewModel4.onSaveClick(view);
                }
                break;
            }
            case 8: {
                final AvatarEditViewModel viewModel5 = this.mViewModel;
                if ((viewModel5 != null)) {
                    viewModel5.onSaveClick(view);
                }
                break;
            }
            case 9: {
                final AvatarEditViewModel viewModel6 = this.mViewModel;
                if ((viewModel6 != null)) {
                    // Hands the clicked view and the view model's navigate-back event to
                    // ViewRefresher.refresh.
                    ViewRefresher.refresh(view, viewModel6.getNavigateBackEvent());
                }
                break;
            }
            case 10: {
                final AvatarEditViewModel viewModel7 = this.mViewModel;
                if ((viewModel7 != null)) {
                    viewModel7.setFrontVisible(view, true);
                }
                break;
            }
            case 11: {
                vM = this.mViewModel;
                if ((vM != null)) {
                    vM.setFrontVisible(view, false);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the bits under the lock. A change that arrives mid-pass then sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once, so every block in this pass uses the same view model even if setViewModel
        // runs meanwhile.
        final AvatarEditViewModel viewModel = this.mViewModel;
        int progressVisibility;
        int totalPrice;
        int avatarListVisibility;
        int manVisibility;
        int priceLayoutVisibility;
        int zeroPriceVisibility;
        AvatarAdapter avatarAdapter;
        AvatarColorAdapter colorAdapter;
        int womanVisibility;
        int price;
        int cardVisibility;
        int helpVisibility;
        int avatarBackId;
        AvatarBackAdapter avatarBackAdapter;
        int levelVisibility;
        int toastValue;
        String username;
        // 0xD7F covers every LiveData bit plus 0x400 and 0x800, but not the include bits 0x80 and
        // 0x200.
        if (((dirtyFlags & 0xD7FL) != 0L)) {
            // Each block reruns when its own bit, 0x400 or 0x800 is set. It refetches the LiveData
            // so that updateLiveDataRegistration moves the observer to the current instance, and
            // safeUnbox turns a null value into 0 or false.
            if (((dirtyFlags & 0xC01L) != 0L)) {
                LiveData<Integer> toastLive;
                if (viewModel != null) {
                    toastLive = viewModel.getMessageRes();
                } else {
                    toastLive = null;
                }
                updateLiveDataRegistration(0, toastLive);
                toastValue = safeUnbox(toastLive != null ? toastLive.getValue() : null);
            } else {
                toastValue = 0;
            }

            // Loading true makes progressBar VISIBLE (0) and avatarList GONE (8); false or a null
            // value gives the reverse.
            long loadingFlags = dirtyFlags & 0xC02L;
            if (loadingFlags != 0L) {
                LiveData<Boolean> loadingLive;
                if (viewModel != null) {
                    loadingLive = viewModel.getLoadingState();
                } else {
                    loadingLive = null;
                }
                updateLiveDataRegistration(1, loadingLive);
                boolean loading = safeUnbox(loadingLive != null ? loadingLive.getValue() : null);
                if (loadingFlags != 0L) {
                    if (loading) {
                        // Bits from 0x1000 upward record which branch was taken. They lie above
                        // every mask tested in this method, so they never change which blocks run.
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x10000000L;
                    }
                }
                progressVisibility = loading ? 0 : 8;
                avatarListVisibility = loading ? 8 : 0;
            } else {
                avatarListVisibility = 0;
                progressVisibility = 0;
            }

            // The adapters and canChangeUsername come from plain getters rather than LiveData, so
            // they are reread only for a new view model or a full rebind. When canChangeUsername
            // is true, helpText is hidden with GONE; when false, it is shown.
            long viewModelFlags = dirtyFlags & 0xC00L;
            if (viewModelFlags != 0L) {
                boolean canChangeUsername;
                if (viewModel != null) {
                    // The local names differ from the getters. itemList receives getBackAdapter's
                    // result and avatarBackList receives getColorAdapter's, so trace by the
                    // getter.
                    colorAdapter = viewModel.getBackAdapter();
                    avatarAdapter = viewModel.getAvatarAdapter();
                    canChangeUsername = viewModel.canChangeUsername();
                    avatarBackAdapter = viewModel.getColorAdapter();
                } else {
                    colorAdapter = null;
                    avatarAdapter = null;
                    canChangeUsername = false;
                    avatarBackAdapter = null;
                }
                if (viewModelFlags != 0L) {
                    if (canChangeUsername) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                helpVisibility = canChangeUsername ? 8 : 0;
            } else {
                colorAdapter = null;
                helpVisibility = 0;
                avatarAdapter = null;
                avatarBackAdapter = null;
            }

            if (((dirtyFlags & 0xC04L) != 0L)) {
                LiveData<Integer> avatarBackIdLive;
                if (viewModel != null) {
                    avatarBackIdLive = viewModel.getAvatarBackId();
                } else {
                    avatarBackIdLive = null;
                }
                updateLiveDataRegistration(2, avatarBackIdLive);
                avatarBackId = safeUnbox(avatarBackIdLive != null ? avatarBackIdLive.getValue() : null);
            } else {
                avatarBackId = 0;
            }

            // Example: a price of 120 shows bioLayout and puts 120 into bioText through
            // setFormattedNumber. A price of 0, a negative value, or a null value (unboxed to 0)
            // hides bioLayout with GONE.
            long priceFlags = dirtyFlags & 0xC08L;
            if (priceFlags != 0L) {
                LiveData<Integer> priceLive;
                if (viewModel != null) {
                    priceLive = viewModel.getPrice();
                } else {
                    priceLive = null;
                }
                updateLiveDataRegistration(3, priceLive);
                price = safeUnbox(priceLive != null ? priceLive.getValue() : null);
                boolean pricePositive = price > 0;
                if (priceFlags != 0L) {
                    if (pricePositive) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                priceLayoutVisibility = pricePositive ? 0 : 8;
            } else {
                price = 0;
                priceLayoutVisibility = 0;
            }

            // Unlike the numeric fields, a missing username stays null instead of being unboxed.
            if (((dirtyFlags & 0xC10L) != 0L)) {
                LiveData<String> usernameLive;
                if (viewModel != null) {
                    usernameLive = viewModel.getUsername();
                } else {
                    usernameLive = null;
                }
                updateLiveDataRegistration(4, usernameLive);
                if (usernameLive != null) {
                    username = usernameLive.getValue();
                } else {
                    username = null;
                }
            } else {
                username = null;
            }

            // A total of 0 shows zeroPriceLayout and makes cardLayout INVISIBLE (4). A total of 50
            // does the reverse. A negative total such as -3 leaves both INVISIBLE, and both views
            // keep their layout space.
            long totalPriceFlags = dirtyFlags & 0xC20L;
            if (totalPriceFlags != 0L) {
                LiveData<Integer> totalPriceLive;
                if (viewModel != null) {
                    totalPriceLive = viewModel.getTotalPrice();
                } else {
                    totalPriceLive = null;
                }
                updateLiveDataRegistration(5, totalPriceLive);
                totalPrice = safeUnbox(totalPriceLive != null ? totalPriceLive.getValue() : null);
                boolean totalPriceZero = totalPrice == 0;
                boolean totalPricePositive = totalPrice > 0;
                if (totalPriceFlags != 0L) {
                    if (totalPriceZero) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if (((dirtyFlags & 0xC20L) != 0L)) {
                    if (totalPricePositive) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                zeroPriceVisibility = totalPriceZero ? 0 : 4;
                cardVisibility = totalPricePositive ? 0 : 4;
            } else {
                totalPrice = 0;
                zeroPriceVisibility = 0;
                cardVisibility = 0;
            }

            // A level above 0 shows levelImage; a level of 0, a negative value or null hides it
            // with GONE.
            long levelFlags = dirtyFlags & 0xC40L;
            if (levelFlags != 0L) {
                LiveData<Integer> levelLive;
                if (viewModel != null) {
                    levelLive = viewModel.getLevel();
                } else {
                    levelLive = null;
                }
                updateLiveDataRegistration(6, levelLive);
                boolean levelPositive = safeUnbox(levelLive != null ? levelLive.getValue() : null) > 0;
                if (levelFlags != 0L) {
                    if (levelPositive) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                levelVisibility = levelPositive ? 0 : 8;
            } else {
                levelVisibility = 0;
            }

            // A true gender value shows manInclude and hides womanInclude with GONE. False or null
            // shows womanInclude and hides manInclude, so exactly one of the two is visible after
            // this block runs.
            long subscriptionFlags = dirtyFlags & 0xD00L;
            if (subscriptionFlags != 0L) {
                LiveData<Boolean> subscriptionLive;
                int hiddenVisibility;
                if (viewModel != null) {
                    subscriptionLive = viewModel.getGender();
                    hiddenVisibility = 8;
                } else {
                    hiddenVisibility = 8;
                    subscriptionLive = null;
                }
                updateLiveDataRegistration(8, subscriptionLive);
                boolean subscribed = safeUnbox(subscriptionLive != null ? subscriptionLive.getValue() : null);
                boolean notSubscribed = !subscribed;
                if (subscriptionFlags != 0L) {
                    if (subscribed) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                if (((dirtyFlags & 0xD00L) != 0L)) {
                    if (notSubscribed) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                manVisibility = subscribed ? 0 : 8;
                womanVisibility = notSubscribed ? 0 : hiddenVisibility;
            } else {
                manVisibility = 0;
                womanVisibility = 0;
            }
        } else {
            // These placeholders only give every local a value. This branch runs only when all the
            // masks below are clear, so none of these values reach a view.
            cardVisibility = 0;
            manVisibility = 0;
            womanVisibility = 0;
            helpVisibility = 0;
            toastValue = 0;
            zeroPriceVisibility = 0;
            levelVisibility = 0;
            avatarAdapter = null;
            colorAdapter = null;
            totalPrice = 0;
            avatarBackAdapter = null;
            username = null;
            progressVisibility = 0;
            price = 0;
            priceLayoutVisibility = 0;
            avatarBackId = 0;
            avatarListVisibility = 0;
        }
        // Runs only on a full rebind. It attaches every click listener, the username text watcher,
        // and the background resources chosen by numeric id, and these stay in place across later
        // partial passes.
        if (((dirtyFlags & 0x800L) != 0L)) {
            this.manButton.setOnClickListener(this.onEditClick);
            ViewBindings.loadBackgroundById(this.manButton, 188);
            this.saveText.setOnClickListener(this.onPhotoClick);
            ViewBindings.loadBackgroundById(this.saveText, 193);
            this.saveButton.setOnClickListener(this.onNameClick);
            ViewBindings.loadBackgroundById(this.saveButton, 170);
            this.womanButton.setOnClickListener(this.onAvatarClick);
            ViewBindings.loadBackgroundById(this.womanButton, 217);
            // Only the after-change callback is supplied, pointing at textInverseListener; the
            // other watcher callbacks are null.
            TextViewBindingAdapter.setTextWatcher(this.usernameInput, null, null, null, this.textInverseListener);
            this.backNextArrow.setOnClickListener(this.onCloseClick);
            this.backPrevArrow.setOnClickListener(this.onBackClick);
            this.helpText.setOnClickListener(this.onHelpClick);
            ViewBindings.loadBackgroundById(this.helpText, 170);
            ViewBindings.loadBackgroundById(this.footerLayout, 194);
            this.frontNextArrow.setOnClickListener(this.onSaveClick);
            this.frontPrevArrow.setOnClickListener(this.onCancelClick);
            this.navigationImage.setOnClickListener(this.onTitleClick);
            this.cardLayout.setOnClickListener(this.onGenderClick);
        }
        // Each block below writes its views only when its inputs changed, using the same mask as
        // the block that computed those inputs.
        if (((dirtyFlags & 0xC20L) != 0L)) {
            this.zeroPriceLayout.setVisibility(zeroPriceVisibility);
            this.cardLayout.setVisibility(cardVisibility);
            // titleText2 shows the total price through setFormattedNumber, whatever its sign.
            ViewBindings.setFormattedNumber(this.titleText2, totalPrice);
        }
        if (((dirtyFlags & 0xD00L) != 0L)) {
            this.manInclude.getRoot().setVisibility(manVisibility);
            this.womanInclude.getRoot().setVisibility(womanVisibility);
        }
        // Hands the view model to both included bindings and replaces all three list adapters. A
        // null view model sets null adapters, which leaves the lists empty.
        if (((dirtyFlags & 0xC00L) != 0L)) {
            this.manInclude.setViewModel(viewModel);
            this.womanInclude.setViewModel(viewModel);
            this.helpText.setVisibility(helpVisibility);
            this.itemList.setAdapter(colorAdapter);
            this.avatarList.setAdapter(avatarAdapter);
            this.avatarBackList.setAdapter(avatarBackAdapter);
        }
        if (((dirtyFlags & 0xC10L) != 0L)) {
            // setText skips the write when the text already matches, which ends the loop started
            // by textInverseListener.
            TextViewBindingAdapter.setText(this.usernameInput, username);
        }
        if (((dirtyFlags & 0xC01L) != 0L)) {
            // The message resource value goes to setErrorText on the username field, and it is 0
            // when the value is absent.
            ViewBindings.setErrorText(this.usernameInput, toastValue);
        }
        if (((dirtyFlags & 0xC40L) != 0L)) {
            this.levelImage.setVisibility(levelVisibility);
        }
        if (((dirtyFlags & 0xC04L) != 0L)) {
            // avatarBackId is 0 when the view model or its value is missing, and it is still
            // passed to loadImageById.
            ViewBindings.loadImageById(this.avatarImage, avatarBackId);
        }
        if (((dirtyFlags & 0xC08L) != 0L)) {
            this.bioLayout.setVisibility(priceLayoutVisibility);
            ViewBindings.setFormattedNumber(this.bioText, price);
        }
        if (((dirtyFlags & 0xC02L) != 0L)) {
            this.progressBar.setVisibility(progressVisibility);
            this.avatarList.setVisibility(avatarListVisibility);
        }
        // The included bindings run after this binding's values are set, so they see the view
        // model just handed to them.
        executeBindingsOn(this.manInclude);
        executeBindingsOn(this.womanInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if this binding has dirty bits or either included binding does.
        synchronized (this) {
            if ((this.mDirtyFlags != 0L)) {
                return true;
            }
        }
        if (this.manInclude.hasPendingBindings()) {
            return true;
        }
        if (this.womanInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    static {
        // Sized to the 38 mapped views. Position 4 holds both includes, whose bindings fill slots
        // 25 and 26 from the man and woman layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        sIncludes.setIncludes(4, new String[]{"man", "woman"}, new int[]{25, 26}, new int[]{com.sydeno.velnezo.R.layout.man, com.sydeno.velnezo.R.layout.woman});
        sViewsWithIds = new SparseIntArray();
        // These views get slots but no expressions. Slots 27 to 37 follow the bound views, and
        // each reaches the superclass constructor by that index.
        sViewsWithIds.put(com.sydeno.velnezo.R.id.cns01, 27);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.img01, 28);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.cns16, 29);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.cnsRoot, 30);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.cns04, 31);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.img0, 32);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.imgCoin, 33);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.cns02, 34);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.img11, 35);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.cns20, 36);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.img13, 37);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable id is accepted; it is cast and forwarded to setViewModel.
        // Any other id is ignored and reported as false, and an object of the wrong type fails at
        // the cast.
        boolean variableSet = true;
        if (com.sydeno.velnezo.BR.viewModel == variableId) {
            setViewModel((AvatarEditViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
