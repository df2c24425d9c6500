package com.sydeno.velnezo.adapter.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.sydeno.velnezo.R;
import com.sydeno.velnezo.models.Category;
import com.velnezo.customview.binding.RowSpinnerCategoryBinding;

import java.util.ArrayList;
import java.util.List;

/** The category spinner's adapter: one row_spinner_category row per category. */
public class CategoryAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private final List<Category> categories = new ArrayList<>();

    public CategoryAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public List<Category> getCategories() {
        return categories;
    }

    public void setCategories(List<Category> categories) {
        this.categories.clear();
        this.categories.addAll(categories);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public Object getItem(int position) {
        return categories.get(position);
    }

    @Override
    public long getItemId(int position) {
        return categories.get(position).Id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RowSpinnerCategoryBinding binding = convertView == null
                ? DataBindingUtil.inflate(inflater, R.layout.row_spinner_category, parent, false)
                : DataBindingUtil.getBinding(convertView);
        binding.setCategory(categories.get(position));
        binding.executePendingBindings();
        return binding.getRoot();
    }
}
