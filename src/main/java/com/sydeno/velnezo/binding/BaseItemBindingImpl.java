/*
 * Binds a layout made of a ConstraintLayout root and one ImageView to a DrawableItemViewModel: the
 * image shows the current value of the view model's drawable LiveData, and taps on it go to the
 * view model's onClick. Setters and change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object's lock and applies
 * only the view updates they call for. The view model's LiveData is observed as local field 0, so
 * its changes come back through onFieldChange.
 */
package com.sydeno.velnezo.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BaseItemBindingImpl extends BaseItemBinding implements com.sydeno.velnezo.generated.callback.ClickListener.ClickHandler {

    /**
     * No included layouts and no extra id-mapped views are declared, so mapBindings resolves only
     * the two views counted in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Bit 0x1 means the drawable LiveData changed, 0x2 that a new view model was set, 0x4 a full
     * invalidate; starting at -1 keeps every bit set until the constructor's invalidateAll narrows
     * it to 0x4.
     */
    private long mDirtyFlags = -1;

    public BaseItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Expects the layout to hold two bound views, with index 0 the root layout and index 1 the
        // image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BaseItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for the single LiveData this binding observes.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.sydeno.velnezo.generated.callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending 0x1 or 0x2 bits are replaced; 0x4 alone
                // still passes the 0x7 mask in executeBindings and also causes the listener to be
                // attached.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.sydeno.velnezo.BR.viewModel == variableId) {
            setViewModel((com.sydeno.velnezo.adapter.item.DrawableItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.sydeno.velnezo.adapter.item.DrawableItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: after setViewModel the flags hold 0x2, so executeBindings re-reads the
            // drawable and re-registers the LiveData but does not reattach the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.sydeno.velnezo.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDrawableLiveData((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDrawableLiveData(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelDrawableLiveData, int fieldId) {
        // Only fieldId 0, a change of the LiveData's value, marks the drawable dirty; other ids
        // are reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.sydeno.velnezo.adapter.item.DrawableItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The view model is read into a local first, so a concurrent setViewModel(null) cannot
        // clear it between the null check and the call; a tap with no view model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onClick(callbackArg_0);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are cleared before any view is touched, so changes that arrive while binding
            // set fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelDrawableLiveData = null;
        com.sydeno.velnezo.adapter.item.DrawableItemViewModel viewModel = this.mViewModel;
        android.graphics.drawable.Drawable viewModelDrawableLiveDataGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getDrawableLiveData()
                    viewModelDrawableLiveData = viewModel.getDrawableLiveData();
                }
                // Runs even when the view model or its LiveData is null, which moves the
                // observation to the new LiveData or drops it; the image then gets a null
                // drawable.
                updateLiveDataRegistration(0, viewModelDrawableLiveData);

                if (viewModelDrawableLiveData != null) {
                    // read viewModel.getDrawableLiveData().getValue()
                    viewModelDrawableLiveDataGetValue = viewModelDrawableLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full invalidate, which the constructor performs, since the
            // listener object never changes.
            this.iconImage.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconImage, viewModelDrawableLiveDataGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.drawableLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
