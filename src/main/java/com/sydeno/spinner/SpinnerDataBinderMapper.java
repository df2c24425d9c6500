/*
 * Tells the data binding framework which binding class to build for a layout: here only
 * spinner_dialog, which yields a SpinnerDialogBinding. getDataBinder looks the layout id up in
 * LAYOUT_IDS, checks the root view's tag against "layout/spinner_dialog_0", and only then
 * constructs the binding. getLayoutId maps that same tag back to the layout resource.
 * collectDependencies returns three other mappers for the framework to consult as well.
 */
package com.sydeno.spinner;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydeno.spinner.databinding.SpinnerDialogBinding;
import com.velnezo.customview.BindingMapper;
import com.velnezo.dialog.DataBinderMapperImpl;

import java.util.ArrayList;
import java.util.List;

public class SpinnerDataBinderMapper extends DataBinderMapper {
  private static final int LAYOUT_SPINNERDIALOG = 1;

  /**
   * SparseIntArray.get returns 0 for an absent key, so unknown layouts map to 0 and fail the "> 0"
   * test; that is why local ids start at 1.
   */
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(1);

  static {
    LAYOUT_IDS.put(R.layout.spinner_dialog, LAYOUT_SPINNERDIALOG);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new BindingMapper());
    result.add(new DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag written at inflation proves which layout and variant this view came from.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case LAYOUT_SPINNERDIALOG: {
          // Only variant 0 is recognised; a different tag throws rather than falling through to
          // null.
          if("layout/spinner_dialog_0".equals(tag)) {
            return new SpinnerDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for spinner_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id not in LAYOUT_IDS.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a null tag still throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases, a known layout with a tagged first view also ends in null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Any other tag, including null, gives 0.
    return "layout/spinner_dialog_0".equals(tag) ? R.layout.spinner_dialog : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No variable id names are supplied; the result is null for every id.
    return null;
  }
}
