package com.sydeno.velnezo.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sydeno.velnezo.R;
import com.sydeno.velnezo.binding.RecyclerListBinding;
import com.sydeno.velnezo.databinding.viewmodels.ListViewModel2;
import com.sydeno.velnezo.viewmodelfactories.ModeViewModelFactory;

// The categories tab of a profile: the user's score in each category (own profile, or a friend's)
public class UserProfileFragment extends BaseFragment<RecyclerListBinding, ListViewModel2> {
    private int userId;
    private boolean isSelf = true;

    public static UserProfileFragment newInstance(int userId, boolean isSelf) {
        UserProfileFragment fragment = new UserProfileFragment();
        Bundle args = new Bundle();
        args.putInt("user_id", userId);
        args.putBoolean("is_self", isSelf);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    void initArgs() {
        if (getArguments() == null)
            return;

        userId = getArguments().getInt("user_id");
        isSelf = getArguments().getBoolean("is_self");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(this, new ModeViewModelFactory(activity, userId, isSelf))
                .get(ListViewModel2.class);
        bindObservers();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflateBinding(inflater, R.layout.fragment_question_score);
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }
}
