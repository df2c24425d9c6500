package com.velnezo.customview.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;

import com.sydeno.velnezo.models.Category;
import com.velnezo.customview.Constants;
import com.velnezo.customview.binding.adapter.ViewBindings;

public class RowSpinnerCategoryBinding extends CategoryBinding {
    private static final ViewDataBinding.g_2 includes;
    private static final SparseIntArray viewsWithIds = null;
    private final ConstraintLayout rootLayout;
    private final ImageView categoryImage;

    private long dirtyFlags;

    static {
        includes = null;
    }

    public RowSpinnerCategoryBinding(f_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.E(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private RowSpinnerCategoryBinding(f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        dirtyFlags = -1;
        rootLayout = (ConstraintLayout)bindings[0];
        rootLayout.setTag(null);
        categoryImage = (ImageView) bindings[1];
        categoryImage.setTag(null);
        R(root);
        A();
    }

    @Override
    public boolean z() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void A() {
        synchronized(this) {
            dirtyFlags = 2;
        }
        L();
    }

    @Override
    protected boolean F(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCategory(Category category) {
        this.category = category;
        synchronized(this) {
            dirtyFlags |= 1;
        }

        e(Constants.LIMIT);
        super.L();
    }

    @Override
    protected void o() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Category c = this.category;
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.loadContainer(this.categoryImage, c);
        }

    }
}
