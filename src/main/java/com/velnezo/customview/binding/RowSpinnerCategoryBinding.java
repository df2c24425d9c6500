/*
 * Binds one Category to an ImageView inside a ConstraintLayout row. setCategory and invalidateAll
 * mark bits in dirtyFlags under the object lock and request a rebind. executeBindings later takes
 * and clears those bits and calls ViewBindings.loadContainer when either bit is set.
 */
package com.velnezo.customview.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.sydeno.velnezo.models.Category;
import com.velnezo.customview.Constants;
import com.velnezo.customview.binding.adapter.ViewBindings;

public class RowSpinnerCategoryBinding extends CategoryBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds = null;
    private final ConstraintLayout rootLayout;
    private final ImageView categoryImage;

    /**
     * Bit 1 is set by setCategory, bit 2 by invalidateAll; zero means nothing is pending.
     */
    private long dirtyFlags;

    static {
        includes = null;
    }

    public RowSpinnerCategoryBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects two views from root: index 0 is the row layout and index 1 the
        // image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private RowSpinnerCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Starting at -1 marks every bit dirty, so the first executeBindings always loads the
        // image.
        dirtyFlags = -1;
        rootLayout = (ConstraintLayout)bindings[0];
        rootLayout.setTag(null);
        categoryImage = (ImageView) bindings[1];
        categoryImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the Constants.LIMIT id is handled; any other id returns false to report the
        // variable as unused.
        if (Constants.LIMIT == variableId) {
            setCategory((Category) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setCategory(Category category) {
        this.category = category;
        synchronized(this) {
            dirtyFlags |= 1;
        }

        notifyPropertyChanged(Constants.LIMIT);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing under the lock means a setCategory arriving during binding sets
            // its bit again and gets its own later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Category c = this.category;
        // The mask 0x3 covers both bits, so flags of 1 or 2 both reload the image, while 0 skips
        // it.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.loadContainer(this.categoryImage, c);
        }

    }
}
