/*
 * Binds a view model to a layout of an image and a title text. The constructor picks the three
 * views out of the root, clears their tags, makes one click listener and calls invalidateAll so
 * the first pass binds everything. setVariable and setViewModel store the model, set dirty bit 0x1
 * and request a rebind. executeBindings takes and clears the flags under a lock, attaches the
 * image click listener only on a full invalidation (bit 0x2), and writes the model's initial value
 * into the title when either bit is set. A click on the image calls revealView on the current
 * model, if there is one.
 */
package com.sydeno.velnezo.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydeno.velnezo.databinding.viewmodels.BaseViewModel;
import com.sydeno.velnezo.generated.callback.ClickListener;
import com.velnezo.dialog.binding.BindingAdaptersKt;

public class ActionItemBinding extends ActionBindingBase implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView titleView;
    private final View.OnClickListener clickListener;
    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full rebind; the starting value of -1 has every
     * bit set until invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActionItemBinding(DataBindingComponent bindingComponent, View root) {
        // The count 3 sizes the bindings array: index 0 is the root layout, 1 the image and 2 the
        // title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.ImageView) bindings[1]);
        this.imageView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        // The id 1 comes back as sourceId in onClick, which does not read it because the image is
        // the only view using this listener.
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, but the model is still read because the title check in
            // executeBindings uses mask 0x3, which includes 0x2.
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
    protected boolean onFieldChange(int localFieldId, Object viewModel, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.sydeno.velnezo.BR.viewModel == variableId) {
            setViewModel((BaseViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(BaseViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.sydeno.velnezo.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // The field is read once into a local, so the null check and the call use the same
        // reference.
        BaseViewModel viewModelApi = viewModel;
        boolean viewModelApiJavaLangObjectNull = false;

        viewModelApiJavaLangObjectNull = (viewModelApi) != (null);
        if (viewModelApiJavaLangObjectNull) {
            viewModelApi.revealView(view, true);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // A setter that runs after this snapshot sets a fresh bit and requests another rebind,
            // so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseViewModel viewModel = this.viewModel;
        int viewModelV = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // With no model the title is given 0.
                viewModelV = viewModel.getInitialValue();
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageView.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.setTextSafe(this.titleView, viewModelV);
        }
    }
}
