/*
 * Runs the app's main screen. It creates a fragment-scoped view model, ties it to the fragment
 * lifecycle, and turns that view model's and detailHeaderViewModel's LiveData events into dialogs,
 * sharing and navigation on hostActivity. Text notifications arrive through ToastHelper under the
 * key "MainFragment": onSetup registers that key when the view is built, and onDestroyView
 * unregisters it. onResume reloads the game config, and onSetup fetches pending rewards; both
 * results go to small observer classes that receive this fragment. showRewardDialog returns a
 * Single that succeeds only once the reward dialog has been dismissed and, for gold rewards, the
 * counter animation has finished.
 */
package com.sydeno.velnezo.fragments;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.ads.AdView;
import com.sydeno.spinner.RewardListener;
import com.sydeno.spinner.SpinnerDialog;
import com.sydeno.velnezo.activity.MainActivity;
import com.sydeno.velnezo.binding.MainFragmentBinding;
import com.sydeno.velnezo.viewmodelfactories.MainFragmentViewModelFactory;
import com.sydeno.velnezo.databinding.viewmodels.MainFragmentViewModel;
import com.sydeno.velnezo.helper.DailyBounce;
import com.sydeno.velnezo.helper.GameConfigHelper;
import com.sydeno.velnezo.helper.QuestionImageLoader;
import com.sydeno.velnezo.helper.RewardManager;
import com.sydeno.velnezo.logic.signal.NotificationHelper;
import com.sydeno.velnezo.models.BaseNotification;
import com.sydeno.velnezo.models.GameConfig;
import com.sydeno.velnezo.models.Log;
import com.sydeno.velnezo.models.Media;
import com.sydeno.velnezo.models.QuizGameConfig;
import com.sydeno.velnezo.models.QuizQuestionsResult;
import com.sydeno.velnezo.R;
import com.sydeno.velnezo.models.Reward;
import com.sydeno.velnezo.models.RewardResult;
import com.sydeno.velnezo.models.SpinnerReward;
import com.sydeno.velnezo.models.UserScoreData;
import com.sydeno.velnezo.models.VelnezoRankUser;
import com.sydeno.velnezo.network.logging.EventLogger;
import com.sydeno.velnezo.network.media.MediaRepository;
import com.sydeno.velnezo.utils.GameMessage;
import com.sydeno.velnezo.utils.Logger;
import com.sydeno.velnezo.utils.ToastHelper;
import com.sydeno.velnezo.utils.ViewUtils;
import com.sydeno.velnezo.utils.observers.SuccessSingleObserver;
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider;
import com.velnezo.customview.binding.adapter.ViewBindings;
import com.velnezo.dialog.DialogManager;
import com.velnezo.dialog.confirmdialog.ConfirmDialog;
import com.velnezo.dialog.confirmdialog.ConfirmDialogData;
import com.velnezo.dialog.friends.FriendClickListener;
import com.velnezo.dialog.friends.FriendsDialog;
import com.velnezo.dialog.invite.InviteDialog;
import com.velnezo.dialog.invitecode.InviteCodeDialog;
import com.velnezo.dialog.loading.LoadingDialog;
import com.velnezo.dialog.loading.LoadingText;
import com.velnezo.dialog.questionfactory.QuestionFactoryDialog;
import com.velnezo.dialog.questionfactory.QuestionFactoryListener;
import com.velnezo.dialog.quiz.QuizListDialog;
import com.velnezo.dialog.quizcount.QuizCountDialog;
import com.velnezo.dialog.quizprompt.QuizPromptDialog;
import com.velnezo.dialog.reward.RewardDialog;
import com.velnezo.dialog.util.WarningDialog;


import java.io.File;

public class MainFragment extends DialogHostFragment<MainFragmentBinding, MainFragmentViewModel> {

    /**
     * Height of one list card, in pixels, read from the header_content_height dimension in
     * onCreate; adjustListHeight multiplies it by the item count.
     */
    int cardWidth = 0;
    int spacing = 0;
    /**
     * Cap for the list height: three cards plus one spacing. For example, cardWidth 100 and
     * spacing 10 give 310.
     */
    int maxHeight = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = getActivity();
        // The factory receives this fragment. Because the provider is scoped to the fragment, the
        // same view model instance is returned across view re-creation.
        viewModel = ViewModelProviders.of(this, new MainFragmentViewModelFactory(this)).get(MainFragmentViewModel.class);

