/*
 * Binds a two-view layout that has no variables. It maps the root ConstraintLayout and one
 * ImageView, and its only binding work is loading a fixed image into that ImageView. Nothing is
 * observed, so after the first pass the flags stay clear until invalidateAll is called again.
 */
package com.velnezo.dialog.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velnezo.customview.binding.adapter.ViewBindings;

public class IconBindingImpl extends SeparatorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is located by id alone; both views come from binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout cnsRoot;
    @NonNull
    private final ImageView imgIcon;

    private long mDirtyFlags = -1L;
    public IconBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots: index 0 is the root and index 1 is the icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private IconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is consistent with onFieldChange always returning false.
        super(bindingComponent, root, 0
            );
        this.cnsRoot = (ConstraintLayout) bindings[0];
        this.cnsRoot.setTag(null);
        this.imgIcon = (ImageView) bindings[1];
        this.imgIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only bit this class uses. It is set only here, at construction
                // and on each later invalidateAll.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The image is loaded by numeric id on the first pass and again after each later
        // invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
                ViewBindings.loadImageById(this.imgIcon, 110);
        }
    }
}
