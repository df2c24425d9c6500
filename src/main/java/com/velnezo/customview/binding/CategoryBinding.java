/*
 * Base data-binding class that holds a Category for subclasses, which implement setCategory to
 * take a new Category and update their views.
 */
package com.velnezo.customview.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sydeno.velnezo.models.Category;

abstract public class CategoryBinding extends ViewDataBinding {
    protected Category category;

    protected CategoryBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setCategory(Category category);
}