        // Registers the view model as a lifecycle observer so it gets this fragment's lifecycle
        // callbacks; onDestroy removes it again.
        getLifecycle().addObserver(viewModel);

        // Runs in onCreate with the fragment as LiveData owner, so each observer is added once per
        // fragment instance and lives until the fragment is destroyed, not just its view.
        bindObservers();

        cardWidth = (int) requireContext().getResources().getDimension(R.dimen.header_content_height);
        spacing = (int) requireContext().getResources().getDimension(R.dimen.spacing);
        maxHeight = cardWidth * 3 + spacing;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        if (detailHeaderViewModel != null) {
            detailHeaderViewModel.refresh();
        }

        // Every binding access below depends on this call having filled in the binding.
        inflateBinding(inflater, R.layout.fragment_main);

        // Bumps a stored counter each time the view is built, including after returning from the
        // back stack.
        SettingProvider.getInstance(activity).incrementShowEnterPhone();

        binding.setMainFragmentViewModel(viewModel);
        binding.setDetailHeaderViewModel(detailHeaderViewModel);
        // Uses the view lifecycle so data-bound views stop updating once the view is destroyed,
        // even while the fragment lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        // The caption appears only when the loaded config asks for it; otherwise it keeps the
        // visibility set in the layout.
        if (GameConfigHelper.Companion.getInstance().getConfig().getShowToast()) {
            binding.captionText.setVisibility(View.VISIBLE);
        }

