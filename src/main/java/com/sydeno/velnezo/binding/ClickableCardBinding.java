/*
 * Binds an animated view model to a card whose root layout holds one icon image. setVariable
 * registers the model as observed slot 0 through updateRegistration, so its property changes come
 * back through onFieldChange to onChangeViewModel. There they set bit 0x1 only for field id 0, and
 * any other id is ignored. executeBindings attaches the icon click listener only on a full
 * invalidation (bit 0x2), and no view reads the model. A click on the icon calls
 * setVisibleAnimated on the stored model when one is set.
 */
package com.sydeno.velnezo.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydeno.velnezo.binding.animation.AnimatedViewModelBase;
import com.sydeno.velnezo.generated.callback.ClickListener;

public class ClickableCardBinding extends CardBindingBase implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout rootLayout;
    private final View.OnClickListener clickListener;
    private long mDirtyFlags = -1L;

    public ClickableCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ClickableCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to super is the number of observed slots, which matches the single slot 0
        // used in setVariable.
        super(bindingComponent, root, 1, (ImageView) bindings[1]);
        this.icon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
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
    public boolean setVariable(int variableId, Object variable) {
        if (com.sydeno.velnezo.BR.viewModel == variableId) {
            // Registering before storing moves observation to the new model. Unlike a plain
            // setter, this path sets no dirty bit and requests no rebind.
            updateRegistration(0, (AnimatedViewModelBase) variable);
            this.adapter = (AnimatedViewModelBase) variable;
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object viewModel, int fieldId) {
        // Only slot 0 exists, so any other localFieldId reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((AnimatedViewModelBase) viewModel, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(AnimatedViewModelBase viewModel, int fieldId) {
        switch (fieldId) {
            // Only field id 0, which data binding uses for a change to the whole object, marks the
            // model dirty.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // The field is read once into a local, so the null check and the call use the same
        // reference.
        AnimatedViewModelBase viewModelApi = adapter;
        boolean viewModelApiJavaLangObjectNull = false;

        viewModelApiJavaLangObjectNull = (viewModelApi) != (null);
        if (viewModelApiJavaLangObjectNull) {
            viewModelApi.setVisibleAnimated(view, true);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only a full invalidation rewires the listener, because the listener object never changes
        // after construction.
        if ((dirtyFlags & 0x2L) != 0) {
            this.icon.setOnClickListener(this.clickListener);
        }
    }
}
