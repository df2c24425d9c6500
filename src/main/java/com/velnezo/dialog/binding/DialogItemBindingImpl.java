package com.velnezo.dialog.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velnezo.dialog.BR;
import com.velnezo.dialog.R;
import com.velnezo.dialog.generated.callback.ClickListenerImpl;
import com.velnezo.dialog.util.WarningDialogClickHandler;
import com.velnezo.dialog.util.WarningDialogData;
import com.velnezo.customview.binding.adapter.ViewBindings;

public class DialogItemBindingImpl extends DialogItemBinding implements ClickListenerImpl.ClickHandler {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_1, 7);
        sViewsWithIds.put(R.id.imgBg1, 8);
        sViewsWithIds.put(R.id.header_container, 9);
        sViewsWithIds.put(R.id.img3, 10);
        sViewsWithIds.put(R.id.button_container, 11);
        sViewsWithIds.put(R.id.btn1, 12);
        sViewsWithIds.put(R.id.frame_1, 13);
    }
    // views
    private final ImageView imgCheck;
    private final TextView txtTitle;
    private final ImageView imgClose;
    // listeners
    private final android.view.View.OnClickListener clickListener2;
    private final android.view.View.OnClickListener clickListener1;

    public DialogItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[12]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[0]
            , (FrameLayout) bindings[13]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[10]
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[8]
            , (TextView) bindings[2]
            );
        this.linearBottom.setTag(null);
        this.imgIcon.setTag(null);
        this.viewBackground.setTag(null);
        this.imgCheck = (ImageView) bindings[4];
        this.imgCheck.setTag(null);
        this.txtTitle = (TextView) bindings[5];
        this.txtTitle.setTag(null);
        this.imgClose = (ImageView) bindings[6];
        this.imgClose.setTag(null);
        this.txtMessage.setTag(null);
        setRootTag(root);
        // listeners
        clickListener2 = new ClickListenerImpl(this, 2);
        clickListener1 = new ClickListenerImpl(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x2L;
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
    public void setModel(WarningDialogClickHandler Model) {
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((WarningDialogClickHandler) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(WarningDialogClickHandler model, int fieldId) {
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
            case 2: {
                // localize variables for thread safety
                boolean modelJavaLangObjectNull = false;
                WarningDialogClickHandler model = mModel;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onDismissClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                boolean modelJavaLangObjectNull = false;
                WarningDialogClickHandler model = mModel;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onDismissClick(callbackArg_0);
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
        WarningDialogClickHandler modelData123 = mModel;
        java.lang.String modelDataTitle = null;
        java.lang.String modelDataMessage = null;
        WarningDialogData modelData = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (modelData123 != null) {
                // read model.data
                modelData = modelData123.getData();
            }
            if (modelData != null) {
                modelDataMessage = modelData.getMessage();
                modelDataTitle = modelData.getTitle();
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindings.loadImageById(this.imgIcon, 102);
            ViewBindings.loadBackgroundById(this.viewBackground, 142);
            this.imgCheck.setOnClickListener(clickListener1);
            ViewBindings.loadImageById(this.imgCheck, 169);
            this.imgClose.setOnClickListener(clickListener2);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.txtTitle, modelDataTitle);
            TextViewBindingAdapter.setText(this.txtMessage, modelDataMessage);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
