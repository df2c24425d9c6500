/*
 * Binds a layout whose only mapped view is its root LinearLayout and which declares no variables.
 * It keeps a dirty mask so callers can tell whether a pass is pending. A pass does nothing but
 * clear that mask.
 */
package com.velnezo.dialog.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

public class RowBounceBinding extends RowBounceBindingBase {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-mapped views, mapBindings fills a single slot with
        // the root.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flags
    private long dirtyFlags = 0xffffffffffffffffL;
    // views
    private final LinearLayout rootLayout;

    public RowBounceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RowBounceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true until the next executeBindings
                // clears it.
                this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are known, so every call reports the variable as unused.
        return false;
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
    protected void executeBindings() {
        synchronized(this) {
            // Clear dirty flags.
            this.dirtyFlags = 0;
        }
    }

}
