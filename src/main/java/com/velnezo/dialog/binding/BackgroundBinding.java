/*
 * Binds a dialog layout whose clicks reach a BackgroundViewModel and whose images and backgrounds
 * are set through ViewBindings helpers with fixed numeric arguments. The two-step constructor maps
 * the inflated views into a 16-slot array, hands most of them to the superclass and keeps seven
 * image views here. It then builds four click listeners and calls invalidateAll. That sets bit 0x2
 * in mDirtyFlags, and on the next executeBindings pass the listeners are attached and the images
 * are applied. The only shared state is mDirtyFlags, guarded by synchronized(this), plus the
 * viewModel field, which onClick reads at tap time.
 */
package com.velnezo.dialog.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnezo.dialog.BR;
import com.velnezo.dialog.R;

public class BackgroundBinding extends com.velnezo.dialog.binding.ActionDialogBinding2 implements com.velnezo.dialog.generated.callback.ClickListenerImpl.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding tag get slots 12 to 15, after the tagged views in
        // slots 0 to 11, so these indices must match the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cnsMain, 12);
        sViewsWithIds.put(R.id.imgBg1, 13);
        sViewsWithIds.put(R.id.layout, 14);
        sViewsWithIds.put(R.id.v01, 15);
    }
    // views
    @NonNull
    private final android.widget.ImageView selectIcon;
    @NonNull
    private final android.widget.ImageView closeIcon;
    @NonNull
    private final android.widget.ImageView imgBgOne;
    @NonNull
    private final android.widget.ImageView imgBgTwo;
    @NonNull
    private final android.widget.ImageView imgBgThree;
    @NonNull
    private final android.widget.ImageView imgBgFour;
    @NonNull
    private final android.widget.ImageView imgBgFive;
    // listeners
    private final android.view.View.OnClickListener cancelClickListener;
    private final android.view.View.OnClickListener confirmClickListener;
    private final android.view.View.OnClickListener closeClickListener;
    private final android.view.View.OnClickListener okClickListener;

    public BackgroundBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen is the slot count, one more than the highest index used (15); mapBindings walks
        // the view tree under root once and fills the array that the private constructor then
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private BackgroundBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange has no
        // cases; each slot cast here must match the view type at that index or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[15]
            );
        // Binding tags are cleared once the views are captured, so the tag slot of each view is
        // free again; setRootTag then links root back to this binding.
        this.cnsContainer.setTag(null);
        this.imgIconFirst.setTag(null);
        this.layoutActions.setTag(null);
        this.selectIcon = (android.widget.ImageView) bindings[10];
        this.selectIcon.setTag(null);
        this.closeIcon = (android.widget.ImageView) bindings[11];
        this.closeIcon.setTag(null);
        this.imgBgOne = (android.widget.ImageView) bindings[2];
        this.imgBgOne.setTag(null);
        this.imgBgTwo = (android.widget.ImageView) bindings[3];
        this.imgBgTwo.setTag(null);
        this.imgBgThree = (android.widget.ImageView) bindings[4];
        this.imgBgThree.setTag(null);
        this.imgBgFour = (android.widget.ImageView) bindings[5];
        this.imgBgFour.setTag(null);
        this.imgBgFive = (android.widget.ImageView) bindings[6];
        this.imgBgFive.setTag(null);
        this.textAction.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // listeners
        cancelClickListener = new com.velnezo.dialog.generated.callback.ClickListenerImpl(this, 1);
        // Each ClickListenerImpl gets this handler and a source id, the number onClick switches
        // on: 1 and 4 cancel, 2 and 3 confirm, whatever the field names suggest.
        confirmClickListener = new com.velnezo.dialog.generated.callback.ClickListenerImpl(this, 2);
        closeClickListener = new com.velnezo.dialog.generated.callback.ClickListenerImpl(this, 4);
        okClickListener = new com.velnezo.dialog.generated.callback.ClickListenerImpl(this, 3);
        // This runs last, so the four listeners already exist when the scheduled bind attaches
        // them; run earlier, executeBindings could attach null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 here, rather than OR-ing it in, also replaces the all-ones
                // starting value of mDirtyFlags; 0x2 is the only bit executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction or any setViewModel until executeBindings clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and leaves state untouched; a non-null value of the
        // wrong type for BR.viewModel fails on the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.velnezo.dialog.background.BackgroundViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velnezo.dialog.background.BackgroundViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 has no branch in executeBindings, so the rebind it triggers changes no view;
            // the new model takes effect only because onClick reads viewModel at the moment of the
            // tap.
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
        // The wiring is textTitle to 3, cnsContainer to 1, layoutActions to 2 and closeIcon to 4;
        // with no view model set, every tap is silently ignored.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCancel();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onConfirm();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onConfirm();
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCancel();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a flag raised by another
            // thread during binding survives for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x2, so listeners and fixed images are applied once per full
        // invalidation and are not repeated when only the view model changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.textTitle.setOnClickListener(okClickListener);
            com.velnezo.customview.binding.adapter.ViewBindings.loadBackgroundFromCache(this.textTitle, 169);
            this.cnsContainer.setOnClickListener(cancelClickListener);
            com.velnezo.customview.binding.adapter.ViewBindings.loadImageById(this.imgIconFirst, 113);
            this.layoutActions.setOnClickListener(confirmClickListener);
            com.velnezo.customview.binding.adapter.ViewBindings.loadImageById(this.selectIcon, 102);
            this.closeIcon.setOnClickListener(closeClickListener);
            com.velnezo.customview.binding.adapter.ViewBindings.loadImageById(this.imgBgOne, 210);
            com.velnezo.customview.binding.adapter.ViewBindings.loadImageById(this.imgBgTwo, 210);
            com.velnezo.customview.binding.adapter.ViewBindings.loadImageById(this.imgBgThree, 210);
            com.velnezo.customview.binding.adapter.ViewBindings.loadImageById(this.imgBgFour, 210);
            com.velnezo.customview.binding.adapter.ViewBindings.loadImageById(this.imgBgFive, 210);
            com.velnezo.customview.binding.adapter.ViewBindings.loadBackgroundFromCache(this.textAction, 142);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
