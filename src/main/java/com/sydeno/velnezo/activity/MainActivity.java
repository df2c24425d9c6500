/*
 * Runs the app's single main screen. It swaps fragments into one content container and records the
 * shown screen in currentFragmentTag and currentFragment, which every show method sets before
 * committing and which back navigation recomputes. Challenges reach it either as GameMessage
 * events from ToastHelper (handleEvent) or as launch-intent extras (handleNotificationAction, then
 * handleLaunchIntent). Accepting or declining one waits for the SignalRService, which
 * getSignalRServiceObservable binds lazily. One GameData object is shared by the game screens;
 * finishGame and handleTimeout show the match result from a clone and then reset it. onCreate
 * picks the first screen, then starts the services and acts on the intent; onResume refreshes the
 * config and checks for updates.
 */
package com.sydeno.velnezo.activity;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import android.animation.ValueAnimator;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.sydeno.velnezo.R;
import com.sydeno.velnezo.fragments.AchievementFragment;
import com.sydeno.velnezo.fragments.AvatarPickerFragment;
import com.sydeno.velnezo.fragments.BaseFragment;
import com.sydeno.velnezo.fragments.CategoryFragment;
import com.sydeno.velnezo.fragments.ChallengeFragment;
import com.sydeno.velnezo.fragments.ChallengeFragment2;
import com.sydeno.velnezo.fragments.GameFragment;
import com.sydeno.velnezo.fragments.MainFragment;
import com.sydeno.velnezo.fragments.MatchResultFragment;
import com.sydeno.velnezo.fragments.QuestFragment;
import com.sydeno.velnezo.fragments.QuestionsFragment;
import com.sydeno.velnezo.fragments.QuizFragment;
import com.sydeno.velnezo.fragments.RankFragment;
import com.sydeno.velnezo.fragments.RecordFinishFragment;
import com.sydeno.velnezo.fragments.RecordFragment;
import com.sydeno.velnezo.fragments.RecordFragment2;
import com.sydeno.velnezo.fragments.RecyclerListFragment;
import com.sydeno.velnezo.fragments.RewardFragment;
import com.sydeno.velnezo.fragments.SignInFragment;
import com.sydeno.velnezo.fragments.UserAssetsFragment;
import com.sydeno.velnezo.fragments.UserProfileTabsFragment;
import com.sydeno.velnezo.fragments.VerifyFragment;
import com.sydeno.velnezo.helper.ActivityResultHandler;
import com.sydeno.velnezo.helper.ChallengeManager;
import com.sydeno.velnezo.helper.DailyAlarmScheduler;
import com.sydeno.velnezo.helper.DailyBounce;
import com.sydeno.velnezo.helper.GameConfigHelper;
import com.sydeno.velnezo.helper.RewardManager;
import com.sydeno.velnezo.logic.signal.NotificationHelper;
import com.sydeno.velnezo.logic.signal.SignalRService;
import com.sydeno.velnezo.models.BaseResponse;
import com.sydeno.velnezo.models.Category;
import com.sydeno.velnezo.models.ChallengeRequest;
import com.sydeno.velnezo.models.ChallengeResult;
import com.sydeno.velnezo.models.EnterPhone;
import com.sydeno.velnezo.models.GameConfig;
import com.sydeno.velnezo.models.GameData;
import com.sydeno.velnezo.models.MethodCall;
import com.sydeno.velnezo.models.QuestionsResult;
import com.sydeno.velnezo.models.RecordFinish;
import com.sydeno.velnezo.models.RecordResult;
import com.sydeno.velnezo.models.Reward;
import com.sydeno.velnezo.models.SellItem;
import com.sydeno.velnezo.models.UpdateInfo;
import com.sydeno.velnezo.models.VelnezoKhanUser;
import com.sydeno.velnezo.network.invoke.CallServer;
import com.sydeno.velnezo.network.api.RecordRequest;
import com.sydeno.velnezo.network.signal.AuthSignalChecker;
import com.sydeno.velnezo.payment.SalePaymentManager;
import com.sydeno.velnezo.utils.GameMessage;
import com.sydeno.velnezo.utils.GameTypes.PlayMode;
import com.sydeno.velnezo.utils.RequestBroadcaster;
import com.sydeno.velnezo.utils.ToastHelper;
import com.sydeno.velnezo.utils.ViewUtils;
import com.sydeno.velnezo.zebelkhanhelpers.LifeManager;
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider;
import com.velnezo.customview.binding.adapter.ViewBindings;
import com.velnezo.customview.views.ToastUtils;
import com.velnezo.dialog.base.BaseDialogFragment;
import com.velnezo.dialog.buylife.BuyLifeDialog;
import com.velnezo.dialog.buylife.PurchaseListener;
import com.velnezo.dialog.confirmdialog.ConfirmDialog;
import com.velnezo.dialog.confirmdialog.ConfirmDialogData;
import com.velnezo.dialog.confirmdialog.ConfirmListener;
import com.velnezo.dialog.loading.LoadingDialog;
import com.velnezo.dialog.loading.LoadingText;
import com.velnezo.dialog.setup.DialogSetup;
import com.velnezo.dialog.util.WarningDialog;
import com.velnezo.dialog.util.WarningDialogData;
import com.velnezo.imagefileutils.ImagePickerHelper;
import com.velnezo.musicplayer.MusicPlayer;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class MainActivity extends BaseActivity implements MainInterActionListener, MainNavigator {


    static {
        // Runs once when the class loads, before any instance inflates views, so vector drawables
        // referenced from resources can be used through AppCompat.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    private FrameLayout contentContainer;
    /**
     * Every show method overwrites this before committing. handleChallengeCall compares it against
     * game-screen names, and applyPurchasedItem checks it for the store. It is not always the
     * fragment manager tag: showCategory stores "CategoryFragment" but adds the fragment as
     * "challenge_result", and showStatistic appends a user id to the manager tag only.
     */
    public String currentFragmentTag = "MainFragment";
    public BaseFragment currentFragment;
    /**
     * Opponent whose challenge dialog is open, or empty when none is open. It stops a second
     * dialog for the same user from stacking, lets code 113 close the matching dialog, and is
     * cleared when the dialog is dismissed.
     */
    private String opponentUsername = "";
    /**
     * Written by setGameState, joinChannel (101) and code 114 (4). applyScoreChange maps it to a
     * penalty value, and onDestroy checks it for 201.
     */
    int gameState = 0;
    /**
     * Cached by getKeyboardHeight; 0 means it has not been measured yet.
     */
    private int keyboardHeight = 0;
    /**
     * Static, so it outlives this instance; onCreate sets it from the IS_NEW_USER intent extra.
     */
    public static boolean isNewUser;
    public static boolean isFirstStart = true;
    private Handler handler = new Handler();
    private Disposable disposable;
    private int roundNumber;
    /**
     * Keyboard listener registration from setupServices; onDestroy unregisters it.
     */
    private Unregistrar subscription;
    /**
     * Stays null until setSignalRService is called. While it is null, each
     * getSignalRServiceObservable call builds a new binding Single.
     */
    private SignalRService signalRService;

    /**
     * While this is non-null, checkForUpdates does nothing. Confirming a forced update sets it
     * back to null, so the next onResume checks again.
     */
    UpdateInfo updateInfo;
    /**
     * Created on first use in showWaitingDialog and reused. acceptChallengeWithService calls show2
     * on it, so that path depends on showWaitingDialog having run first.
     */
    LoadingDialog loadingDialog;
    /**
     * Read before bindService and before unbindService in onDestroy.
     */
    boolean serviceBound = false;
    /**
     * The single match record for this activity, never reassigned. showWinner passes a clone to
     * the result screen, so the reset that follows does not empty what that screen shows.
     */
    GameData gameData = new GameData();
    /**
     * Set by updateOpponentTimer from applyScoreChange and read by handleTimeout: -100 sends the
     * user to the main screen, a positive value shows a -17 result, and 0 does nothing.
     */
    private int pendingResult = 0;

    /**
     * Each bind creates a new connection; the last one is kept so onDestroy can unbind it.
     */
    ServiceConnection serviceConnection = null;

    /**
     * Confirming opens the waiting flow, canceling declines, and dismissing clears
     * opponentUsername so a later challenge from the same user can show again. The dialog tag
     * includes the username, which keeps the tag distinct per opponent.
     */
    private void showChallengeDialog(final Bundle extras) {
        String username = extras.getString("notification_opp_username_extra", "");
        // A repeat push for the open dialog is dropped. If the username extra is missing while no
        // dialog is open, "" equals "" and nothing is shown either.
        if (username.equals(opponentUsername)) return;
        opponentUsername = username;
        ConfirmDialog d = ConfirmDialog.newInstance(new ConfirmDialogData(getString(R.string.accept_txt), getString(R.string.decline_value, username), getString(R.string.title_challenge_txt)));
        d.setListener(new ConfirmListener() {
            @Override
            public void onConfirm() {
                showWaitingDialog(extras);
            }

            @Override
            public void onCancel() {
                declineChallenge(extras);
            }

            @Override
            public void onDismiss() {
                opponentUsername = "";
            }
        });
        d.show(getSupportFragmentManager(), "confirmDialog" + username);
    }

    private void giveReward(Reward reward) {
        // The single reward is wrapped in a one-element list for the delayed reward display.
        RewardManager.Companion.getInstance().showRewardsDelayed(this, Collections.singletonList(reward));
    }

    private void showWaitingDialog(final Bundle extras) {
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog(this);
        // The fixed loading text and the extras go to SignalDialogObserver, which runs once the
        // service Single emits.
        final LoadingText loadingText = new LoadingText("\u062f\u0631 \u0627\u0646\u062a\u0638\u0627\u0631 \u062d\u0631\u06cc\u0641");
        getSignalRServiceObservable().subscribe(new SignalDialogObserver(this, extras, loadingText));
    }

    private void declineChallenge(Bundle extras) {
        // Declining also has to wait for a bound service; SavedStateObserver receives the extras.
        getSignalRServiceObservable().subscribe(new SavedStateObserver(extras));
    }

    /**
     * The challenge JSON in methodCall.data is parsed into a ChallengeRequest. During the game,
     * the opponent introduction or the category screen, only a notification is posted so the match
     * is not interrupted. On any other screen the challenge is shown at once as a dialog.
     */
    private void handleChallengeCall(MethodCall methodCall) {
        ChallengeRequest challengeRequest = new Gson().fromJson(methodCall.getData(), ChallengeRequest.class);
        if (currentFragmentTag.equals("GameFragment") || currentFragmentTag.equals("IntroductionOpponentFragment") || currentFragmentTag.equals("CategoryFragment")) {
            NotificationHelper.getInstance(this).showChallengeNotification(this, methodCall.getMethodCallId(), challengeRequest);
        } else {
            MusicPlayer.getInstance().playSound(getApplicationContext(), 224);
            ToastUtils.vibrate(this, 300);
            // These extras mirror what a notification launch carries: action type 2 is the same
            // case handleLaunchIntent routes to showChallengeDialog.
            Bundle extras = new Bundle();
            extras.putString("notification_opp_username_extra", challengeRequest.getOppUserName());
            // Stored as text; acceptChallengeWithService and declineWithService parse it back with
            // UUID.fromString.
            extras.putString("notification_UUID_extra", methodCall.getMethodCallId().toString());
            extras.putInt("notification_action_type_extra", 2);
            extras.putString("notification_id_extra", challengeRequest.getChallengeId());
            showChallengeDialog(extras);
        }

    }

    /**
     * type is the launch source from handleNotificationAction: 2 asks the user, 3 goes straight to
     * the waiting flow, and 4 hands the extras to RestoreBundleObserver once the service is bound.
     * Other values, and an intent without extras, do nothing.
     */
    private void handleLaunchIntent(int type) {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            switch (type) {
                case 2:
                    showChallengeDialog(extras);
                    break;
                case 3:
                    showWaitingDialog(extras);
                    break;
                case 4:
                    getSignalRServiceObservable().subscribe(new RestoreBundleObserver(extras));
                    break;
            }
        }
    }

    /**
     * Returns early unless info asks for the update view. A forced update uses the must-update
     * text, and canceling it finishes the activity, so the user cannot carry on without updating.
     * An optional update uses the new-update text, and canceling it only closes the dialog.
     */
    final void showUpdateDialog(final UpdateInfo info) {
        if (!info.showUpdateView()) return;
        final ConfirmDialog d = ConfirmDialog.newInstance(info.isForceUpdate()
                ? new ConfirmDialogData(getString(R.string.must_update_txt), getString(R.string.btn_ok_txt), getString(R.string.alert), false)
                : new ConfirmDialogData(getString(R.string.new_update_txt), getString(R.string.btn_cancel), getString(R.string.alert), true)
        );

        d.setListener(new ConfirmListener() {
            @Override
            public void onConfirm() {
                if (info.isForceUpdate()) {
                    // Clearing updateInfo lets checkForUpdates run again on the next resume.
                    updateInfo = null;
                }
                RequestBroadcaster.send(MainActivity.this, 0);
            }

            @Override
            public void onCancel() {
                if (info.isForceUpdate()) finish();
            }

            @Override
            public void onDismiss() {
                ConfirmListener.super.onDismiss();
            }

        });
        d.showBaseDialog(getSupportFragmentManager());
    }

    /**
     * The server is asked for the challenge result only after a one-second delay;
     * ChallengeCallback handles the response.
     */
    private void connectToOpponent(final String channelId, String s) {
        //hold on a second :D
        new Handler().postDelayed(() -> CallServer.getDefaultClient().getChallengeResult(channelId).subscribe(new ChallengeCallback(this)), 1000);
    }

    /**
     * DailyBounce is registered as a lifecycle observer, so it receives this activity's lifecycle
     * events from here on; nothing is shown directly.
     */
    private void showDailyBounce() {
        getLifecycle().addObserver(
                DailyBounce.getInstance()
        );
    }

    /**
     * Acts only when the name matches the open challenge dialog and the top back-stack entry's
     * name contains it. Calling super.onBackPressed skips this class's override, so the
     * dismiss-disabled check and keyboard hiding do not run. On an empty back stack the index is
     * -1; the exception is printed and ignored.
     */
    private void closeDialogFragment(String opponentUsername) {
        if (this.opponentUsername.equals(opponentUsername)) {
            try {
                if (getSupportFragmentManager().getBackStackEntryAt(getSupportFragmentManager().getBackStackEntryCount() - 1).getName().contains(opponentUsername)) {
                    super.onBackPressed();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
    }

    /**
     * Returns 0 when there are no extras or no action type. Every nonzero type except 1 also
     * cancels the notification whose id is in the extras, so acting on it clears it from the
     * shade.
     */
    private int handleNotificationAction(Bundle extras) {
        if (extras == null) return 0;
        int launchSource = extras.getInt("notification_action_type_extra", 0);
        if (launchSource == 0) return launchSource;
        if (1 != launchSource)
            NotificationHelper.getInstance(this).cancelNotification(this, extras.getInt("notification_id_extra", 0));


        return launchSource;
    }

    /**
     * Each subscription creates a new MainServiceConnection that holds this Single's emitter;
     * nothing here emits, so the value comes only through that connection. The service is started
     * before binding so it keeps running on its own after this activity unbinds.
     */
    private Single<SignalRService> bindSignalRService() {
        return Single.create(emitter -> {
            serviceConnection = new MainServiceConnection(this, emitter);
            final Intent intent = new Intent(getApplicationContext(), SignalRService.class);
            if (!isServiceRunning(SignalRService.class))
                startService(intent);
            if (!serviceBound)
                bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        });
    }

    /**
     * handleEvent is registered under the key "main_activity", the same key onDestroy unregisters.
     * Launch source 1, the sign-in path in onCreate, skips binding the service. Keyboard changes
     * are forwarded to whatever fragment is current at that moment.
     */
    private void setupServices(int launchSource) {
        ToastHelper.getInstance().register("main_activity", this::handleEvent);

        if (launchSource != 1)
            bindSignalRService().subscribe(new MainSignalObserver(this));

        setupMusicPlayer();

        subscription = KeyboardVisibilityEvent.registerEventListener(this, aBoolean -> {
            if (currentFragment != null) currentFragment.onKeyboardVisibilityChanged(aBoolean);
        });
    }

    /**
     * The toggle listener stores mute as the inverse of isAuto and mirrors the state on the main
     * screen if it is current.
     */
    private void setupMusicPlayer() {
        MusicPlayer.getInstance().playBackground(this);
        MusicPlayer.getInstance().setOnMusicToggleListener(isAuto -> {
            SettingProvider.getInstance(this).setMusicMute(!isAuto);
            if (currentFragment instanceof MainFragment) {
                ((MainFragment) currentFragment).updateMusicState(isAuto);
            }
        });
    }

    /**
     * Compares class names against the running services; returns false when the ActivityManager is
     * unavailable.
     */
    private boolean isServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null) {
            for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                if (serviceClass.getName().equals(service.service.getClassName())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The pre-start and game screens are removed from the stack first, so going back from the
     * result does not re-enter a finished record game. The result is then added above whatever
     * remains.
     */
    @Override
    public void showRecordResult(RecordFinish recordFinish) {
        popFragmentsByName("RecordPreStartFragment", 0);
        popFragmentsByName("RecordGameFragment", 0);
        currentFragmentTag = "RecordResultFragment";
        currentFragment = RecordFinishFragment.newInstance(recordFinish);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.content_container, currentFragment, "RecordResultFragment");
        fragmentTransaction.addToBackStack("RecordResultFragment");
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Both alarm times come from the default config: one for the daily alarm and one for the quiz
     * alarm.
     */
    public void scheduleNotifications(GameConfig gameConfig) {
        int notifTime = gameConfig.getDefaultConfig().getNotificationTime();
        DailyAlarmScheduler.getInstance().scheduleDailyAlarm(this, notifTime);
        DailyAlarmScheduler.getInstance().scheduleQuizAlarm(this, gameConfig.getDefaultConfig().getQuizNotificationTime());
    }

    /**
     * An earlier game screen is removed before a new one replaces the container's contents.
     */
    @Override
    public void showRecordGame(ArrayList<Category> selectedCategory, RecordResult recordResult, ArrayList<Drawable> drawables) {
        popFragmentsByName("RecordGameFragment", 0);
        currentFragmentTag = "RecordGameFragment";
        currentFragment = QuizFragment.newInstance(selectedCategory, recordResult, drawables);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.content_container, currentFragment, "RecordGameFragment");
        fragmentTransaction.addToBackStack("RecordGameFragment");
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * The channel id is looked up by opponent name before the accept response is sent, and the
     * response is ignored. An empty or missing UUID extra makes UUID.fromString throw.
     * connectToOpponent then asks for the result one second later while the loading dialog is
     * shown.
     */
    public void acceptChallengeWithService(final Bundle bundles, LoadingText loadingText, SignalRService signalRService) {
        String oppUserName = bundles.getString("notification_opp_username_extra", "");
        String channelId = ChallengeManager.Companion.getInstance().findChallengeId(oppUserName);
        signalRService.sendChallengeResponse(UUID.fromString(bundles.getString("notification_UUID_extra", "")), oppUserName, true).subscribe((result, error) -> {
                });
        loadingDialog.show2(loadingText);
        connectToOpponent(channelId, oppUserName);
    }

    /**
     * Pops, immediately, back to the entry with this name, keeping the entry itself (flag 0), so
     * findFragmentByTag sees the result. If no BaseFragment has that tag, the tag still changes
     * but currentFragment keeps its old value.
     */
    @Override
    public void showFragmentByTag(String tag) {
        getSupportFragmentManager().popBackStackImmediate(tag, 0);
        currentFragmentTag = tag;
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment instanceof BaseFragment) {
            currentFragment = (BaseFragment) fragment;
        }
    }

    /**
     * add keeps the previous screen's fragment under the new one, whereas replace removes it. The
     * back-stack name equals the tag so showFragmentByTag and popFragmentsByName can find the
     * entry later.
     */
    @Override
    public void showSearchUser() {
        currentFragmentTag = "SearchUserFragment";
        currentFragment = RecyclerListFragment.newInstance(this);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.content_container, currentFragment, "SearchUserFragment");
        fragmentTransaction.addToBackStack("SearchUserFragment");
        fragmentTransaction.commitAllowingStateLoss();
    }


    /**
     * With withBack false no back-stack entry is created, so back cannot leave the sign-in screen
     * for an earlier one; onCreate uses this for launch source 1.
     */
    @Override
    public void showEnterPhone(boolean withBack) {
        currentFragmentTag = "enter_phone_fragment";
        currentFragment = SignInFragment.newInstance(withBack);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.content_container, currentFragment, "enter_phone_fragment");
        if (withBack)
            fragmentTransaction.addToBackStack("enter_phone_fragment");
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * The manager tag and back-stack name get the user id appended, so profiles of different users
     * stay separate entries, while currentFragmentTag remains "Statistic". A null user uses the
     * plain tag.
     */
    @Override
    public void showStatistic(VelnezoKhanUser zebelkhanUser, String userRank) {
        currentFragmentTag = "Statistic";
        currentFragment = UserProfileTabsFragment.newInstance(zebelkhanUser, userRank);
        String fragmentTag = currentFragmentTag;
        if (zebelkhanUser != null) fragmentTag += zebelkhanUser.getUserId();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.content_container, currentFragment, fragmentTag);
        fragmentTransaction.addToBackStack(fragmentTag);
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void showVerify(String msg, EnterPhone enterPhone, boolean withBack) {
        currentFragmentTag = "VerifyFragment";
        currentFragment = VerifyFragment.newInstance(msg, enterPhone, withBack);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.content_container, currentFragment, "VerifyFragment");
        fragmentTransaction.addToBackStack("VerifyFragment");
        fragmentTransaction.commitAllowingStateLoss();
    }

    public void showEnterPhoneWithBack() {
        showEnterPhone(true);
    }

    /**
     * Replaces whatever is shown. onCreate passes true, so the main screen gets a back-stack entry
     * on a normal start. Background music is restarted.
     */
    @Override
    public void showMainFragment(boolean withBack) {
        currentFragmentTag = "MainFragment";
        currentFragment = new MainFragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.content_container, currentFragment, "MainFragment");
        if (withBack)
            fragmentTransaction.addToBackStack("MainFragment");
        fragmentTransaction.commitAllowingStateLoss();
        MusicPlayer.getInstance().playBackground(this);
    }

    @Override
    public void showVerifyQuestion() {
        currentFragmentTag = "VerifyQuestionFragment";
        currentFragment = new QuestionsFragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.content_container, currentFragment, "VerifyQuestionFragment");
        fragmentTransaction.addToBackStack("VerifyQuestionFragment");
        fragmentTransaction.commitAllowingStateLoss();
    }


    /**
     * The tag here is "CreateQuestionFragment", which is distinct from the "CategoryFragment" tag
     * that showCategory sets and handleChallengeCall tests.
     */
    @Override
    public void showCreateQuestion() {
        currentFragmentTag = "CreateQuestionFragment";
        currentFragment = new CategoryFragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.content_container, currentFragment, "CreateQuestionFragment");
        fragmentTransaction.addToBackStack("CreateQuestionFragment");
        fragmentTransaction.commitAllowingStateLoss();
    }


    @Override
    public void showEditProfile() {
        currentFragmentTag = "edit_profile_fragment";
        currentFragment = new AvatarPickerFragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.content_container, currentFragment, "edit_profile_fragment");
        fragmentTransaction.addToBackStack("edit_profile_fragment");
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void showAchievements() {
        currentFragmentTag = "AchievementsFragment";
        currentFragment = AchievementFragment.newInstance();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.content_container, currentFragment, "AchievementsFragment");
        fragmentTransaction.addToBackStack("AchievementsFragment");
        fragmentTransaction.commitAllowingStateLoss();
    }


    /**
     * onActivityResult gives SalePaymentManager the first chance at any activity result.
     */
    @Override
    public void purchaseItem(SellItem item) {
        SalePaymentManager.getInstance().purchase(this, item);
    }

    /**
     * Does nothing when the config hides the store.
     */
    @Override
    public void showStore() {
        if (GameConfigHelper.Companion.getInstance().getConfig().getDefaultConfig().isHideStore()) return;

        currentFragmentTag = "StoreFragment";
        currentFragment = new RewardFragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.content_container, currentFragment, "StoreFragment");
        fragmentTransaction.addToBackStack("StoreFragment");
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void showRecordFragment() {
        currentFragmentTag = "RecordFragment";
        currentFragment = RecordFragment.newInstance();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.content_container, currentFragment, "RecordFragment");
        fragmentTransaction.addToBackStack("RecordFragment");
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * State 101 makes applyScoreChange map a leave at this point to -3.
     */
    public void joinChannel(String channelId) {
        setGameState(101);
        ChallengeManager.Companion.getInstance().sendChallenge(this, channelId);
    }

    /**
     * Returns the cached service when it exists; otherwise returns a Single that binds first.
     */
    @Override
    public Single<SignalRService> getSignalRServiceObservable() {
        if (signalRService == null) {
            return bindSignalRService();
        }
        return Single.just(signalRService);
    }

    /**
     * On dismiss, all stored settings are cleared and the splash screen is started; this activity
     * is not finished here.
     */
    public void showSessionExpired() {
        WarningDialog.createWithText(
                this,
                getString(R.string.session_expired),
                getString(R.string.alert)
        ).setOnDismissListener(dialog -> {
            SettingProvider.getInstance(this).clearAll();
            startActivity(new Intent(this, SplashActivity.class));
        });
    }


    @Override
    public void showQuests() {
        currentFragmentTag = "QuestsFragment";
        currentFragment = QuestFragment.newInstance();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.content_container, currentFragment, "QuestsFragment");
        fragmentTransaction.addToBackStack("QuestsFragment");
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void showRank(PlayMode gameType) {
        currentFragmentTag = "rank_fragment";
        currentFragment = RankFragment.newInstance(gameType);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.content_container, currentFragment, "rank_fragment");
        fragmentTransaction.addToBackStack("rank_fragment");
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * No back-stack entry is added here, nor in showCategory, showGame or showWinner, so back
     * cannot return into an earlier step of a match.
     */
    @Override
    public void showIntroduction(BaseResponse<ChallengeResult> response, QuestionsResult usernames, Drawable[] drawables) {
        currentFragmentTag = "IntroductionOpponentFragment";
        currentFragment = ChallengeFragment.newInstance(this, response, usernames, drawables);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.content_container, currentFragment, "IntroductionOpponentFragment");
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Goes straight to the game screen, with no question status or results.
     */
    @Override
    public void showOpponentIntroduction(BaseResponse<ChallengeResult> response, QuestionsResult usernames, Drawable[] drawables) {
        showGame(response, usernames, drawables, null, null);
    }

    @Override
    public void showChallengeResult(int i, ChallengeResult challengeResult) {
        showCategory(i, challengeResult, null, null);
    }

    /**
     * The manager tag "challenge_result" differs from the stored tag, so
     * findFragmentByTag("CategoryFragment") does not find this screen.
     */
    @Override
    public void showCategory(int gameConfig, ChallengeResult challengeResult, ArrayList<Boolean> statusOfTheQuestions, ArrayList<Boolean> questionResult) {
        currentFragmentTag = "CategoryFragment";
        currentFragment = ChallengeFragment2.newInstance(challengeResult, gameConfig, statusOfTheQuestions, questionResult);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.content_container, currentFragment, "challenge_result");
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Only response.data is passed on to the game screen.
     */
    @Override
    public void showGame(BaseResponse<ChallengeResult> response, QuestionsResult usernames, Drawable[] drawables, ArrayList<Boolean> statusOfTheQuestions, ArrayList<Boolean> questionResult) {
        currentFragmentTag = "GameFragment";
        currentFragment = GameFragment.newInstance(response.data, usernames, drawables, statusOfTheQuestions, questionResult);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.content_container, currentFragment, "GameFragment");
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void showWinner(VelnezoKhanUser opponentUser, int type, GameData gameData) {
        currentFragmentTag = "WinnerFragment";
        try {
            currentFragment = MatchResultFragment.newInstance(opponentUser, type, (GameData) gameData.clone());
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.content_container, currentFragment, "WinnerFragment");
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public String getCurrentFragmentName() {
        return currentFragmentTag;
    }

    /**
     * The activity passed in is finished first. Subscribing hands the stop observer a service,
     * binding one if needed, and stopService then ends the started service once no client stays
     * bound.
     */
    @Override
    public void logout(FragmentActivity activity) {
        activity.finish();
        // subscribing binds the service when it is not bound yet
        getSignalRServiceObservable()
                .subscribe(SignalStopObserver.INSTANCE);
        activity.stopService(new Intent(activity.getApplicationContext(), SignalRService.class));
    }

    /**
     * Trace: a quiz game gives -100, which sends the user to the main screen without a back entry.
     * A leave in state 5 gives 3; pendingResult is cleared first so a second timeout does nothing,
     * the top entry is popped, and a -17 result is shown before gameData is reset. 0 and other
     * negative values do nothing.
     */
    @Override
    public void handleTimeout() {
        if (pendingResult == -100) {
            showMainFragment(false);
        } else if (pendingResult > 0) {
            try {
                pendingResult = 0;
                getSupportFragmentManager().popBackStack();
                showWinner(gameData.getOpponentUser(), -17, gameData);
                gameData.reset();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * popBackStack only queues the pop, so the counts read afterwards still include the popped
     * entry; starting at i = 2 therefore reads the entry under it. Example: entries [MainFragment,
     * StoreFragment] give count 2, i = 2, index 0, so the tag becomes "MainFragment". The loop
     * walks down until it finds a BaseFragment. With one entry or none, the tag is unchanged.
     */
    @Override
    public void popBackToFragment() {
        getSupportFragmentManager().popBackStack();
        Fragment main = getSupportFragmentManager().findFragmentByTag("MainFragment");
        if (main instanceof MainFragment) // back on the main screen: its header shows the server's scores
            ((MainFragment) main).getDetailHeaderViewModel().updateUserScore();
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            for (int i = 2; -1 < getSupportFragmentManager().getBackStackEntryCount() - i; i++) {
                currentFragmentTag = getSupportFragmentManager().getBackStackEntryAt(getSupportFragmentManager().getBackStackEntryCount() - i).getName();
                Fragment fragment = getSupportFragmentManager().findFragmentByTag(currentFragmentTag);
                if (fragment instanceof BaseFragment) {
                    currentFragment = (BaseFragment) fragment;
                    break;
                }
            }
        }
    }


    @Override
    public void showUserAssets() {
        currentFragmentTag = "UserAssetsViewModel";
        currentFragment = UserAssetsFragment.newInstance();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.content_container, currentFragment, "UserAssetsViewModel");
        fragmentTransaction.addToBackStack("UserAssetsViewModel");
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public int getRoundNumber() {
        return roundNumber;
    }


    /**
     * MainConfirmListener handles the buttons.
     */
    public void showQuitConfirm() {
        ConfirmDialog d = ConfirmDialog.newInstance(new ConfirmDialogData(getString(R.string.exit_game), getString(R.string.exit_game_msg), getString(R.string.btn_exit)));
        d.setListener(new MainConfirmListener(this));
        d.showBaseDialog(getSupportFragmentManager());
    }

    /**
     * Quiz games return -100 with no life change and no server call. A passed value of 2 or more
     * is kept unchanged; below that it is mapped from gameState: 1–3 give -1, 4–12 give 3, 13–14
     * give -2, 101–103 give -3, and any other state keeps the passed value. Example: state 5 and 0
     * give 3, which adds one life, sends cancelGame(opponentId, 3) and returns 3.
     */
    @Override
    public int applyScoreChange(int gameState, int extraValue) {
        if (gameData.isQuizGame()) return -100;
        if (extraValue < 2) {
            switch (gameState) {
                case 1:
                case 2:
                case 3:
                    extraValue = -1;
                    break;
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                    extraValue = 3;
                    break;
                case 13:
                case 14:
                    extraValue = -2;
                    break;
                default:
                    switch (gameState) {
                        case 101:
                        case 102:
                        case 103:
                            extraValue = -3;
                            break;
                    }
            }
        }

        if (extraValue > 0) /*we need to increase life counter*/ {
            LifeManager.forSettings(SettingProvider.getInstance(this)).addLives(1);
        }

        // The server is told only when an opponent is known.
        if (gameData.getOpponentUser() != null) {
            CallServer.getDefaultClient().cancelGame(gameData.getOpponentUser().getUserId(), extraValue);
        }

        return extraValue;
    }


    @Override
    public void setGameType(PlayMode gameType) {
        gameData.setGameType(gameType);
    }

    @Override
    public void setRoundNumber(int roundNumber) {
        this.roundNumber = roundNumber;
    }

    @Override
    public void setGameState(int gameState) {
        this.gameState = gameState;
    }

    @Override
    public int getGameState() {
        return gameState;
    }

    /**
     * Animates the action-bar counter to value when that view is in the current layout, and does
     * nothing otherwise.
     */
    @Override
    public void setCounterValue(int value) {
        TextView countText = findViewById(R.id.actionbar_counter_text);
        if (countText != null)
            ViewBindings.animateNumberIncrease(countText, value);
    }

    /**
     * With no lives left, the buy-life dialog is shown instead of the leave prompt. Otherwise
     * gameData is reset before the confirm dialog appears, and UrlConfirmListener handles its
     * buttons.
     */
    @Override
    public void showLeaveConfirm(String msg) {
        if (LifeManager.forSettings(SettingProvider.getInstance(this)).isOutOfLives()) {
            //not enough lives show some purchase popup
            final BuyLifeDialog dialog = new BuyLifeDialog();
            dialog.setTimer(new PurchaseListener() {
                @Override
                public void onDestroy() {

                }

                @Override
                public void onItemSelected(int i) {
                    // The counter is animated to the negated choice; for example i = 2 shows -2.
                    setCounterValue(i * -1);
                }
            });
            dialog.showBaseDialog(getSupportFragmentManager());
        } else {
            gameData.reset();
            final ConfirmDialog d = ConfirmDialog.newInstance(new ConfirmDialogData(MainActivity.this, getString(R.string.msg_with_ticket, msg)));
            d.setListener(new UrlConfirmListener(this, msg));
            d.showBaseDialog(getSupportFragmentManager());
        }
    }

    /**
     * Measured once and then cached: root height minus the visible frame's bottom, plus 20.
     * Example: root 1920 and visible bottom 1100 give 840. If the keyboard is hidden at the first
     * call, the small difference is cached just the same. contentContainer must already be set by
     * onCreate.
     */
    @Override
    public int getKeyboardHeight() {
        if (keyboardHeight == 0) {
            int rootViewHeight = contentContainer.getRootView().getHeight();
            Rect rect = new Rect();
            Window window = getWindow();
            window.getDecorView().getWindowVisibleDisplayFrame(rect);
            keyboardHeight = rootViewHeight - rect.bottom + 20;
        }
        return keyboardHeight;
    }

    /**
     * Only an opponent with a real id (not -1) counts. The result goes to pendingResult for
     * handleTimeout, and applyScoreChange may already add a life and notify the server here.
     */
    @Override
    public void updateOpponentTimer() {
        if (handler == null) {
            handler = new Handler();
        }
        int lastGameState = getGameState();
        if (gameData.getOpponentUser() != null && gameData.getOpponentUser().getUserId() != -1)
            pendingResult = applyScoreChange(lastGameState, 0);
    }

    /**
     * A non-silent call, or type 0, shows the result at once. Silent error types get a message
     * first: -100 shows the category-timeout text but is turned into -17, and unlisted types keep
     * an empty message. Closing the dialog pops the top entry, then shows the result and resets
     * gameData.
     */
    @Override
    public void finishGame(int type, boolean silent) {
        if (!silent || type == 0) {
            showWinner(gameData.getOpponentUser(), type, gameData);
            gameData.reset();
            return;
        }
        String errorMsg = "";
        switch (type) {
            case -100: {
                errorMsg = getString(R.string.category_time_out);
                type = -17;
                break;
            }
            case -17: {
                errorMsg = getString(R.string.answer_time_out);
                break;
            }
            case -13:
            case -15: {
                errorMsg = getString(R.string.opponent_not_connected);
                break;
            }
            case -16: {
                errorMsg = getString(R.string.failure_in_game);
                break;
            }
            case -27: {
                errorMsg = getString(R.string.category_time_resend);
                break;
            }
        }
        WarningDialog dialog = new WarningDialog(this, MainDismissListener.INSTANCE);
        int finalType = type;
        dialog.setOnDismissListener(d -> {
            getSupportFragmentManager().popBackStack();
            showWinner(gameData.getOpponentUser(), finalType, gameData);
            gameData.reset();
        });
        dialog.showDialog(new WarningDialogData(getString(R.string.alert), errorMsg));
    }

    @Override
    public GameData getGameData() {
        return gameData;
    }

    /**
     * Needs the no-title window feature requested in onCreate, and drops null, empty and "null"
     * messages. Trace: a hidden banner (measured height 0) animates from 0 to 240 over 500 ms;
     * 4000 ms later the sentinel call finds height 240 and animates toward -240. The sentinel call
     * does not schedule another one.
     */
    @Override
    public void showToastBanner(String message) {
        if (!getWindow().hasFeature(Window.FEATURE_NO_TITLE))
            return;
        if (message == null || message.isEmpty() || message.equals("null"))
            return;
        ConstraintLayout bannerContainer = findViewById(R.id.container_nav_banner);
        TextView bannerText = findViewById(R.id.text_view_nav_banner);
        if (bannerContainer == null || bannerText == null) {
            return;
        }
        // "Lorin" toggles the banner back without changing its text
        if (!message.equals("Lorin")) {
            bannerText.setText(message);
        }
        int height = bannerContainer.getMeasuredHeight() > 0 ? -1 * 240 : 240;
        final ValueAnimator va = ValueAnimator.ofInt(bannerContainer.getMeasuredHeight(), height);
        android.animation.ValueAnimator.AnimatorUpdateListener mUpdateListener =
                animation -> {
                    int newHeight = (int) animation.getAnimatedValue();
                    ViewGroup.LayoutParams lp = bannerContainer.getLayoutParams();
                    lp.height = newHeight;
                    bannerContainer.setLayoutParams(lp);
                };
        va.addUpdateListener(mUpdateListener);
        va.setDuration(500);
        va.start();
        if (!message.equals("Lorin")) {
            new Handler().postDelayed(() -> showToastBanner("Lorin"), 4000);
        }
    }

    /**
     * Any earlier pre-start screen is removed before the new one is added.
     */
    @Override
    public void showRecordPreStart(RecordResult recordResult, boolean withBack) {
        popFragmentsByName("RecordPreStartFragment", 0);
        currentFragmentTag = "RecordPreStartFragment";
        currentFragment = RecordFragment2.newInstance(recordResult, withBack);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.content_container, currentFragment, "RecordPreStartFragment");
        fragmentTransaction.addToBackStack("RecordPreStartFragment");
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public Fragment findFragmentByTag(String tag) {
        return getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Removes the fragment with this tag, then pops immediately back to the entry of that name
     * while keeping the entry (flag 0). The immediate pop also runs the queued remove. It repeats
     * while something was popped, the tag still has a fragment and iteration is below 3, so at
     * most four passes run when started from 0.
     */
    void popFragmentsByName(String tag, int iteration) {
        Fragment top = findFragmentByTag(tag);
        if (top == null) return;
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction trans = fm.beginTransaction();
        trans.remove(top);
        trans.commit();
        if (fm.popBackStackImmediate(tag, 0) && iteration < 3) {
            popFragmentsByName(tag, iteration + 1);
        }
    }

    /**
     * Payment, image picking and ActivityResultHandler are asked in that order; the first that
     * claims the result stops the chain, and only unclaimed results reach super.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (SalePaymentManager.getInstance().handleActivityResult(this, requestCode, resultCode, data)) {
            return;
        }
        if (ImagePickerHelper.handleResult(requestCode, resultCode, data)) {
            return;
        }
        if (ActivityResultHandler.handle(this, requestCode)) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * When the top back-stack entry's name contains "DialogFragment", back goes to that dialog
     * unless it has dismissing turned off. Glide's request-manager fragment can be the last
     * fragment, so the one below it is checked instead. An empty back stack throws, which is
     * caught, and handling falls through. Otherwise the current fragment's dismissBottomBar
     * handles back, and the activity finishes only when there is no current fragment.
     */
    @Override
    public void onBackPressed() {
        ViewUtils.hideKeyboard(contentContainer);
        try {
            if (getSupportFragmentManager().getBackStackEntryAt(getSupportFragmentManager().getBackStackEntryCount() - 1).getName().contains("DialogFragment")) {
                List<Fragment> fragments = getSupportFragmentManager().getFragments();
                Fragment top = fragments.get(fragments.size() - 1);
                // skip the image loader's helper fragment sitting on top
                if (top.getClass().getName().equals(com.bumptech.glide.manager.SupportRequestManagerFragment.class.getName()) && fragments.size() > 1) {
                    top = fragments.get(fragments.size() - 2);
                }
                if (top instanceof BaseDialogFragment && ((BaseDialogFragment) top).isDismissDisabled()) {
                    return;
                }
                super.onBackPressed();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (currentFragment != null) {
            currentFragment.dismissBottomBar();
        } else {
            finish();
        }
    }

    /**
     * The no-title feature is requested before setContentView, as the platform requires. The first
     * screen is chosen before setupServices, and handleLaunchIntent runs last, so any challenge
     * dialog opens over that screen with its handlers registered. The navigation-bar color needs
     * API 21.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GameConfigHelper.Companion.getInstance().initConfig(SettingProvider.getInstance(this));
        ToastHelper.getInstance().setActive(true);
        isNewUser = getIntent().getBooleanExtra("IS_NEW_USER", false);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ViewUtils.hideSystemUi(getWindow().getDecorView());
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.black));
        }
        setContentView(R.layout.activity_main);
        contentContainer = findViewById(R.id.root);
        // 1 opens sign-in without a back entry; any other value opens the main screen.
        int launchSource = handleNotificationAction(getIntent().getExtras());
        if (launchSource == 1) {
            showEnterPhone(false);
        } else {
            showMainFragment(true);
        }
        showDailyBounce();
        setupServices(launchSource);
        handleLaunchIntent(launchSource);
        SalePaymentManager.getInstance();
        SalePaymentManager.connect(this).subscribe(MainBooleanObserver.INSTANCE);
        DialogSetup.attach(this);
        DialogSetup.register(this);
        DialogSetup.preload(this);
    }

    /**
     * Music stops in the background and resumes in onResume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        MusicPlayer.getInstance().stop();
    }

    /**
     * Stored config is loaded first, then a fetch is started whose result goes to
     * GameConfigObserver. The update check also runs on each resume until updateInfo is set.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MusicPlayer.getInstance().resume(this);
        GameConfigHelper.Companion.getInstance().initConfig(SettingProvider.getInstance(this));
        GameConfigHelper.Companion.getInstance().fetchConfig(SettingProvider.getInstance(this)).subscribe(new GameConfigObserver(this));
        checkForUpdates();
    }

    /**
     * Reverses onCreate: keyboard listener, ToastHelper key and active flag, music, payment
     * manager and the service binding. When gameState is 201, the server is told to finish the
     * record, with retries from RecordRequest. Unbind failures go to Crashlytics instead of
     * crashing.
     */
    @Override
    protected void onDestroy() {
        if (subscription != null) subscription.unregister();

        ToastHelper.getInstance().unregister("main_activity");

        MusicPlayer.getInstance().stop();
        if (gameState == 201)
            CallServer.getDefaultClient().finishRecord(true).retryWhen(new RecordRequest()).subscribe(MainResponseCallback.INSTANCE);
        super.onDestroy();
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();

        SalePaymentManager.getInstance().release();

        ToastHelper.getInstance().setActive(false);

        if (serviceBound && serviceConnection != null) {
            try {
                unbindService(serviceConnection);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    /**
     * Skipped while updateInfo is set; MainStateObserver receives the outcome of the signal check.
     */
    public void checkForUpdates() {
        if (updateInfo != null) return;
        AuthSignalChecker.getInstance().checkSignal().subscribe(new MainStateObserver(this));
    }

    /**
     * When connected, it requests the update info, which UpdateInfoCallback handles. When not, it
     * waits for the signal and then runs checkForUpdates again; the callback returns false.
     */
    public void onSignalChecked(Boolean connected) {
        if (connected) {
            CallServer.getDefaultClient().updateAuthentication(288, 10).subscribe(new UpdateInfoCallback(this));
        } else {
            AuthSignalChecker.getInstance().waitForSignal(message -> {
                checkForUpdates();
                return false;
            });
        }
    }

    // the question factory's two buttons (NavigationViewModel)
    @Override
    public void onConfirm() {
        showCreateQuestion();
    }

    @Override
    public void onRetry() {
        showVerifyQuestion();
    }

    // the screen is built in onCreate and its fragments
    @Override
    public void setupViews() {
    }

    @Override
    public void setupListeners() {
    }

    // a challenge declined from its notification or the launch intent
    static void declineWithService(Bundle extras, SignalRService service) {
        String username = extras.getString("notification_opp_username_extra", "");
        service.sendChallengeResponse(UUID.fromString(extras.getString("notification_UUID_extra", "")), username, false)
                .subscribe((result, error) -> {
                });
    }

    /**
     * No-op handlers for results the activity ignores.
     */
    static void ignoreResult(Boolean result) {
    }

    static void ignoreResponse(BaseResponse response) {
    }

    static void ignoreDismiss() {
    }

    /**
     * Once set, getSignalRServiceObservable returns this instance without binding again.
     */
    public void setSignalRService(SignalRService service) {
        signalRService = service;
    }

    /**
     * A restore after recreation is not resumed: this activity logs out and restarts from the
     * splash screen, and super is not called, so saved view state is not applied.
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        logout(this);
        startActivity(new Intent(this, SplashActivity.class));
    }

    /**
     * All notifications are cleared whenever the screen becomes visible; any failure is recorded
     * to Crashlytics.
     */
    @Override
    protected void onStart() {
        super.onStart();
        try {
            NotificationHelper.getInstance(this).cancelAll();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Only messages for "main_activity" or "base_page_name" are handled. Code 506 treats data as a
     * string resource id and falls back to the raw text when parsing or lookup fails. Code 106
     * ends the game silently with -15 only when data equals the match id. Codes 111 and 112 carry
     * challenge JSON, and 113 closes a caller's dialog. Code 114 makes this user the picker in
     * state 4 and opens the category screen.
     */
    public void handleEvent(GameMessage cmd) {
        if (!"main_activity".equals(cmd.target) && !"base_page_name".equals(cmd.target)) return;
        if (cmd.code == 506) {
            try {
                int stringCode = Integer.valueOf(cmd.data);
                ToastUtils.showShortToast(getString(stringCode), this);
            } catch (Exception e) {
                ToastUtils.showShortToast(cmd.data, this);
            }
        } else if (cmd.code == 505) {
            if (GameConfigHelper.Companion.getInstance().getConfig().getShowToast()) {
                ToastUtils.showShortToast(cmd.data, this);
            }
        } else if (cmd.code == 503) {
            showSessionExpired();
        } else if (cmd.code == 106) {
            String userId = cmd.data;
            if (userId == null) return;
            if (userId.equals(String.valueOf(gameData.getMatchId()))) {
                finishGame(-15, true);
            }
        } else if (cmd.code == 111 && cmd.data != null) {
            MethodCall methodCall = new Gson().fromJson(cmd.data, MethodCall.class);
            handleChallengeCall(methodCall);
        } else if (cmd.code == 112 && cmd.data != null) {
            ChallengeRequest challengeRequest = new Gson().fromJson(cmd.data, ChallengeRequest.class);
            connectToOpponent(challengeRequest.getChallengeId(), challengeRequest.getOppUserName());
        } else if (cmd.code == 113) {
            String callerName = cmd.data;
            if (callerName == null)
                return;
            closeDialogFragment(callerName);
        } else if (cmd.code == 114) {
            ChallengeResult challengeResult = new Gson().fromJson(cmd.data, ChallengeResult.class);
            getGameData().setUserIsPicker(true);
            gameState = 4;
            gameData.setMatchId(challengeResult.getMatchId());
            showChallengeResult(102, challengeResult);
        } else if (cmd.code == 116 && cmd.data != null) {
            Reward reward = new Gson().fromJson(cmd.data, Reward.class);
            // Lives (type 3) and honor (type 5) are forwarded to the main screen as codes 118 and
            // 121, with honor fields joined by "##"; any other type shows the reward popup.
            if (reward.getType() == 3/*life*/) {
                ToastHelper.getInstance().post(new GameMessage("MainFragment", 118, "" + reward.getCount())

                );
            } else if (reward.getType() == 5/*honor*/) {
                ToastHelper.getInstance().post(new GameMessage("MainFragment", 121, reward.getCount() + "##"
                        + reward.getTitle() + "##" + reward.getSubtitle())

                );
            } else {
                giveReward(reward);
            }
        } else if (cmd.code == 509) {
            try {
                // A missing value or 0 leaves existing alarms as they are; otherwise all alarms
                // are cancelled and one is set for that time. Non-numeric data is printed and
                // ignored.
                long alarmTime = cmd.data != null ? Long.valueOf(cmd.data) : 0;
                if (alarmTime != 0) {
                    DailyAlarmScheduler.getInstance().cancelAll(this);
                    DailyAlarmScheduler.getInstance().scheduleAt(this, alarmTime);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else if (cmd.code == 510) {
            DailyAlarmScheduler.getInstance().cancelAll(this);
        }
    }

    /**
     * Acts only while the store is current. All non-digits are stripped from the title: "500
     * coins" gives Reward(2, 500), and "2x100" gives 2100. A title with no digits fails to parse,
     * and the exception is printed and ignored.
     */
    public void applyPurchasedItem(SellItem item) {
        if (currentFragmentTag.equals("StoreFragment") && currentFragment instanceof RewardFragment) {
            Reward reward;
            try {
                reward = new Reward(2, Integer.valueOf(item.getTitle().replaceAll("\\D+", "")));
                currentFragment.onRewardReceived(reward);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
