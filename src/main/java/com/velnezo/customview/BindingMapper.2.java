package com.velnezo.customview;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;
import androidx.databinding.f_2;

import com.velnezo.customview.binding.RowSpinnerCategoryBinding;

import java.util.ArrayList;
import java.util.List;

public class BindingMapper extends d_2 {
    private static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(R.layout.row_spinner_category, 1);
    }

    public BindingMapper() {
    }

    @Override
    public List<d_2> a() {
        ArrayList<d_2> list = new ArrayList<>(1);
        list.add(new androidx.databinding.library.baseAdapters.a());
        return list;
    }

    @Override
    public ViewDataBinding b(f_2 bindingComponent, View view, int layoutId) {
        int id = layoutIds.get(layoutId);
        if (id > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            switch (id) {
                case 1:
                    if ("layout/row_spinner_category_0".equals(tag)) {
                        return new RowSpinnerCategoryBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for row_spinner_category is invalid. Received: " + tag);
            }
        }

        return null;
    }

    // Only validates the tag of the first view; multi-root layouts are not mapped.
    @Override
    public ViewDataBinding c(f_2 bindingComponent, View[] views, int layoutId) {
        if (views != null && views.length != 0) {
            int id = layoutIds.get(layoutId);
            if (id > 0) {
                Object tag = views[0].getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
            }
        }

        return null;
    }

}
