/*
 * Screen with a form for adding a question, including a category spinner. onCreate starts a server
 * request for all categories and builds an AddQuestionViewModel through a factory given a new
 * CategoryAdapter and ImageFileUtils; onCreateView inflates the form, forwards spinner selections
 * to the view model and caps the spinner popup height. A true response-dialog event shows a
 * success warning and navigates back.
 */
package com.sydeno.velnezo.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListPopupWindow;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.sydeno.velnezo.R;
import com.sydeno.velnezo.adapter.item.CategoryAdapter;
import com.sydeno.velnezo.binding.EditFormBinding;
import com.sydeno.velnezo.viewmodelfactories.ImageViewModelFactory;
import com.sydeno.velnezo.databinding.viewmodels.AddQuestionViewModel;
import com.sydeno.velnezo.models.BaseResponse;
import com.sydeno.velnezo.models.CategoryResult;
import com.sydeno.velnezo.network.invoke.CallServer;
import com.sydeno.velnezo.utils.ViewUtils;
import com.velnezo.dialog.util.WarningDialog;
import com.velnezo.imagefileutils.ImageFileUtils;

import java.lang.reflect.Field;

public class CategoryFragment extends BaseFragment<EditFormBinding,AddQuestionViewModel> {

    /**
     * Reads Spinner's private mPopup field by reflection to cap the dropdown at 320 dp; any
     * failure, such as a missing field or a popup of another type, is printed and the default
     * height kept.
     */
    private void limitSpinnerHeight(Spinner spinner) {
        try {
            Field field = Spinner.class.getDeclaredField("mPopup");
            field.setAccessible(true);
            ListPopupWindow window = (ListPopupWindow) field.get(spinner);
            window.setHeight(ViewUtils.dpToPx(getContext(), 320));
        } catch (NoClassDefFoundError | ClassCastException | NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    private CategoryAdapter buildCategoryHelper(){
        // The category request starts as a side effect, with its response going to a
        // ServerResponseDelegate for this fragment, while the new adapter is returned to the
        // caller.
        CallServer.getDefaultClient().getAllCategories().subscribe(new ServerResponseDelegate(this));
        return new CategoryAdapter(getContext());
    }

    @Override
    protected void bindObservers() {
        super.bindObservers();

        // Only true values react; going back uses dismissBottomBar, which needs a MainActivity
        // host.
        viewModel.getResponseDialog().observe(this, event -> {
            if (event) {
                WarningDialog.createWithResources(getActivity(), R.string.alert_add_image_success, R.string.alert);
                dismissBottomBar();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageFileUtils imageFileUtils = new ImageFileUtils(getActivity());
        // super.onCreate runs first so host fields and arguments are ready before the view model
        // is built.
        viewModel = ViewModelProviders.of(this, new ImageViewModelFactory(buildCategoryHelper(), imageFileUtils)).get(AddQuestionViewModel.class);

        bindObservers();
    }

    public void onCategoriesLoaded(BaseResponse response){
        // The response data must be a CategoryResult or the cast throws.
        viewModel.onCategoriesLoaded((CategoryResult) response.data);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The container is passed for layout params only; attachToParent is false because the
        // fragment manager attaches the view.
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_create_question,container,false);
        binding.setViewModel(viewModel);
        // Using the view's lifecycle stops binding updates when the view is destroyed even if the
        // fragment lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.categorySpinner.setOnItemSelectedListener(viewModel.getItemSelectedListener());
        limitSpinnerHeight(binding.categorySpinner);
        return binding.getRoot();
    }
}
