package com.sydeno.velnezo.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydeno.velnezo.R;
import com.sydeno.velnezo.databinding.viewmodels.UserViewModel;
import com.sydeno.velnezo.generated.callback.ClickListener;
import com.sydeno.velnezo.models.VelnezoKhanUser;
import com.velnezo.customview.binding.adapter.ViewBindings;

public class ProfileHeaderBindingImpl extends ProfileHeaderBinding2 implements
    ClickListener.ClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.edit_layout, 6);
    sViewsWithIds.put(R.id.info_layout, 7);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;
  @NonNull
  private final ImageView avatarImage2;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener avatarClickListener;
  @Nullable
  private final android.view.View.OnClickListener editClickListener;

  private long mDirtyFlags = -1L;

  public ProfileHeaderBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ProfileHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (ImageView) bindings[2]
        , (ConstraintLayout) bindings[6]
        , (ConstraintLayout) bindings[7]
        , (ImageView) bindings[3]
        , (TextView) bindings[5]
        , (ConstraintLayout) bindings[1]
    );
    this.avatarImage.setTag(null);
    this.avatarBackImage.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.avatarImage2 = (ImageView) bindings[4];
    this.avatarImage2.setTag(null);
    this.usernameText.setTag(null);
    this.editButton.setTag(null);
    setRootTag(root);
    // listeners
    avatarClickListener = new ClickListener(this, 2);
    editClickListener = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeUser((androidx.databinding.ObservableField<VelnezoKhanUser>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeUser(androidx.databinding.ObservableField<VelnezoKhanUser> User, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (com.sydeno.velnezo.BR.viewModel == variableId) {
      setViewModel((UserViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable UserViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.sydeno.velnezo.BR.viewModel);
    super.requestRebind();
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    boolean viewModelNotNull = false;
    switch (sourceId) {
      case 2: {
        // viewModel
        UserViewModel viewModel = this.viewModel;
        // viewModel != null
        viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {

          viewModel.onUserNameClick();
        }
        break;
      }
      case 1: {
        // viewModel
        UserViewModel viewModel = this.viewModel;
        // viewModel != null
        viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {

          viewModel.onProfileClick();
        }
        break;
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    UserViewModel viewModel = this.viewModel;
    final long viewModelUserDirty = dirtyFlags & 0x7L;
    androidx.databinding.ObservableField<VelnezoKhanUser> viewModelUser = null;
    VelnezoKhanUser viewModelUserValue = null;
    int viewModelUserAvatarBackId = 0;
    String viewModelUserUsername = null;
    int viewModelUserAvatarId = 0;
    if (viewModelUserDirty != 0) {

      if (viewModel != null) {
        viewModelUser = viewModel.getUser();
      }
      updateRegistration(0, viewModelUser);

      if (viewModelUser != null) {
        viewModelUserValue = viewModelUser.get();
      }

      if (viewModelUserValue != null) {
        viewModelUserAvatarBackId = viewModelUserValue.getAvatarBackId();
        viewModelUserUsername = viewModelUserValue.getUsername();
        viewModelUserAvatarId = viewModelUserValue.getAvatarId();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x4L) != 0) {
      this.avatarImage.setOnClickListener(this.avatarClickListener);
      ViewBindings.loadImageById(this.avatarImage, 167);
      this.editButton.setOnClickListener(this.editClickListener);
      ViewBindings.loadBackgroundFromCache(this.editButton, 220);
    }
    if (viewModelUserDirty != 0) {
      ViewBindings.loadDefaultImage(this.avatarBackImage, viewModelUserAvatarBackId);
      ViewBindings.loadAvatarOffset(this.avatarImage2, viewModelUserAvatarId);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameText,
          viewModelUserUsername);
    }
  }

}
