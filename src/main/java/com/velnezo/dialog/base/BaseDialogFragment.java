/*
 * Base for full-screen dialog fragments that own a view model and a data-binding layout. An
 * instance initializer applies the full-screen theme, and onCreate calls the initData hook.
 * Subclasses assign viewModel and inflate through initBinding, and onViewCreated closes the dialog
 * when the view model's confirm event fires. show puts the dialog on the back stack, so closing
 * normally means popping that entry.
 */
package com.velnezo.dialog.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sydeno.velnezo.utils.ViewUtils;
import com.velnezo.dialog.R;

public class BaseDialogFragment<T extends BaseViewModel, K extends ViewDataBinding> extends DialogFragment {
    protected FragmentActivity activity;
    protected T viewModel;
    protected K binding;
    /**
     * Must not be set to null, because isDismissDisabled unboxes it.
     */
    public Boolean dismissible = true;

    {
        int style = R.style.Dialog_FullScreen;
        // Style 0 is DialogFragment.STYLE_NORMAL, so only the theme changes.
        setStyle(0, style);
    }

    @Override
    public void onResume() {
        // Stretches the window to fill the screen on every resume, and assumes the dialog and its
        // window already exist.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;

        getDialog().getWindow().setAttributes(params);

        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // viewModel must be assigned before the view is created. Popping the back stack undoes the
        // transaction made in show, and dismiss is the fallback when there is no manager.
        viewModel.getConfirmEvent().observe(this, v -> {
            if (getFragmentManager() != null)
                getFragmentManager().popBackStack();
            else
                dismiss();
        });
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        try {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            // The back-stack entry lets popBackStack remove this dialog, and
            // commitAllowingStateLoss lets the commit go through even after state was saved.
            ft.addToBackStack("DialogFragment" + tag);
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            dismiss();
        }
    }

    protected void initBinding(LayoutInflater inflater, @LayoutRes int layout) {
        binding = DataBindingUtil.inflate(inflater, layout, null, false);
        // Setting the lifecycle owner lets bound LiveData update the views while this fragment is
        // active.
        binding.setLifecycleOwner(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    public T getViewModel() {
        return this.viewModel;
    }

    public boolean isDismissDisabled() {
        return !this.dismissible;
    }

    public void initData() {
    }

    public void setupWindowStyle() {
        if (getDialog() == null)
            return;

        Window window = getDialog().getWindow();
        // Runs before the window check, so it applies even when the dialog has no window.
        getDialog().setCanceledOnTouchOutside(true);

        if (window == null)
            return;

        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        ViewUtils.hideSystemUi(window.getDecorView());
    }

    public void showBaseDialog(FragmentManager fragmentManager) {
        show(fragmentManager, "BaseDialogFragment");
    }
}
