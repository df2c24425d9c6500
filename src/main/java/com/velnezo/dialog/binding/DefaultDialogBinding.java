package com.velnezo.dialog.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velnezo.customview.binding.adapter.ViewBindings;
import com.velnezo.dialog.BR;
import com.velnezo.dialog.R;

public class DefaultDialogBinding extends ContentBaseBinding implements com.velnezo.dialog.generated.callback.ClickListenerImpl.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final android.widget.ImageView mboundView3;
    private final android.widget.ImageView mboundView4;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback21;
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_container, 5);
        sViewsWithIds.put(R.id.button_container, 6);
        sViewsWithIds.put(R.id.frame_1, 7);
    }

    public DefaultDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DefaultDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[6], (android.widget.FrameLayout) bindings[7], (androidx.constraintlayout.widget.ConstraintLayout) bindings[5], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (android.widget.TextView) bindings[2]);
        this.contentLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback21 = new com.velnezo.dialog.generated.callback.ClickListenerImpl(this, 2);
        this.mCallback20 = new com.velnezo.dialog.generated.callback.ClickListenerImpl(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        return false;
    }

    @Override
    public void setPresenter(com.velnezo.dialog.action.DialogPresenter DialogPresenter) {
        this.presenter = DialogPresenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velnezo.dialog.action.DialogPresenter presenter = null;
        int presenterTQuestions2 = 0;
        String titleTextValue = null;
        presenter = this.presenter;
        long ViewModelTitleValueViewMODULE18DrawableET = dirtyFlags & 0x3L;
        if (ViewModelTitleValueViewMODULE18DrawableET != 0) {
            // read presenter.getQuestionCount()
            presenterTQuestions2 = ((presenter != null) ? presenter.getQuestionCount() : 0);
            // read String.format(@string/default_dialog_text, presenter.getQuestionCount())
            titleTextValue = String.format(this.titleText.getResources().getString(R.string.default_dialog_text), Integer.valueOf(presenterTQuestions2));
        }
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindings.loadBackgroundFromCache(this.contentLayout, 130);
            this.mboundView3.setOnClickListener(mCallback20);
            this.mboundView4.setOnClickListener(mCallback21);
            ViewBindings.loadImageById(this.mboundView4, 169);
        }
        if ((ViewModelTitleValueViewMODULE18DrawableET) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleTextValue);
        }
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.velnezo.dialog.action.DialogPresenter presenter = this.presenter;



                presenterJavaLangObjectNull = (presenter != null);
                if (presenterJavaLangObjectNull) {


                    presenter.onConfirmClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                com.velnezo.dialog.action.DialogPresenter presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter != null);
                if (presenterJavaLangObjectNull) {


                    presenter.onCancelClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
