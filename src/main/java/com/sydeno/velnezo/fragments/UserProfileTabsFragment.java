package com.sydeno.velnezo.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.fragment.app.q;
import androidx.lifecycle.y;

import com.google.android.material.tabs.TabLayout;
import com.sydeno.velnezo.R;
import com.sydeno.velnezo.adapters.LevelModel;
import com.sydeno.velnezo.binding.ProfileTabsBinding;
import com.sydeno.velnezo.viewmodelfactories.UserViewModelFactory;
import com.sydeno.velnezo.databinding.viewmodels.ProfileViewModel;
import com.sydeno.velnezo.models.VelnezoKhanUser;
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider;

public class UserProfileTabsFragment extends BaseFragment<ProfileTabsBinding, ProfileViewModel> {
    private boolean isOwnProfile = false;
    private static int defaultTabIndex = 94;
    private VelnezoKhanUser velnezoKhanUser;

    private void setupTabs() {
        binding.tabsZ.setupWithViewPager(binding.pagerV);
        if (viewModel.getPagerAdapter().e() == null) {
            final String[] pageNames = { "QuestionsScoreFragment", "MatchesDetailsFragment", "pageQuizGames"};
            LevelModel levelModel = new LevelModel(getChildFragmentManager(), pageNames);
            viewModel.getPagerAdapter().l(levelModel);
            binding.pagerV.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            String pageName = getArguments() != null ? getArguments().getString("default_page", "MatchesDetailsFragment") : "MatchesDetailsFragment";
                            int itemIndex = levelModel.getPageIndex(pageName);
                            binding.pagerV.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            binding.pagerV.N(itemIndex, false);
                        }
                    });
        }
        setupTabListener();
    }

    private void onUsernameChanged(@SuppressWarnings("unused") Void aVoid) {
        hostActivity.setToolbarTitle(velnezoKhanUser.getUsername());
    }

    private void setupTabListener() {
        binding.tabsZ.setTabRippleColor(null);
        binding.tabsZ.c(new TabLayout.d_2() {
            @Override
            public void a(TabLayout.g_2 tab) {

            }

            @Override
            public void b(TabLayout.g_2 tab) {
                switch (tab.f()) {
                    case 0:
                        viewModel.getSelectedPage().l(93);
                        break;

                    case 1:
                        viewModel.getSelectedPage().l(94);
                        break;

                    case 2:
                        viewModel.getSelectedPage().l(95);
                        break;

                }
            }

            @Override
            public void c(TabLayout.g_2 tab) {

            }
        });
    }

    public static UserProfileTabsFragment newInstance(VelnezoKhanUser velnezoKhanUser, String part) {
        UserProfileTabsFragment fragment = new UserProfileTabsFragment();
        Bundle args = new Bundle();
        args.putParcelable("zebelkhan_user", velnezoKhanUser);
        args.putString("default_page", part);
        fragment.A1(args);
        if("pageQuizGames".equals(part))
            defaultTabIndex = 93;
        return fragment;
    }

    private void showFriendFragment() {
        binding.tabsZ.setVisibility(View.GONE);
        binding.pagerV.setVisibility(View.GONE);
        binding.frameP.setId(R.id.profile_fragment_container);
        UserProfileFragment fragment = UserProfileFragment.newInstance(velnezoKhanUser.getUserId(), false);
        androidx.fragment.app.q transaction = activity.getSupportFragmentManager().i();
        transaction.n(R.id.profile_fragment_container, fragment);
        transaction.h();
    }

    @Override
    protected void bindObservers() {
        super.bindObservers();
        viewModel.getUsernameEvent().g(this, this::onUsernameChanged);
    }

    @Override
    public void dismissBottomBar() {
        if (isOwnProfile)
            hostActivity.showBottomBar(true);
        else
            hostActivity.hideBottomBar();
    }

    @Override
    void initArgs() {
        if (getArguments() == null)
            return;

        velnezoKhanUser = getArguments().getParcelable("zebelkhan_user");
    }

    @Override
    public void onSetup() {
        super.onSetup();
        if (isOwnProfile) {
            setupTabs();
            viewModel.setProfileData(SettingProvider.getInstance(activity).getProfileData());
        } else {
            showFriendFragment();
        }
        viewModel.refreshProfile();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (velnezoKhanUser == null) {
            velnezoKhanUser = SettingProvider.getInstance(activity).getUser();
        }
        int userId = SettingProvider.getInstance(activity).getUserId();
        isOwnProfile = userId == velnezoKhanUser.getUserId();
        viewModel = y.b(this, new UserViewModelFactory(activity, velnezoKhanUser))
                .a(ProfileViewModel.class);
        bindObservers();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initBinding(inflater, R.layout.fragment_profle_new);
        if (velnezoKhanUser == null) {
            velnezoKhanUser = SettingProvider.getInstance(activity).getUser();
        }
        int userId = SettingProvider.getInstance(activity).getUserId();
        isOwnProfile = userId == velnezoKhanUser.getUserId();
        viewModel.getSelectedPage().l(defaultTabIndex);
        binding.setViewModel(viewModel);
        binding.Q(getViewLifecycleOwner());
        onSetup();
        return binding.x();
    }
}
