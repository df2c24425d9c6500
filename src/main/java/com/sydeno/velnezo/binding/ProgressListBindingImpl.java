package com.sydeno.velnezo.binding;

import androidx.lifecycle.MutableLiveData;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.sydeno.velnezo.adapters.GameListAdapter;
import com.sydeno.velnezo.databinding.viewmodels.ListViewModel;

public class ProgressListBindingImpl extends ProgressListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final LinearLayout rootLayout;

  private long mDirtyFlags = -1L;

  public ProgressListBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ProgressListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[1]
        , (ProgressBar) bindings[2]
    );
    this.recyclerView.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.progressBar.setTag(null);
    setRootTag(root);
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
        return onChangeLoading((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeLoading(MutableLiveData<Boolean> Loading, int fieldId) {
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
      setViewModel((ListViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable ListViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.sydeno.velnezo.BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    ListViewModel viewModel = this.viewModel;
    final long viewModelDirty = dirtyFlags & 0x7L;
    boolean viewModelIsDataValid = false;
    int viewModelAdapterInt0100 = 0;
    LiveData<Boolean> viewModelLoading = null;
    GameListAdapter viewModelAdapter = null;
    Boolean viewModelIsLoading = null;
    if (viewModelDirty != 0) {
      viewModelAdapter = ((dirtyFlags & 0x6L) != 0) ? viewModel != null ? viewModel.getAdapter()
          : null : null;

      if (viewModel != null) {
        viewModelLoading = viewModel.getLoading();
      }
      updateLiveDataRegistration(0, viewModelLoading);
      if (viewModelLoading != null) {
        viewModelIsLoading = viewModelLoading.getValue();
      }
      viewModelIsDataValid = safeUnbox(viewModelIsLoading);

      if (viewModelDirty != 0) {
        dirtyFlags |= viewModelIsDataValid
            ? 0x10L
            : 0x8L;
      }
      viewModelAdapterInt0100 = viewModelIsDataValid
          ? View.VISIBLE
          : View.GONE;
    }
    // batch finished
    if ((dirtyFlags & 0x6L) != 0) {
      this.recyclerView.setAdapter(viewModelAdapter);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      this.progressBar.setVisibility(viewModelAdapterInt0100);
    }
  }

}
