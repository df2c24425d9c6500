/*
 * Binds an EnterPhoneViewModel to a phone-entry screen. The constructor receives the inflated
 * views as an array indexed by slot, passes them to the base class and creates two click listeners
 * that route back into onClick. A long bitmask records what needs refreshing: 0x1 for the error
 * LiveData, 0x2 for the mobile LiveData, 0x4 for the view model reference and 0x8 for the one-time
 * static setup. setViewModel, invalidateAll and the LiveData change callbacks set bits and request
 * a rebind; executeBindings takes and clears the mask under the object's lock, then updates only
 * the affected views. The phone field is two-way: an inverse listener writes each edit back into
 * the mobile LiveData.
 */
package com.sydeno.velnezo.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.velnezo.customview.binding.adapter.ViewBindings;

public class EnterPhoneBindingImpl extends EnterPhoneBinding implements com.sydeno.velnezo.generated.callback.ClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings places views with these ids at slots 9 to 12 of the 13-slot array that the
        // private constructor unpacks.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sydeno.velnezo.R.id.cnsMain, 9);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.header_container1, 10);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.img_2, 11);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.v01, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLinearLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    /**
     * Starts with every bit set, so the binding counts as pending before invalidateAll runs; the
     * constructor then replaces it with exactly 0x8.
     */
    private long mDirtyFlags = -1;

    public EnterPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length, covering slots 0 to 12, each of which the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private EnterPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 is the error LiveData and slot 1
        // the mobile LiveData, matching updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[12]
            );
        // Tags are cleared once mapping has found the views, so the views' tags are null
        // afterwards.
        this.closeButton.setTag(null);
        this.titleText.setTag(null);
        this.clearIcon.setTag(null);
        this.flagIcon.setTag(null);
        this.sendIcon.setTag(null);
        this.logoIcon.setTag(null);
        // Slot 0 is the root LinearLayout, kept in this class rather than passed to the base
        // class.
        this.rootLinearLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLinearLayout.setTag(null);
        this.phoneEditText.setTag(null);
        this.errorText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.sydeno.velnezo.generated.callback.ClickListener(this, 2);
        mCallback10 = new com.sydeno.velnezo.generated.callback.ClickListener(this, 1);
        // Queues the first full pass, which attaches listeners and reads every view-model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x8 alone already selects every group: the
                // masks 0xd, 0xc and 0xe all include it.
                mDirtyFlags = 0x8L;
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
        // Only the viewModel variable is handled; any other id returns false to tell the caller it
        // was not consumed.
        if (com.sydeno.velnezo.BR.viewModel == variableId) {
            setViewModel((com.sydeno.velnezo.databinding.viewmodels.EnterPhoneViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.sydeno.velnezo.databinding.viewmodels.EnterPhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 re-reads all three value groups (masks 0xd, 0xc and 0xe) but skips the
            // static listener setup.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.sydeno.velnezo.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMobile((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelError, int fieldId) {
        // fieldId 0 signals a change of the whole value; any other id returns false and leaves the
        // mask untouched.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMobile(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // Reading mViewModel once into a local keeps the null check and the calls on the same
        // reference, even if setViewModel runs concurrently.
        com.sydeno.velnezo.databinding.viewmodels.EnterPhoneViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model, clicks do nothing.
        if (viewModelJavaLangObjectNull) {

            if (sourceId == 2) {
                viewModel.revealView(callbackArg_0,true);
            }
            else if (sourceId == 1) {
                viewModel.onSendClick(callbackArg_0);
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the mask together means a change arriving during binding sets a
        // fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLogoImageId = 0;
        java.lang.String viewModelErrorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMobile = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelError = null;
        java.lang.String viewModelMobileGetValue = null;
        com.sydeno.velnezo.databinding.viewmodels.EnterPhoneViewModel viewModel = mViewModel;
        android.widget.TextView.OnEditorActionListener viewModelEditorActionListener = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1|0x4|0x8: error is re-read when its LiveData fired, the view model
            // changed, or on full invalidation. If only mobile changed, dirty is 0x2, 0x2 & 0xd is
            // 0, and this block is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.error
                        viewModelError = viewModel.getError();
                    }
                    // Runs even when viewModelError is null, so slot 0 always tracks the current
                    // view model's LiveData and later changes reach onChangeViewModelError.
                    updateLiveDataRegistration(0, viewModelError);

                    if (viewModelError != null) {
                        // read viewModel.error.getValue()
                        viewModelErrorGetValue = viewModelError.getValue();
                    }
            }
            // 0xc is 0x4|0x8; the editor listener and logo id are not observed, so they refresh
            // only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editorActionListener
                        viewModelEditorActionListener = viewModel.getEditorActionListener();
                        // read viewModel.getLogoImageId()
                        viewModelLogoImageId = viewModel.getLogoImageId();
                    }
            }
            // 0xe is 0x2|0x4|0x8: a mobile change, a new view model, or full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mobile
                        viewModelMobile = viewModel.getMobile();
                    }
                    updateLiveDataRegistration(1, viewModelMobile);

                    if (viewModelMobile != null) {
                        // read viewModel.mobile.getValue()
                        viewModelMobileGetValue = viewModelMobile.getValue();
                    }
            }
        }
        // One-time setup, selected only by the invalidateAll bit; the numbers passed to
        // ViewBindings are fixed arguments.
        if ((dirtyFlags & 0x8L) != 0) {

            this.closeButton.setOnClickListener(mCallback11);
            this.titleText.setOnClickListener(mCallback10);
            ViewBindings.loadBackgroundFromCache(this.titleText, 169);
            ViewBindings.loadImageById(this.clearIcon, 112);
            ViewBindings.loadImageById(this.flagIcon, 102);
            ViewBindings.loadBackgroundFromCache(this.sendIcon, 142);
            ViewBindings.loadBackgroundFromCache(this.phoneEditText, 185);
            // Installs the inverse listener as the after-text-changed hook, so every user edit is
            // pushed back into the mobile LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ViewBindings.loadBitmapFromCache(this.logoIcon, viewModelLogoImageId);
            ViewBindings.setEditorActionListener(this.phoneEditText, viewModelEditorActionListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // TextViewBindingAdapter.setText returns without changing the view when the text is
            // unchanged. The value the inverse listener just wrote therefore comes back here
            // without resetting the cursor or starting a loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEditText, viewModelMobileGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, viewModelErrorGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.error
        flag 1 (0x2L): viewModel.mobile
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    private InverseBindingListener phoneEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.mobile
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEditText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            com.sydeno.velnezo.databinding.viewmodels.EnterPhoneViewModel viewModel = mViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMobile = null;
            // viewModel.mobile != null
            boolean viewModelMobileJavaLangObjectNull = false;
            // A null view model or a null mobile LiveData silently drops the edit.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMobile = viewModel.getMobile();
                viewModelMobileJavaLangObjectNull = (viewModelMobile) != (null);
                if (viewModelMobileJavaLangObjectNull) {

                    // setValue notifies observers, which sets bit 0x2 through
                    // onChangeViewModelMobile and schedules the no-op setText above.
                    viewModelMobile.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
