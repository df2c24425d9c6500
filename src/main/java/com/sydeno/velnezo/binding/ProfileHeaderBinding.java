/*
 * Binds a header row to an OppUserViewModel, filling two avatar images and two usernames from the
 * view model and loading fixed icons and backgrounds from a cache. It observes no LiveData: there
 * are zero local fields and onFieldChange always returns false. Values are read only after
 * setViewModel sets bit 0x1 or invalidateAll sets bit 0x2, and executeBindings then takes and
 * clears those bits. A change inside the view model or its user objects therefore stays off screen
 * until one of those calls.
 */
package com.sydeno.velnezo.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sydeno.velnezo.databinding.viewmodels.OppUserViewModel;
import com.sydeno.velnezo.models.VelnezoKhanUser;
import com.sydeno.velnezo.zebelkhanhelpers.MyTextView;
import com.velnezo.customview.binding.adapter.ViewBindings;

public class ProfileHeaderBinding extends StatisticBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views at slots 10–13 are located by id because they have no bindings; slots 0–9 are the
     * bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sydeno.velnezo.R.id.top_bar, 10);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.monetize, 11);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.ads_layout, 12);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.ads_icon, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    @NonNull
    private final android.widget.ImageView leftIcon;
    @NonNull
    private final android.widget.ImageView oppAvatarImage;
    @NonNull
    private final android.widget.ImageView rankIcon;
    @NonNull
    private final MyTextView oppUsernameText;
    @NonNull
    private final android.widget.ImageView avatarImage;
    @NonNull
    private final android.widget.ImageView trailingIcon;
    @NonNull
    private final com.sydeno.velnezo.zebelkhanhelpers.MyTextView usernameText;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * Gathers the inflated layout into 14 slots (0–13) before the private constructor distributes
     * them.
     */
    public ProfileHeaderBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Six views go to StatisticBinding and eight stay in this class's own fields; 0 local fields
     * means nothing is observed.
     */
    private ProfileHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            );
        this.iconLeft.setTag(null);
        this.iconRight.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.leftIcon = (android.widget.ImageView) bindings[1];
        this.leftIcon.setTag(null);
        this.oppAvatarImage = (android.widget.ImageView) bindings[2];
        this.oppAvatarImage.setTag(null);
        this.rankIcon = (android.widget.ImageView) bindings[3];
        this.rankIcon.setTag(null);
        this.oppUsernameText = (com.sydeno.velnezo.zebelkhanhelpers.MyTextView) bindings[4];
        this.oppUsernameText.setTag(null);
        this.avatarImage = (android.widget.ImageView) bindings[6];
        this.avatarImage.setTag(null);
        this.trailingIcon = (android.widget.ImageView) bindings[8];
        this.trailingIcon.setTag(null);
        this.usernameText = (com.sydeno.velnezo.zebelkhanhelpers.MyTextView) bindings[9];
        this.usernameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 alone triggers the fixed-image block, and because it falls inside mask 0x3, the user
     * data is read as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is handled and anything else returns false. The cast throws if a non-null
     * object is not an OppUserViewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.sydeno.velnezo.BR.viewModel == variableId) {
            setViewModel((OppUserViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1 reruns the user-data block but not the cached images, which depend on 0x2 only.
     */
    @Override
    public void setViewModel(@Nullable OppUserViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.sydeno.velnezo.BR.viewModel);
        super.requestRebind();
    }

    /**
     * No fields are registered for observation, so there is never a change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock before views are touched, so a setViewModel
     * call during the pass schedules another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OppUserViewModel viewModel = this.viewModel;
        // The views get these defaults of 0 and null when the view model or either user is null.
        int viewModelAvatarId = 0;
        int viewModelOppVelnezoKhanUserAvatarId = 0;
        java.lang.String viewModelOppVelnezoKhanUserUsername = null;
        java.lang.String viewModelLazyOppUserUsername = null;

        if ((dirtyFlags & 0x3L) != 0) {
                VelnezoKhanUser viewModelLazyOppUser = null;
                VelnezoKhanUser viewModelOppVelnezoKhanUser = null;

                if (viewModel != null) {
                    // read viewModel.lazyOppUser
                    viewModelLazyOppUser = viewModel.getLazyOppUser();
                    // read viewModel.oppVelnezoKhanUser
                    viewModelOppVelnezoKhanUser = viewModel.getOppVelnezoKhanUser();
                    // read viewModel.avatarId
                    viewModelAvatarId = viewModel.getAvatarId();
                }

                // The usernames come from two different user objects: lazyOppUser feeds
                // usernameText, while oppVelnezoKhanUser feeds oppUsernameText and oppAvatarImage.
                // avatarImage uses the view model's own getAvatarId.
                if (viewModelLazyOppUser != null) {
                    // read viewModel.lazyOppUser.username
                    viewModelLazyOppUserUsername = viewModelLazyOppUser.getUsername();
                }
                if (viewModelOppVelnezoKhanUser != null) {
                    // read viewModel.oppVelnezoKhanUser.username
                    viewModelOppVelnezoKhanUserUsername = viewModelOppVelnezoKhanUser.getUsername();
                    // read viewModel.oppVelnezoKhanUser.avatarId
                    viewModelOppVelnezoKhanUserAvatarId = viewModelOppVelnezoKhanUser.getAvatarId();
                }
        }
        // Fixed cached resources, keyed by number, applied only on invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindings.loadBitmapFromCache(this.iconLeft, 62);
            ViewBindings.loadBitmapFromCache(this.iconRight, 58);
            ViewBindings.loadBitmapFromCache(this.leftIcon, 59);
            ViewBindings.loadBackgroundFromCache(this.rankIcon, 216);
            ViewBindings.loadBackgroundFromCache(this.trailingIcon, 216);
        }
        // loadDefaultAvatar receives 0 whenever no avatar id could be read.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.loadDefaultAvatar(this.oppAvatarImage, viewModelOppVelnezoKhanUserAvatarId);
            TextViewBindingAdapter.setText(this.oppUsernameText, viewModelOppVelnezoKhanUserUsername);
            ViewBindings.loadDefaultAvatar(this.avatarImage, viewModelAvatarId);
            TextViewBindingAdapter.setText(this.usernameText, viewModelLazyOppUserUsername);
        }
    }
/* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
