/*
 * Binds a user card layout to a UserViewModel. It shows the user's avatar, name and phone,
 * switches guest-only views by login state, and routes six clickable views to the view model.
 * setVariable stores the presenter and sets dirty bit 1; bit 2 marks a full rebind, and mask 3
 * means either. executeBindings reads the presenter only after taking and clearing the bits under
 * the lock. Each click looks the presenter up at click time, so with a null presenter clicks do
 * nothing.
 */
package com.velnezo.dialog.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sydeno.velnezo.models.User;
import com.velnezo.dialog.BR;
import com.velnezo.dialog.R;
import com.velnezo.dialog.generated.callback.ClickListenerImpl;
import com.velnezo.dialog.user.UserViewModel;
import com.velnezo.customview.binding.adapter.ViewBindings;

public class UserCardBinding extends BaseRowBinding implements ClickListenerImpl.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView imgClose;
    @NonNull
    private final TextView tvAction;
    @NonNull
    private final ImageView imgHeader;
    @Nullable
    private final View.OnClickListener cancelListener;
    @Nullable
    private final View.OnClickListener neutralClickListener;
    @Nullable
    private final View.OnClickListener primaryClickListener;
    @Nullable
    private final View.OnClickListener tertiaryClickListener;
    @Nullable
    private final View.OnClickListener secondaryClickListener;
    @Nullable
    private final View.OnClickListener dismissListener;
    /**
     * Starts with all bits set; the constructor's invalidateAll then sets it to the full-rebind
     * bit 2.
     */
    private long mDirtyFlags = -1L;

    public UserCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 11 bound views, slots 0 to 10, for the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        UserViewModel presenter;
        switch (sourceId) {
            case 1:
                presenter = this.presenter;
                if (presenter != null) {
                    presenter.dismiss();
                }
                break;
            case 2:
                presenter = this.presenter;
                if (presenter != null) {
                    presenter.onUserClick(view);
                }
                break;
            case 3:
                presenter = this.presenter;
                if (presenter != null) {
                    presenter.onUserClick(view);
                }
                break;
            case 4:
                presenter = this.presenter;
                if (presenter != null) {
                    presenter.onLoginClick(view);
                }
                break;
            case 5:
                presenter = this.presenter;
                if (presenter != null) {
                    presenter.onLoginClick(view);
                }
                break;
            case 6:
                presenter = this.presenter;
                if (presenter != null) {
                    presenter.dismiss();
                }
        }

    }

    @Override
    protected void executeBindings() {
        String username = null;
        String displayPhone = null;
        int avatar = 0;
        int guestVisibility = 0;
        int phoneVisibility = 0;
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        UserViewModel userPresenter = this.presenter;
        // With no presenter, loggedIn stays false and the user null. The avatar id is then 0, name
        // and phone are null, the phone view is invisible and the guest views are shown.
        if ((dirtyFlags & 3L) != 0L) {
            boolean loggedIn = false;
            User userModel = null;
            if (userPresenter != null) {
                loggedIn = userPresenter.isLoggedIn();
                userModel = userPresenter.getUser();
            }

            if ((dirtyFlags & 3L) != 0L) {
                if (loggedIn) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            // 0 is View.VISIBLE, 4 INVISIBLE and 8 GONE. A logged-out card keeps the phone line's
            // space, while a logged-in card removes the guest views.
            phoneVisibility = loggedIn ? 0 : 4;
            boolean notLoggedIn = !loggedIn;
            if ((dirtyFlags & 3L) != 0L) {
                if (notLoggedIn) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            String mobile = null;
            if (userModel != null) {
                username = userModel.getUsername();
                mobile = userModel.getMobile();
                avatar = userModel.getAvatar();
            }

            guestVisibility = notLoggedIn ? 0 : 8;
            // Example: "989121234567" becomes "09121234567". replaceFirst takes a regular
            // expression, and "98" has no special characters. A null mobile leaves the phone text
            // null.
            if (mobile != null) {
                // the first "98" in the number is shown as a leading "0"
                displayPhone = mobile.replaceFirst("98", "0");
            }
        }

        // Listeners and the fixed background on imageTwo are set only on a full rebind, since none
        // of them depends on the presenter.
        if ((2L & dirtyFlags) != 0L) {
            this.imageOne.setOnClickListener(this.primaryClickListener);
            this.imageTwo.setOnClickListener(this.neutralClickListener);
            ViewBindings.loadBackgroundById(this.imageTwo, 170);
            this.rootLayout.setOnClickListener(this.dismissListener);
            this.imgClose.setOnClickListener(this.secondaryClickListener);
            this.tvAction.setOnClickListener(this.tertiaryClickListener);
            this.imgHeader.setOnClickListener(this.cancelListener);
        }

        // Runs on either a presenter change or a full rebind and writes the values computed above;
        // imageTwo and tvAction share one visibility.
        if ((dirtyFlags & 3L) != 0L) {
            ViewBindings.loadAvatarById(this.imageOne, avatar);
            this.imageTwo.setVisibility(guestVisibility);
            this.tvAction.setVisibility(guestVisibility);
            TextViewBindingAdapter.setText(this.textOne, username);
            TextViewBindingAdapter.setText(this.textTwo, displayPhone);
            this.textTwo.setVisibility(phoneVisibility);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, there is never a field change to handle.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the presenter variable belongs here; other ids return false, and a value that is
        // not a UserViewModel fails the cast.
        if (BR.presenter != variableId) {
            return false;
        }
        // Assigns the field directly, then adds bit 1 under the lock so the next bind recomputes
        // the presenter-dependent views.
        this.presenter = (UserViewModel) variable;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
        return true;
    }

    static {
        // Maps the layout ids below to slots 8 to 10 of the array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_1, 8);
        sViewsWithIds.put(R.id.header_container, 9);
        sViewsWithIds.put(R.id.frame_1, 10);
    }

    private UserCardBinding(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Each slot cast must match the layout's view type, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0, (FrameLayout) bindings[10], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[8], (ImageView) bindings[1], (ImageView) bindings[5], (TextView) bindings[3], (TextView) bindings[4]);
        this.imageOne.setTag((Object) null);
        this.imageTwo.setTag((Object) null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.imgClose = (ImageView) bindings[2];
        this.imgClose.setTag((Object) null);
        this.tvAction = (TextView) bindings[6];
        this.tvAction.setTag((Object) null);
        this.imgHeader = (ImageView) bindings[7];
        this.imgHeader.setTag((Object) null);
        this.textOne.setTag((Object) null);
        this.textTwo.setTag((Object) null);
        this.setRootTag(root);
        // The numbers given to ClickListenerImpl are the source ids that onClick switches on. The
        // listeners exist before invalidateAll schedules the full bind that attaches them.
        this.cancelListener = new ClickListenerImpl(this, 6);
        this.neutralClickListener = new ClickListenerImpl(this, 4);
        this.primaryClickListener = new ClickListenerImpl(this, 2);
        this.tertiaryClickListener = new ClickListenerImpl(this, 5);
        this.secondaryClickListener = new ClickListenerImpl(this, 3);
        this.dismissListener = new ClickListenerImpl(this, 1);
        this.invalidateAll();
    }
}
