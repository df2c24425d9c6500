/*
 * Maps data-binding layout tags and layout resource ids to generated binding classes, and knows
 * only one layout, row_spinner_category. layoutIds turns the resource id into a local index, and
 * getDataBinder switches on that index. getLayoutId goes the other way, from the root view's tag
 * string to the resource id. collectDependencies returns the base-adapters mapper alongside this
 * one.
 */
package com.velnezo.customview;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velnezo.customview.binding.RowSpinnerCategoryBinding;

import java.util.ArrayList;
import java.util.List;

public class BindingMapper extends DataBinderMapper {
    private static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        // Index 1 matches the only case in getDataBinder. SparseIntArray.get returns 0 for a
        // missing key, and both getDataBinder overloads treat 0 as "not handled" and return null.
        layoutIds.put(R.layout.row_spinner_category, 1);
    }

    @Override
    public int getLayoutId(String tag) {
        // Any other tag, null included, gives 0.
        return "layout/row_spinner_category_0".equals(tag) ? R.layout.row_spinner_category : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View view, int layoutId) {
        // For an unknown layout id this is 0, so the method skips the tag checks and returns null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // The root view's tag must be exactly "layout/row_spinner_category_0". A null tag
            // throws RuntimeException, and any other tag throws IllegalArgumentException.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1: {
                    if ("layout/row_spinner_category_0".equals(tag)) {
                        return new RowSpinnerCategoryBinding(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for row_spinner_category is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup. Otherwise only the first view's
        // tag is checked, and a null tag throws.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
