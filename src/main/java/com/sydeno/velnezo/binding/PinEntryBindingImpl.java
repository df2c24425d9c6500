package com.sydeno.velnezo.binding;

import androidx.lifecycle.MutableLiveData;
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
import androidx.lifecycle.LiveData;

import com.goodiebag.pinview.Pinview;
import com.sydeno.velnezo.R;
import com.sydeno.velnezo.databinding.viewmodels.BaseViewModel;
import com.sydeno.velnezo.databinding.viewmodels.EnterPhoneViewModel2;
import com.sydeno.velnezo.generated.callback.ClickListener;
import com.velnezo.customview.binding.adapter.ViewBindings;
import com.velnezo.customview.scrrollview.SmoothScrollView;

public class PinEntryBindingImpl extends PinEntryBinding implements ClickListener.ClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.root_layout, 10);
    sViewsWithIds.put(R.id.pin_container, 11);
    sViewsWithIds.put(R.id.keypad_layout, 12);
    sViewsWithIds.put(R.id.divider, 13);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout2;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener backClickListener;
  @Nullable
  private final android.view.View.OnClickListener loginClickListener;

  private long mDirtyFlags = -1L;

  public PinEntryBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private PinEntryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 2
        , (ConstraintLayout) bindings[10]
        , (Pinview) bindings[3]
        , (TextView) bindings[8]
        , (ImageView) bindings[9]
        , (ConstraintLayout) bindings[11]
        , (ConstraintLayout) bindings[12]
        , (ImageView) bindings[6]
        , (ImageView) bindings[7]
        , (ImageView) bindings[4]
        , (ImageView) bindings[2]
        , (SmoothScrollView) bindings[1]
        , (TextView) bindings[5]
        , (View) bindings[13]
    );
    this.pinView.setTag(null);
    this.errorText.setTag(null);
    this.backButton.setTag(null);
    this.firstImage.setTag(null);
    this.secondImage.setTag(null);
    this.thirdImage.setTag(null);
    this.fourthImage.setTag(null);
    this.rootLayout2 = (LinearLayout) bindings[0];
    this.rootLayout2.setTag(null);
    this.scrollView.setTag(null);
    this.messageText.setTag(null);
    setRootTag(root);
    // listeners
    backClickListener = new ClickListener(this, 2);
    loginClickListener = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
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
        return onChangeMessage((MutableLiveData<String>) object, fieldId);
      case 1:
        return onChangeProgress((MutableLiveData<Integer>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeMessage(MutableLiveData<String> Message, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeProgress(MutableLiveData<Integer> Progress, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (com.sydeno.velnezo.BR.viewModel == variableId) {
      setViewModel((EnterPhoneViewModel2) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable EnterPhoneViewModel2 viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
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
        BaseViewModel viewModel = this.viewModel;
        // viewModel != null
        viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {

          viewModel.revealView(callbackArg_0, true);
        }
        break;
      }
      case 1: {
        // viewModel
        BaseViewModel viewModel = this.viewModel;
        // viewModel != null
        viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {

          viewModel.revealView(callbackArg_0, true);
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
    EnterPhoneViewModel2 viewModel = this.viewModel;
    String viewModelMessage = null;
    LiveData<String> viewModelMessage2 = null;
    int viewModelProgressView0002View8 = 0;
    LiveData<Integer> viewModelProgress2 = null;
    android.view.View.OnFocusChangeListener viewModelFocusListener = null;
    android.view.View.OnFocusChangeListener viewModelFocusListener1 = null;
    int viewModelImageResId = 0;
    if ((dirtyFlags & 0xfL) != 0) {
      if ((dirtyFlags & 0xdL) != 0) {

        if (viewModel != null) {
          viewModelMessage2 = viewModel.getErrorMessage();
        }
        updateLiveDataRegistration(0, viewModelMessage2);

        if (viewModelMessage2 != null) {
          viewModelMessage = viewModelMessage2.getValue();
        }
      }
      if ((dirtyFlags & 0xeL) != 0) {

        if (viewModel != null) {
          viewModelProgress2 = viewModel.getProgress();
        }
        updateLiveDataRegistration(1, viewModelProgress2);
        viewModelProgressView0002View8 = safeUnbox(viewModelProgress2 != null
            ? viewModelProgress2.getValue()
            : null);
      }
      if ((dirtyFlags & 0xcL) != 0) {

        if (viewModel != null) {
          viewModelFocusListener1 = viewModel.getFocusChangeListener();
          viewModelFocusListener = viewModelFocusListener1;
        }

        if (viewModel != null) {
          viewModelImageResId = viewModel.getStateMask();
        }
      }
    }
    // batch finished
    if ((dirtyFlags & 0xcL) != 0) {
      ViewBindings.setFocusListener(this.pinView, viewModelFocusListener);
      ViewBindings.loadBitmapFromCache(this.fourthImage, viewModelImageResId);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      ViewBindings.scaleToDensity(this.pinView, 1);
      this.errorText.setOnClickListener(this.loginClickListener);
      ViewBindings.loadBackgroundFromCache(this.errorText, 169);
      this.backButton.setOnClickListener(this.backClickListener);
      ViewBindings.loadImageById(this.firstImage, 112);
      ViewBindings.loadImageById(this.secondImage, 102);
      ViewBindings.loadImageById(this.thirdImage, 142);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      ViewBindings.fitHeightAndScrollDown(this.scrollView, (viewModelProgressView0002View8));
    }
    if ((dirtyFlags & 0xdL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, viewModelMessage);
    }
  }

}
