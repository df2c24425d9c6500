/*
 * Binds the user assets screen layout to a UserAssetsViewModel. It shows the progress bar while
 * the model's loading LiveData holds true, gives the model's adapter to the asset list, and sends
 * clicks on doneButton to the model's revealView. Setting the model, or a change in the loading
 * LiveData, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears the flags under the lock and updates only the views whose bits are set.
 */
package com.sydeno.velnezo.binding;

import androidx.lifecycle.MutableLiveData;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.sydeno.velnezo.adapters.UserAssetAdapter;
import com.sydeno.velnezo.databinding.viewmodels.BaseViewModel;
import com.sydeno.velnezo.databinding.viewmodels.UserAssetsViewModel;
import com.sydeno.velnezo.generated.callback.ClickListener;
import com.velnezo.customview.binding.adapter.ViewBindings;

public class UserAssetsBinding extends UserAssetsFragmentBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.ImageView doneButton;
    @NonNull
    private final android.widget.ImageView infoButton;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Bits: 0x1 is the loading LiveData, 0x2 the view model and 0x4 a full rebind.
     */
    private long mDirtyFlags = -1L;

    static {
        // This layout includes no other layouts. Three views with ids but no expressions are
        // mapped to slots 7 to 9.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sydeno.velnezo.R.id.cns01, 7);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.v10, 8);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.v01, 9);
    }

    public UserAssetsBinding(
            DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 10 slots: 0 to 6 are bound views and 7 to 9 are the id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private UserAssetsBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The 1 is the number of observable local fields. Slot 0 is the loading LiveData handled
        // in onFieldChange.
        super(
                bindingComponent,
                root,
                1,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[7],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
                (android.widget.ProgressBar) bindings[3],
                (androidx.recyclerview.widget.RecyclerView) bindings[2],
                (android.widget.TextView) bindings[4],
                (android.view.View) bindings[9],
                (android.view.View) bindings[8]);
        this.emptyStateLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.doneButton = (android.widget.ImageView) bindings[5];
        this.doneButton.setTag(null);
        this.infoButton = (android.widget.ImageView) bindings[6];
        this.infoButton.setTag(null);
        this.progressBar.setTag(null);
        this.assetsList.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        // The only click source. onClick does not inspect its id.
        this.mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * fieldId 0 marks 0x1, which the 0x7 mask uses to recompute the progress bar's visibility.
     * Other field ids are ignored.
     */
    private boolean onChangeModelLoading(MutableLiveData<Boolean> ModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is contained in every mask in executeBindings (0x7, 0x4, 0x6), so a full pass
            // refreshes everything.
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
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists. Any other slot returns false and requests no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeModelLoading((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.sydeno.velnezo.BR.userAssetsViewModel == variableId) {
            setUserAssetsViewModel((UserAssetsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setUserAssetsViewModel(@Nullable UserAssetsViewModel model) {
        // Marks 0x2, so the next pass re-reads both the adapter (mask 0x6) and the loading
        // LiveData (mask 0x7).
        userAssetsViewModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.sydeno.velnezo.BR.userAssetsViewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sydeno.velnezo.databinding.viewmodels.UserAssetsViewModel userAssetsViewModel = this.userAssetsViewModel;
        java.lang.Boolean androidxLifecycleLiveDataGetValue = null;
        UserAssetAdapter userAssetsViewModelAdapter = null;
        int userAssetsViewModelModelLoadingVisibilityViewVISIBLEViewGONE = 0;

        // Runs on a full rebind, a new model or a loading change. The adapter is read only under
        // 0x6, so a loading change alone leaves it null, but the adapter is also applied only
        // under 0x6.
        if ((dirtyFlags & 0x7L) != 0) {
            // read userAssetsViewModel.Adapter
            userAssetsViewModelAdapter = (dirtyFlags & 0x6L) != 0 && userAssetsViewModel != null ? userAssetsViewModel.getAssetAdapter() : null;
            LiveData<Boolean> viewModelModelLoading = null;
            if (userAssetsViewModel != null) {
                // read userAssetsViewModel.ModelLoading
                viewModelModelLoading = userAssetsViewModel.getLoading();
            }
            // Moves the observer in slot 0 to the current loading LiveData, or removes it when the
            // model is null.
            updateLiveDataRegistration(0, viewModelModelLoading);

            // read ViewDataBinding.safeUnbox(userAssetsViewModel.ModelLoading.getValue())
            boolean androidxDatabindingViewDataBindingSafeUnboxAndroidxLifecycleLiveDataGetValue = ViewDataBinding.safeUnbox(
                    viewModelModelLoading != null ? viewModelModelLoading.getValue() : androidxLifecycleLiveDataGetValue);
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxAndroidxLifecycleLiveDataGetValue ? 0x10L : 0x8L;
            }
            // read userAssetsViewModel.ModelLoading.getValue() ? View.VISIBLE : View.GONE
            if (!androidxDatabindingViewDataBindingSafeUnboxAndroidxLifecycleLiveDataGetValue) {
                userAssetsViewModelModelLoadingVisibilityViewVISIBLEViewGONE = android.view.View.GONE;
            }
        }
        // Runs only on a full rebind. It attaches the click listener and loads backgrounds and a
        // bitmap by the numeric arguments shown.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindings.loadBackgroundFromCache(this.emptyStateLayout, 104);
            this.doneButton.setOnClickListener(mCallback1);
            ViewBindings.loadBitmapFromCache(this.infoButton, 150);
            ViewBindings.loadBackgroundFromCache(this.emptyText, 141);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.progressBar.setVisibility(userAssetsViewModelModelLoadingVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.assetsList.setAdapter(userAssetsViewModelAdapter);
        }
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // The model is typed here as BaseViewModel. When a model is set, revealView receives the
        // clicked view and true; with no model, the click does nothing.
        BaseViewModel userAssetsViewModel = this.userAssetsViewModel;
        // userAssetsViewModel != null
        boolean userAssetsViewModelJavaLangObjectNull = (userAssetsViewModel) != (null);

        if (userAssetsViewModelJavaLangObjectNull) {
            userAssetsViewModel.revealView(callbackArg_0, true);
        }
    }
}
