package com.velnezo.dialog.binding;

import androidx.lifecycle.MutableLiveData;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.velnezo.customview.binding.adapter.ViewBindings;
import com.velnezo.dialog.BR;
import com.velnezo.dialog.R;
import com.velnezo.dialog.base.BaseViewModel;
import com.velnezo.dialog.generated.callback.ClickListenerImpl;
import com.velnezo.dialog.invitecode.InviteCodeViewModel;

public class EditDialogBindingImpl extends EditDialogBinding implements ClickListenerImpl.ClickHandler {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cnsMain, 7);
        sViewsWithIds.put(R.id.imgBg1, 8);
        sViewsWithIds.put(R.id.header_container1, 9);
        sViewsWithIds.put(R.id.img_2, 10);
        sViewsWithIds.put(R.id.textView, 11);
        sViewsWithIds.put(R.id.v01, 12);
    }
    // views
    private final LinearLayout rootLayout;
    private final ImageView imgBack;
    // listeners
    private final android.view.View.OnClickListener clickListener3;
    private final android.view.View.OnClickListener clickListener1;
    private final android.view.View.OnClickListener clickListener2;

    public EditDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private EditDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[10]
            , (TextView) bindings[5]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[8]
            , (TextView) bindings[11]
            , (EditText) bindings[1]
            , (View) bindings[12]
            );
        this.btnSubmit.setTag(null);
        this.imgLeftIcon.setTag(null);
        this.imgRightIcon.setTag(null);
        this.imgBackground.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imgBack = (ImageView) bindings[6];
        this.imgBack.setTag(null);
        this.inputEdit.setTag(null);
        setRootTag(root);
        // listeners
        clickListener3 = new ClickListenerImpl(this, 3);
        clickListener1 = new ClickListenerImpl(this, 1);
        clickListener2 = new ClickListenerImpl(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setModel(InviteCodeViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(MutableLiveData<java.lang.Integer> Title, int fieldId) {
        switch (fieldId) {
            case BR._all :
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                boolean modelJavaLangObjectNull = false;
                BaseViewModel model = mModel;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.dismiss();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                boolean modelJavaLangObjectNull = false;
                BaseViewModel model = mModel;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.dismiss();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean modelJavaLangObjectNull = false;
                InviteCodeViewModel model = mModel;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.submitCode(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read dirty flags.
            dirtyFlags = this.dirtyFlags;
            // Clear dirty flags.
            this.dirtyFlags = 0;
        }
        InviteCodeViewModel model = mModel;
        java.lang.String modelCode = null;
        int androidxDatabindingViewDataBindingSafeUnboxJavaLangObjectNullErrorTextRes = 0;
        android.widget.TextView.OnEditorActionListener modelEditorActionListener = null;
        LiveData modelErrorMessage = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0 && model != null) {
                // read model.code
                modelCode = model.getCode();
                // read model.getEditorActionListener()
                modelEditorActionListener = model.getEditorActionListener();
            }
            if (model != null) {
                // read model.getErrorMessage()
                modelErrorMessage = model.getErrorMessage();
            }
            updateLiveDataRegistration(0, modelErrorMessage);
            androidxDatabindingViewDataBindingSafeUnboxJavaLangObjectNullErrorTextRes = ViewDataBinding.safeUnbox(
                    modelErrorMessage != null ? (java.lang.Integer) modelErrorMessage.getValue() : null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnSubmit.setOnClickListener(clickListener2);
            ViewBindings.loadBackgroundFromCache(this.btnSubmit, 169);
            ViewBindings.loadImageById(this.imgLeftIcon, 112);
            ViewBindings.loadImageById(this.imgRightIcon, 102);
            ViewBindings.loadBackgroundById(this.imgBackground, 142);
            this.rootLayout.setOnClickListener(clickListener1);
            this.imgBack.setOnClickListener(clickListener3);
            ViewBindings.loadBackgroundById(this.inputEdit, 185);
            TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, null, nameWatcher);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.inputEdit, modelCode);
            ViewBindings.setEditorActionListener(this.inputEdit, modelEditorActionListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                BindingAdaptersKt.setErrorRes(this.inputEdit, androidxDatabindingViewDataBindingSafeUnboxJavaLangObjectNullErrorTextRes);
        }
    }
    // pushes text typed into inputEdit back to the model's code
    private InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String inputEditTextString = TextViewBindingAdapter.getTextString(inputEdit);
            InviteCodeViewModel model = mModel;
            boolean modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setCode(inputEditTextString);
            }
        }
    };
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
