package com.sydeno.velnezo.fragments;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.sydeno.velnezo.activity.MainInterActionListener;
import com.sydeno.velnezo.databinding.viewmodels.BaseViewModel;

/**
 * TEMPORARY build placeholder: src/main/java/.../fragments/BaseFragment.java does not compile yet
 * (issue "Bring the fragments and MainActivity into the build"). It only lets MainFragmentViewModel and its
 * factory name the class and reach the host (getHostActivity(), which the real class must offer as well);
 * it is deleted together with the fragments line in the exclusion list of pom.xml.
 */
public class BaseFragment<K extends ViewDataBinding, T extends BaseViewModel> extends Fragment {
    MainInterActionListener hostActivity;

    public MainInterActionListener getHostActivity() {
        return hostActivity;
    }
}
