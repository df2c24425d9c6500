/*
 * Binds a layout whose root LinearLayout holds two buttons and an included back-header layout to a
 * NavigationViewModel. Setting the view model or invalidating marks bits in dirtyFlags and
 * requests a rebind. executeBindings later consumes those bits: it attaches the click listeners on
 * a full invalidation and hands the view model down to the included binding. Clicks arrive through
 * ClickListener with source id 1 or 2 and are forwarded to whichever view model is current at that
 * moment.
 */
package com.sydeno.velnezo.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sydeno.velnezo.generated.callback.ClickListener;
import com.sydeno.velnezo.databinding.viewmodels.NavigationViewModel;

public class ButtonBarBinding extends ButtonBarBindingBase implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    static {
        // Slot 3 of the mapped bindings array is filled by the included back_header_view_model
        // layout, so the array holds four entries: the root, two buttons and the include.
        includedLayouts =
                new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, new String[] {"back_header_view_model"}, new int[] {3}, new int[] {com.sydeno.velnezo.R.layout.back_header_view_model});
        // No views are located by id alone; every bound view is reached through its binding index.
        viewsWithIds = null;
    }

    /**
     * Bit 0x1 means the view model changed and bit 0x2 means everything must be rebound; the
     * starting value of -1 is replaced by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1;

    private final ActionBindingBase includes;

    private final LinearLayout buttonBar;
    private final View.OnClickListener clickListener1;
    private final View.OnClickListener clickListener2;

    public ButtonBarBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree and returns the four objects that the private
        // constructor casts by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    private ButtonBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (Button) bindings[2]
            );
        this.back.setTag(null);
        this.layout.setTag(null);
        this.includes = (ActionBindingBase) bindings[3];
        // Registering the include lets the base class treat it as a child binding of this one.
        setContainedBinding(this.includes);
        this.buttonBar = (LinearLayout) bindings[0];
        this.buttonBar.setTag(null);
        setRootTag(root);
        // Each listener carries its own source id, which onClick uses to pick the view model
        // method to call.
        clickListener1 = new ClickListener(this, 1);
        clickListener2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing drops any pending 0x1, which is harmless because 0x2
            // alone already causes the view model to be pushed down in executeBindings.
            dirtyFlags = 0x2L;
        }
        includes.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the included layout's LiveData observers tied to the same lifecycle
        // owner.
        includes.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor was told of zero observed fields, so there is nothing to react to
        // here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.sydeno.velnezo.BR.viewModel == variableId) {
            setViewModel((NavigationViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(NavigationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.sydeno.velnezo.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // The view model is read at click time, so a later setViewModel takes effect
                // without reattaching listeners; a click with no view model does nothing.
                NavigationViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onFirstClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                NavigationViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onSecondClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change made while bindings run
            // sets fresh bits and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NavigationViewModel viewModel = this.viewModel;

        // Listeners only need attaching on a full invalidation because they look up the view model
        // when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.back.setOnClickListener(clickListener1);
            this.layout.setOnClickListener(clickListener2);
        }
        // Either a new view model (0x1) or a full invalidation (0x2) pushes the view model into
        // the include.
        if ((dirtyFlags & 0x3L) != 0) {
            includes.setViewModel(viewModel);
        }
        // Runs the include's pending work now so both layouts are updated in the same pass.
        ViewDataBinding.executeBindingsOn(includes);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding or the include still has work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includes.hasPendingBindings()) {
            return true;
        }

        return false;
    }
}
