/*
 * Profile screen that works in one of two modes, depending on whether the shown user's id matches
 * the stored user id. For the user's own profile it sets up a three-page tab pager, seeds cached
 * statistics and maps tab selections to count codes in the view model. For anyone else it hides
 * the tabs and puts a UserProfileFragment into the frame. Both modes then call loadStatistics. The
 * user comes from the fragment arguments, or else from SettingProvider, and ownership is worked
 * out in both onCreate and onCreateView.
 */
package com.sydeno.velnezo.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.tabs.TabLayout;
import com.sydeno.velnezo.R;
import com.sydeno.velnezo.adapters.LevelModel;
import com.sydeno.velnezo.binding.ProfileTabsBinding;
import com.sydeno.velnezo.viewmodelfactories.UserViewModelFactory;
import com.sydeno.velnezo.databinding.viewmodels.ProfileViewModel;
import com.sydeno.velnezo.models.VelnezoKhanUser;
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider;

public class UserProfileTabsFragment extends BaseFragment<ProfileTabsBinding, ProfileViewModel> {
    /**
     * This flag is recomputed in both onCreate and onCreateView from the stored user id and the
     * shown user's id.
     */
    private boolean isOwnProfile = false;
    /**
     * The field is static, so a value set by newInstance applies to every instance created
     * afterwards. onCreateView pushes it into getCountLive before setup.
     */
    private static int defaultTabIndex = 94;
    private VelnezoKhanUser velnezoKhanUser;

    private void setupTabs() {
        binding.tabsZ.setupWithViewPager(binding.viewPager);
        // The pager model is built only when the view model has none yet. Because the view model
        // outlives the view, a recreated view keeps the model it already has.
        if (viewModel.getViewState().getValue() == null) {
            final String[] pageNames = { "QuestionsScoreFragment", "MatchesDetailsFragment", "pageQuizGames"};
            LevelModel levelModel = new LevelModel(getChildFragmentManager(), pageNames);
            viewModel.getViewState().setValue(levelModel);
            // Choosing the start page waits for the first layout pass. The listener removes
            // itself, so it runs only once.
            binding.viewPager.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // Without arguments, or without a default_page entry, the pager opens
                            // on MatchesDetailsFragment.
                            String pageName = getArguments() != null ? getArguments().getString("default_page", "MatchesDetailsFragment") : "MatchesDetailsFragment";
                            int itemIndex = levelModel.getTitlePosition(pageName);
                            binding.viewPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            // Passing false jumps straight to the page without a scroll animation.
                            binding.viewPager.setCurrentItem(itemIndex, false);
                        }
                    });
        }
        // The tab listener is attached whether or not the pager model was just created.
        setupTabListener();
    }

    private void onUsernameChanged(@SuppressWarnings("unused") Void aVoid) {
        hostActivity.showToastBanner(velnezoKhanUser.getUsername());
    }

    private void setupTabListener() {
        // A null ripple colour turns off the touch ripple on the tabs.
        binding.tabsZ.setTabRippleColor(null);
        binding.tabsZ.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab positions 0, 1 and 2 map to count codes 93, 94 and 95; for example,
                // selecting the third tab sets 95. Any other position leaves the count unchanged.
                switch (tab.getPosition()) {
                    case 0:
                        viewModel.getCountLive().setValue(93);
                        break;

                    case 1:
                        viewModel.getCountLive().setValue(94);
                        break;

                    case 2:
                        viewModel.getCountLive().setValue(95);
                        break;

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });
    }

    public static UserProfileTabsFragment newInstance(VelnezoKhanUser velnezoKhanUser, String part) {
        UserProfileTabsFragment fragment = new UserProfileTabsFragment();
        Bundle args = new Bundle();
        args.putParcelable("zebelkhan_user", velnezoKhanUser);
        args.putString("default_page", part);
        fragment.setArguments(args);
        // Only the pageQuizGames part changes the shared default index, and it sets it to 93.
        if("pageQuizGames".equals(part))
            defaultTabIndex = 93;
        return fragment;
    }

    /**
     * Another user's profile replaces the tab UI with UserProfileFragment, committed through the
     * activity's fragment manager rather than the child manager.
     */
    private void showFriendFragment() {
        binding.tabsZ.setVisibility(View.GONE);
        binding.viewPager.setVisibility(View.GONE);
        // The frame gets a fixed id first so that replace can find it as the container.
        binding.frameP.setId(R.id.profile_fragment_container);
        UserProfileFragment fragment = UserProfileFragment.newInstance(velnezoKhanUser.getUserId(), false);
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.profile_fragment_container, fragment);
        transaction.commit();
    }

    @Override
    protected void bindObservers() {
        super.bindObservers();
        viewModel.getFinishEvent().observe(this, this::onUsernameChanged);
    }

    @Override
    public void dismissBottomBar() {
        // From the user's own profile the app returns to the main fragment; from any other profile
        // it pops the back stack.
        if (isOwnProfile)
            hostActivity.showMainFragment(true);
        else
            hostActivity.popBackToFragment();
    }

    @Override
    void initArgs() {
        // Without arguments the user stays unset, and onCreate and onCreateView later fall back to
        // the stored user.
        if (getArguments() == null)
            return;

        velnezoKhanUser = getArguments().getParcelable("zebelkhan_user");
    }

    @Override
    public void onSetup() {
        super.onSetup();
        // Only the user's own profile builds the tabs and seeds statistics from SettingProvider
        // before the load.
        if (isOwnProfile) {
            setupTabs();
            viewModel.updateStatistics(SettingProvider.getInstance(activity).getStatistics());
        } else {
            showFriendFragment();
        }
        viewModel.loadStatistics();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to the stored user when none has been set, so the id comparison below always
        // has a user.
        if (velnezoKhanUser == null) {
            velnezoKhanUser = SettingProvider.getInstance(activity).getVelnezoKhanUser();
        }
        int userId = SettingProvider.getInstance(activity).getUserId();
        isOwnProfile = userId == velnezoKhanUser.getUserId();
        // The factory gets the resolved user, so the view model is built for whichever user this
        // screen shows.
        viewModel = ViewModelProviders.of(this, new UserViewModelFactory(activity, velnezoKhanUser))
                .get(ProfileViewModel.class);
        bindObservers();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflateBinding(inflater, R.layout.fragment_statistic);
        // The same fallback is repeated here so the view path also always has a user.
        if (velnezoKhanUser == null) {
            velnezoKhanUser = SettingProvider.getInstance(activity).getVelnezoKhanUser();
        }
        int userId = SettingProvider.getInstance(activity).getUserId();
        isOwnProfile = userId == velnezoKhanUser.getUserId();
        // The count is seeded from the shared default before binding, so the layout's first render
        // sees it.
        viewModel.getCountLive().setValue(defaultTabIndex);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        onSetup();
        return binding.getRoot();
    }
}