        // Registers the notification listener and fetches rewards; this repeats on every view
        // creation, paired with the unregister in onDestroyView.
        onSetup();

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getLifecycle().removeObserver(viewModel);
    }

    /**
     * A positive count shows the badge. Zero or a negative count hides it with INVISIBLE, so it
     * still takes up layout space. The text finally shown is "!", because the second setText
     * replaces the count.
     */
    public void showBadge(int count) {
        if (count > 0) {
            binding.titleText.setVisibility(View.VISIBLE);
        } else {
            binding.titleText.setVisibility(View.INVISIBLE);
        }

        binding.titleText.setText(String.valueOf(count));
        binding.titleText.setText("!");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Same key that onSetup registered, so notifications stop reaching a binding whose view is
        // gone.
        ToastHelper.getInstance().unregister("MainFragment");

        viewModel.showLoadingIndicator();
    }


    /**
     * Applies one flag to both the sound and the push settings on the view model.
     */
    public void setLoadingState(boolean isEnabled) {
        viewModel.setSoundEnabled(isEnabled);
        viewModel.setPushEnabled(isEnabled);
    }

    @Override
    protected void bindObservers() {
        super.bindObservers();
        viewModel.getInviteEvent().observe(this, aVoid -> showEnterInviteDialog(true));
        viewModel.getDialogEvent().observe(this, aVoid -> super.showRatingDialog());
        viewModel.getChallengeEvent().observe(this, this::showShareInviteDialog);
        viewModel.getPlayEvent().observe(this, this::shareImage);
        viewModel.getHistoryEvent().observe(this, aVoid -> showConfirmDialog(false));
        viewModel.getStatsEvent().observe(this, this::showFriendsDialog);
        viewModel.getRefreshEvent().observe(this, aVoid -> onRefresh());

        viewModel.getLevelTooLowEvent().observe(this, aVoid -> showMinimumRecordLevelDialog());
        viewModel.getQuizEvent().observe(this, aVoid -> showAlertDialog());

        viewModel.shareEvent.observe(this, this::showQuestionFactoryDialog);
        detailHeaderViewModel.shareEvent.observe(this, this::showQuestionFactoryDialog);

        viewModel.friendsEvent.observe(this, aVoid -> {
            showQuizCountPrompt();
        });


        viewModel.sessionEvent.observe(this, aVoid -> {
            showSpinner(aVoid);
        });

        viewModel.quizQuestionsEvent.observe(this, quizQuestionsResult -> {
            loadQuestionImages(quizQuestionsResult);
        });

        viewModel.errorMessageEvent.observe(this, this::showMessageDialog);
        viewModel.profileEvent.observe(this, aVoid -> showQuizCountDialog(aVoid));
        viewModel.gameCountEvent.observe(this, this::adjustListHeight);
        viewModel.refreshEvent2.observe(this, aVoid -> super.requestRetry());
        viewModel.settingsEvent.observe(this, aVoid -> {
            ViewUtils.openSettings(activity);
        });

        viewModel.rankingEvent.observe(this, aVoid -> {
            showGamesDialog();
        });
    }

    /**
     * Handler for the view model's refresh event; it does nothing here.
     */
    private void onRefresh() {
    }

    // the music was switched on or off (MainActivity's music toggle)
    public void updateMusicState(boolean musicOn) {
        viewModel.getSoundEnabled().setValue(musicOn);
    }

    /**
     * Sizes the refresh layout for numOfItems cards once the next layout pass has finished. For
     * example, with cardWidth 100 and spacing 10, two items give 210 and five items give 510,
     * which is capped to 310.
     */
    private void adjustListHeight(Integer numOfItems) {

        binding.getRoot().getViewTreeObserver().
                addOnGlobalLayoutListener
                        (new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                // The layout pass may come after the view is destroyed, so the
                                // resize is skipped when the binding is null.
                                if (binding != null) {
                                    // Removes itself first so it runs only once per call;
                                    // otherwise it would resize on every later layout pass.
                                    binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);

                                    ViewGroup.LayoutParams layoutParams = binding.refreshLayout.getLayoutParams();
                                    int targetHeight = cardWidth * numOfItems + spacing;

                                    layoutParams.height = (targetHeight > maxHeight)
                                            ? maxHeight : targetHeight;
                                    binding.refreshLayout.setLayoutParams(layoutParams);

                                    // Stops the pull-to-refresh spinner once the list has its
                                    // final height.
                                    binding.refreshLayout.setRefreshing(false);
                                }
                            }
                        });
    }

    private void showGamesDialog() {
        // Lists the view model's current gameCollection; the game the user picks goes back to
        // viewModel.onGameSelected.
        QuizListDialog dialog = QuizListDialog.newInstance(viewModel.gameCollection);
        dialog.setListener(game -> viewModel.onGameSelected(game));
        dialog.showBaseDialog(getFragmentManager());
    }

    private void loadQuestionImages(QuizQuestionsResult quizQuestionsResult) {
        try {
            // A loading dialog with an empty cancel action stays up while images for every
            // question in the result load.
            LoadingDialog loadingDialog = new LoadingDialog(activity, () -> {
            });
            loadingDialog.show2(new LoadingText(getString(R.string.loading_image)));

            new QuestionImageLoader(activity)
                    .loadQuestionImages(activity.getApplicationContext(), quizQuestionsResult.getQuestions())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SuccessSingleObserver<Drawable[]>() {
                        @Override
                        public void onSuccess(Drawable[] images) {
                            loadingDialog.dismiss();
                            viewModel.startQuiz(quizQuestionsResult, images);
                        }

                        @Override
                        public void onError(Throwable error) {
                            Logger.error("load question images", error.getMessage());
                            loadingDialog.dismiss();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showFriendsDialog(Void v) {
        FriendsDialog dialog = new FriendsDialog();
        dialog.setListener(new FriendClickListener() {
            @Override
            public void onItemClick(VelnezoRankUser velnezoRankUser) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                hostActivity.showStatistic(velnezoRankUser, "MatchesDetailsFragment");
            }

            @Override
            public void onActionClick(VelnezoRankUser velnezoRankUser) {
                getFragmentManager().popBackStack();
                hostActivity.showLeaveConfirm(velnezoRankUser.getUsername());
            }
        });
        dialog.show(getFragmentManager(), "FriendsDialog");
    }

    private void showShareInviteDialog(Void v) {
        // The share text comes from the default config, or is empty when the config or its default
        // part is missing. Closing this dialog always opens the invite code dialog.
        InviteDialog dialog = InviteDialog.newInstance(GameConfigHelper.Companion.getInstance().getConfig() != null
                && GameConfigHelper.Companion.getInstance().getConfig().getDefaultConfig() != null
                ? GameConfigHelper.Companion.getInstance().getConfig().getDefaultConfig().getShare() : "");
        dialog.setDoneListener(() -> showEnterInviteDialog(true));
        dialog.show(getFragmentManager(), "InviteDialog");
    }

    private void showQuestionFactoryDialog(Void v) {
        QuestionFactoryDialog dialog = new QuestionFactoryDialog();
        dialog.show(getFragmentManager(), "QuestionFactoryDialog");
        // Both outcomes pop the back stack first. Confirming opens question creation, and
        // dismissing opens question verification.
        dialog.setListener(new QuestionFactoryListener() {
            @Override
            public void onConfirm() {
                getFragmentManager().popBackStack();
                hostActivity.showCreateQuestion();
            }

            @Override
            public void onDismiss() {
                getFragmentManager().popBackStack();
                hostActivity.showVerifyQuestion();
            }
        });
    }

    private void showMessageDialog(Integer messageRes) {
        // The view model reloads its data after the warning is dismissed, provided it still
        // exists.
        WarningDialog.createWithResources(activity, messageRes, R.string.general_ok).setOnDismissListener(dialogInterface -> {
            if (viewModel != null) {
                viewModel.reloadData();
            }
        });
    }

    private void showAlertDialog() {
        WarningDialog.createWithText(activity, getString(R.string.main_alert_header), getString(R.string.general_ok));
    }

    private void showMinimumRecordLevelDialog() {
        // Reads the minimum level straight from the default config and formats it into the warning
        // text.
        int level = GameConfigHelper.Companion.getInstance().getConfig().getDefaultConfig().getMinimumRecordLevel();
        WarningDialog.createWithText(activity, getString(
                R.string.main_record_level_header,
                level
        ), getString(R.string.general_ok));
    }

    /**
     * When askFirst is true, a yes/no exit dialog is shown and its answer is handled by
     * ConfirmDismissListener. When false, the user is logged out at once.
     */
    private void showConfirmDialog(boolean askFirst) {
        if (askFirst) {
            ConfirmDialog dialog = ConfirmDialog.newInstance(new ConfirmDialogData(activity.getString(R.string.yes),
                    activity.getString(R.string.no), getString(R.string.exit_app)));
            dialog.setListener(new ConfirmDismissListener(this));
            dialog.showBaseDialog(getFragmentManager());
        } else {
            leaveScreen();
        }
    }

    private void leaveScreen() {
        hostActivity.logout(activity);
    }

    @Override
    public void dismissBottomBar() {
        // If a dialog is open, this only closes it. Otherwise, while the fragment is attached, it
        // asks before exiting.
        if (getDialog() != null) {
            super.dismissDialog();
        } else if (isAdded()) {
            showConfirmDialog(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (viewModel != null) {
            viewModel.onResume();
        }
        // Refreshes the score shown in the header each time the screen resumes.
        detailHeaderViewModel.updateUserScore();

        // Reloads the game config on every resume; GameConfigObserver receives the result together
        // with this fragment.
        GameConfigHelper.Companion.getInstance().loadConfig(
                SettingProvider.getInstance(activity)
        ).subscribe(new GameConfigObserver(this));
    }

    @Override
    public void onStart() {
        super.onStart();

        // MainActivity.isFirstStart is static and cleared here, so only the first onStart after it
        // is set takes this branch. That branch shows the invite dialog at most once, and marks
        // the daily bounce as shown so the two do not appear together.
        if (MainActivity.isFirstStart) {
            MainActivity.isFirstStart = false;
            detailHeaderViewModel.updateUserScore();
            showEnterInviteDialog(false);

            DailyBounce.getInstance().markShown();
        } else {
            // On later starts, DailyBounce decides whether to appear.
            DailyBounce.getInstance().showIfNeeded(this);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The banner ad view is looked up in the activity's layout, not the fragment's.
        DialogManager.Companion.loadBannerAd((AdView) activity.findViewById(R.id.adView));
    }

    @Override
    public Single<Boolean> showRewardDialog(Reward reward) {
        RewardDialog dialog = RewardDialog.newInstance(reward, true);
        // Reward type 1 points the dialog at the info layout and type 2 at the gold counter; any
        // other type gets no target view.
        switch (reward.getType()) {
            case 1:
                dialog.setTargetView(binding.toolbar.infoLayout);
                break;

            case 2:
                dialog.setTargetView(binding.toolbar.goldText);
                break;

            default:
                break;
        }
        dialog.show(getFragmentManager(), "RewardDialog");
        // Single.create runs its body only when subscribed, so the dismiss callback is attached
        // only once a caller subscribes.
        Single<Boolean> single = Single.create(emitter -> dialog.setDismissCallback(() -> {
            // For type 2, the reward count is added to the gold in the header before the count-up
            // animation; for example, 50 gold plus a reward of 20 gives 70. UserScoreObserver then
            // receives that data and the emitter.
            if (reward.getType() == 2) {
                UserScoreData userScoreData = detailHeaderViewModel.getUserScore().getValue();
                userScoreData.setGold(userScoreData.getGold() + reward.getCount());

                ViewBindings.countUpDelayed(binding.toolbar.goldText, reward.getCount())
                        .subscribe(new UserScoreObserver(this, userScoreData, emitter));
            } else {
                emitter.onSuccess(true);
            }
        }));

        // Subscribers get the result on the main thread, whichever thread the emitter fires on.
        return single.observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void hideSystemUi() {
        ViewUtils.hideSystemUi(activity.getWindow().getDecorView());
    }

    /**
     * With alwaysShow false, the dialog appears only if the stored invite flag is still unset, and
     * it sets that flag so it never appears that way again. With alwaysShow true, the flag is
     * ignored.
     */
    private void showEnterInviteDialog(boolean alwaysShow) {

        if (!alwaysShow) {
            if (SettingProvider.getInstance(getContext()).isShowInvite()) {
                return;
            }
            SettingProvider.getInstance(getContext()).setShowInvite();
        }

        InviteCodeDialog dialog = new InviteCodeDialog();
        dialog.setRewardListener(this::onRewardReceived);
        dialog.show(getFragmentManager(), "EnterInviteDialog");
    }

    private void shareImage(Void v) {
        String message = "";
        if (GameConfigHelper.Companion.getInstance().getConfig() != null && GameConfigHelper.Companion.getInstance().getConfig().getDefaultConfig() != null) {
            message = GameConfigHelper.Companion.getInstance().getConfig().getDefaultConfig().getShare();
        }

        // Logs a share event before the file is built, so it is logged even when sharing then
        // fails.
        EventLogger.log(new Log(4));

        try {
            // A missing media entry makes media.getName() throw, and the catch below ends the
            // share without showing anything.
            Media media = MediaRepository.Companion.getInstance().findById(253);

            // Builds cacheDir/v2/<media name>.png; the file must sit under a path that the app's
            // FileProvider exposes.
            String path = getContext().getCacheDir() + File.separator +
                    "v2" + File.separator +
                    media.getName() + ".png";

            String filePath = String.valueOf(new File(path));

            File fileWithinMyDir = new File(filePath);

            // This authority has to match the FileProvider declared for the app. getUriForFile
            // throws when it does not, or when the file is outside the provider's paths.
            String authority = getContext().getPackageName() + ".fileprovider";
            Uri uri = FileProvider.getUriForFile(getContext(), authority, fileWithinMyDir);

            if (uri != null) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                // Grants the receiving app read access to the content URI for this share only.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The MIME type comes from the content resolver, based on the file behind the URI.
                String mime = getContext().getContentResolver().getType(uri);
                intent.setDataAndType(uri, mime);
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                intent.putExtra(Intent.EXTRA_TEXT, message);
                startActivity(Intent.createChooser(intent, "Share via"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showQuizCountPrompt() {
        QuizPromptDialog dialog = new QuizPromptDialog();
        // Confirming the prompt opens the quiz count dialog.
        dialog.setListener(() -> showQuizCountDialog(null));
        dialog.showBaseDialog(getFragmentManager());
    }

    private void showSpinner(Void v) {
        SpinnerDialog spinnerDialog = SpinnerDialog.newInstance();
        spinnerDialog.setListener(new RewardListener() {
            @Override
            public void onRewardSelected(SpinnerReward spinnerReward) {
                // After a spin reward, the header score is refreshed and challenges are fetched
                // again.
                detailHeaderViewModel.updateUserScore();

                viewModel.fetchChallenges();
            }
        });
        // Shown through the activity's fragment manager rather than this fragment's.
        spinnerDialog.showDialog(getActivity().getSupportFragmentManager());
    }

    private void showQuizCountDialog(Void v) {
        GameConfigHelper.Companion.getInstance().getConfig();
        // Falls back to a fresh QuizGameConfig when the config or its default part is missing, so
        // the maximum below always has a source.
        QuizGameConfig gameConfig = GameConfigHelper.Companion.getInstance().getConfig() != null
                && GameConfigHelper.Companion.getInstance().getConfig().getDefaultConfig() != null ?
                GameConfigHelper.Companion.getInstance().getConfig().getDefaultConfig() : new QuizGameConfig();

        int quizCount = SettingProvider.getInstance(getContext()).getUserQuizCount();
        // Starts from the user's stored count, up to the configured maximum; when the dialog
        // completes, games are loaded.
        QuizCountDialog dialog = QuizCountDialog.create(quizCount, gameConfig.getMaximumQuizCount(), true);
        dialog.setListener(() -> viewModel.loadGames());
        dialog.showBaseDialog(getFragmentManager());
    }

    private void showQuizDialog(QuizGameConfig gameConfig) {
        int quizCount = SettingProvider.getInstance(getContext()).getUserQuizCount();
        // The dialog appears only while the stored quiz count is negative, and it starts from the
        // configured default count.
        if (quizCount >= 0) {
            return;
        }

        QuizCountDialog dialog = QuizCountDialog.create(gameConfig.getDefaultQuizCount(), gameConfig.getMaximumQuizCount(), false);
        dialog.setListener(() -> viewModel.loadGames());
        dialog.showBaseDialog(getFragmentManager());
    }

    private void onNotification(GameMessage msg) {
        // Only messages addressed to "MainFragment" are handled, and the code picks which view
        // changes.
        if (!msg.target.equals("MainFragment")) {
            return;
        }
        // Code 504 writes the payload straight into the caption, with no null check on the
        // binding, unlike the other codes.
        if (msg.code == 504) {
            binding.captionText.setText(msg.data);
        } else if (msg.code == 118) {
            if (binding != null) {
                // Integer.parseInt throws NumberFormatException on a payload that is not a number.
                // A positive value shows the divider and any other value hides it.
                int count = Integer.parseInt(msg.data);
                if (count > 0) {
                    binding.dividerView.setVisibility(View.VISIBLE);
                } else {
                    binding.dividerView.setVisibility(View.INVISIBLE);
                }
            }
        } else if (msg.code == 121) {
            if (binding != null) {
                // Payload is "<badge count>##<optional banner text>"
                String[] data = msg.data.split("##");
                // For example, "3##Hello" shows the badge and passes "Hello" to the banner, while
                // "0" hides the badge and shows no banner.
                int count = Integer.parseInt(data[0]);
                showBadge(count);

                if (data.length > 1) {
                    hostActivity.showToastBanner(data[1]);
                }
            }
        } else if (msg.code == 119) {
            if (binding != null) {
                // For a positive count, its raw text is shown in the subtitle.
                int count = Integer.parseInt(msg.data);
                if (count > 0) {
                    binding.subtitleText.setVisibility(View.VISIBLE);
                    binding.subtitleText.setText(msg.data);
                } else {
                    binding.subtitleText.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    @Override
    public void onSetup() {
        super.onSetup();

        // Registering under this key lets onNotification receive the messages targeted at this
        // fragment.
        ToastHelper.getInstance().register("MainFragment", this::onNotification);
        // Pending rewards are passed to RewardResultObserver together with this fragment.
        RewardManager.Companion.getInstance().fetchRewardResult().subscribe(new RewardResultObserver(this));

        hostActivity.setGameState(1);
    }

    public void showRewards(RewardResult rewardResult) {
        // An empty reward list does nothing. Otherwise the view model handles the rewards and
        // RewardManager shows them after a delay; the cast requires the host activity to be a
        // MainActivity.
        if (!rewardResult.getRewards().isEmpty()) {
            viewModel.handleRewards(rewardResult.getRewards());
            RewardManager.Companion.getInstance().showRewardsDelayed((MainActivity) activity, rewardResult.getRewards());
        }
    }

    @Override
    public void handleNotification(BaseNotification notification) {
        // Only type 1 produces a system notification, but the view model reloads for every
        // notification while it exists.
        if (notification.getType() == 1) {
            NotificationHelper.getInstance(getContext()).showNotification(getContext(), notification);
        }

        if (viewModel != null) {
            viewModel.reloadData();
        }
    }

    public void saveUserScore(UserScoreData userScoreData, SingleEmitter emitter, Long increase) {
        // Stores the updated score in the header view model, then completes the reward Single with
        // true.
        detailHeaderViewModel.setUserScore(userScoreData);
        emitter.onSuccess(true);
    }

    public void applyGameConfig(GameConfig gameConfig) {
        // Passes the default part of the freshly loaded config to showQuizDialog, which shows only
        // when no quiz count has been stored.
        showQuizDialog(gameConfig.getDefaultConfig());
    }

    /**
     * Static entry point that lets code outside this class reach the private logout path.
     */
    public static void leaveScreenOf(MainFragment fragment) {
        fragment.leaveScreen();
    }
}
