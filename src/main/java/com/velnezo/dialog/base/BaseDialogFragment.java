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
    public Boolean dismissible = true;

    {
        int style = R.style.Dialog_FullScreen;
        setStyle(0, style);
    }

    @Override
    public void Q0() {
        WindowManager.LayoutParams params = P1().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;

        P1().getWindow().setAttributes(params);

        super.Q0();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        viewModel.getCloseEvent().observe(this, v -> {
            if (B() != null)
                B().F0();
            else
                N1();
        });
    }

    @Override
    public void V1(FragmentManager fragmentManager, String tag) {
        try {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.addToBackStack("DialogFragment" + tag);
            ft.add(this, tag);
            ft.i();
        } catch (Exception e) {
            N1();
        }
    }

    protected void initBinding(LayoutInflater inflater, @LayoutRes int layout) {
        binding = DataBindingUtil.inflate(inflater, layout, null, false);
        binding.setLifecycleOwner(this);
    }

    @Override
    public void v0(@Nullable Bundle savedInstanceState) {
        super.v0(savedInstanceState);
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
        if (P1() == null)
            return;

        Window window = P1().getWindow();
        P1().setCanceledOnTouchOutside(true);

        if (window == null)
            return;

        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        ViewUtils.hideSystemUi(window.getDecorView());
    }

    public void showBaseDialog(FragmentManager fragmentManager) {
        V1(fragmentManager, "BaseDialogFragment");
    }
}
