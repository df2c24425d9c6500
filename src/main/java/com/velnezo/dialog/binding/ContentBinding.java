package com.velnezo.dialog.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnezo.dialog.BR;
import com.velnezo.dialog.R;

public class ContentBinding extends com.velnezo.dialog.binding.BaseDialogBinding implements com.velnezo.dialog.generated.callback.ClickListenerImpl.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_1, 9);
        sViewsWithIds.put(R.id.header_container, 10);
        sViewsWithIds.put(R.id.imgBg1, 11);
        sViewsWithIds.put(R.id.cns01, 12);
        sViewsWithIds.put(R.id.img_2, 13);
        sViewsWithIds.put(R.id.textView, 14);
        sViewsWithIds.put(R.id.text_1, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final android.widget.TextView textCode;
    @NonNull
    private final android.widget.TextView textDesc;
    @NonNull
    private final android.widget.ImageView imgArrow;
    // listeners
    private final android.view.View.OnClickListener backClickListener;
    private final android.view.View.OnClickListener shareClickListener;
    private final android.view.View.OnClickListener copyClickListener;
    private final android.view.View.OnClickListener closeClickListener;
    private final android.view.View.OnClickListener closeInviteListener;
    private final android.view.View.OnClickListener copyTextClickListener;

    public ContentBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.imgFirst.setTag(null);
        this.imgSecond.setTag(null);
        this.imgThird.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.textCode = (android.widget.TextView) bindings[4];
        this.textCode.setTag(null);
        this.textDesc = (android.widget.TextView) bindings[5];
        this.textDesc.setTag(null);
        this.imgArrow = (android.widget.ImageView) bindings[8];
        this.imgArrow.setTag(null);
        this.subtitleText.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new com.velnezo.dialog.generated.callback.ClickListenerImpl(this, 6);
        shareClickListener = new com.velnezo.dialog.generated.callback.ClickListenerImpl(this, 5);
        copyClickListener = new com.velnezo.dialog.generated.callback.ClickListenerImpl(this, 3);
        closeClickListener = new com.velnezo.dialog.generated.callback.ClickListenerImpl(this, 1);
        closeInviteListener = new com.velnezo.dialog.generated.callback.ClickListenerImpl(this, 4);
        copyTextClickListener = new com.velnezo.dialog.generated.callback.ClickListenerImpl(this, 2);
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.velnezo.dialog.invite.InviteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velnezo.dialog.invite.InviteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (mViewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    mViewModel.close();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (mViewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel
                    com.velnezo.dialog.invite.InviteViewModel viewModel = this.mViewModel;
                    // viewModel.onCopyClicked(callbackArg_0)
                    viewModel.onCopyClicked(callbackArg_0);
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (mViewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel
                    com.velnezo.dialog.invite.InviteViewModel viewModel = this.mViewModel;
                    // viewModel.onCopyClicked(callbackArg_0)
                    viewModel.onCopyClicked(callbackArg_0);
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (mViewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel
                    com.velnezo.dialog.invite.InviteViewModel viewModel = this.mViewModel;
                    // viewModel.onCloseClicked(callbackArg_0)
                    viewModel.onCloseClicked(callbackArg_0);
                }
                break;
            }
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (mViewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel
                    com.velnezo.dialog.invite.InviteViewModel viewModel = this.mViewModel;
                    // viewModel.onShareClicked(callbackArg_0)
                    viewModel.onShareClicked(callbackArg_0);
                }
                break;
            }
            case 6: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (mViewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    mViewModel.close();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velnezo.dialog.invite.InviteViewModel viewModel = mViewModel;
        java.lang.String viewModelDisplayCode = null;
        int viewModelIsUsedInvitationCodeViewGONEViewVISIBLE = 0;
        boolean viewModelIsUsedInvitationCodeBoolean = false;

        if ((dirtyFlags & 0x3L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {

                                        // read viewModel.displayCode
                        viewModelDisplayCode = viewModel.getDisplayCode();
                                        // read viewModel.isUsedInvitationCode()
                        viewModelIsUsedInvitationCodeBoolean = viewModel.isUsedInvitationCode();
                }


                    if((dirtyFlags & 0x3L) != 0) {
                            if(viewModelIsUsedInvitationCodeBoolean) {
                                    dirtyFlags |= 0x8L;
                            }
                            else {
                                    dirtyFlags |= 0x4L;
                            }
                    }
                        // read viewModel.isUsedInvitationCode() ? View.GONE : View.VISIBLE
                        viewModelIsUsedInvitationCodeViewGONEViewVISIBLE = ((viewModelIsUsedInvitationCodeBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x2L) != 0) {
            com.velnezo.customview.binding.adapter.ViewBindings.bindImage(this.imgFirst, 102);
            com.velnezo.customview.binding.adapter.ViewBindings.bindImage(this.imgSecond, 112);
            com.velnezo.customview.binding.adapter.ViewBindings.bindLayout(this.imgThird, 142);
            this.layoutRoot.setOnClickListener(closeClickListener);
            this.textCode.setOnClickListener(copyTextClickListener);
            this.textDesc.setOnClickListener(copyClickListener);
            this.imgArrow.setOnClickListener(backClickListener);
            this.subtitleText.setOnClickListener(closeInviteListener);
            com.velnezo.customview.binding.adapter.ViewBindings.bindLayout(this.subtitleText, 171);
            this.contentText.setOnClickListener(shareClickListener);
            com.velnezo.customview.binding.adapter.ViewBindings.bindLayout(this.contentText, 171);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCode, viewModelDisplayCode);
            this.subtitleText.setVisibility(viewModelIsUsedInvitationCodeViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
