/*
 * Concrete list binding for a root ConstraintLayout that holds a RecyclerView and a title, which
 * puts the view model's ItemAdapter onto the RecyclerView. A long field of dirty flags records
 * pending work: bit 0x1 marks a new view model and bit 0x2 marks a full invalidation. Setting the
 * view model or invalidating requests a rebind. executeBindings then copies and clears the flags
 * under a lock before it applies the adapter.
 */
package com.sydeno.velnezo.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydeno.velnezo.R;
import com.sydeno.velnezo.adapters.ItemAdapter;
import com.sydeno.velnezo.databinding.viewmodels.ListViewModel2;

public class RecyclerListBinding extends ListBindingBase  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views that have an id but no binding expression. The title lands in slot 2 of the mapped
     * bindings array.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.title, 2);
    }
    // views
    private final ConstraintLayout rootLayout;
    // variables
    private long dirtyFlags = -1;
    public RecyclerListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Maps three views from the root into an array: slot 0 is the root layout, slot 1 the list
        // and slot 2 the title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private RecyclerListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags that data binding used to find these views, so the views' tags are free
        // again.
        this.rootLayout.setTag(null);
        this.list.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass sets the adapter even before any view model is
        // given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 is dropped. This is harmless because
                // 0x2 already forces the same adapter update.
                dirtyFlags = 0x2L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(ListViewModel2 viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clears the flags while still holding the lock, so a setter that runs during this
            // pass sets new bits and leads to another rebind.
            this.dirtyFlags = 0;
        }
        ListViewModel2 viewModel = this.viewModel;
        ItemAdapter adapter = null;

        // Either bit triggers the update. For example, flags 0x2 with a null view model leave
        // adapter null, and the list then has no adapter.
        if ((dirtyFlags & 0x3L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getAdapter()
                    adapter = viewModel.getAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.list.setAdapter(adapter);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for any other id, so the caller knows this binding has no such variable.
        if (com.sydeno.velnezo.BR.viewModel == variableId) {
            setViewModel((ListViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
