/*
 * Generic base for fragments that pair a data-binding view of type K with a view model of type T.
 * In onCreate it caches the hosting activity and, when that activity is a MainActivity, its
 * listener and navigator roles, then runs the initArgs hook and logs the screen to Firebase
 * Analytics. Subclasses assign viewModel and then call bindObservers, which routes view-model
 * events to the keyboard, system UI, loading overlay, reward dialog and back-navigation helpers.
 * From onResume to onStop it is registered with ToastHelper, and incoming messages with code 120
 * become notifications. Confirmation and reward flows are exposed as RxJava Singles.
 */
package com.sydeno.velnezo.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.sydeno.velnezo.R;
import com.sydeno.velnezo.activity.MainActivity;
import com.sydeno.velnezo.activity.MainInterActionListener;
import com.sydeno.velnezo.activity.MainNavigator;
import com.sydeno.velnezo.databinding.viewmodels.BaseViewModel;
import com.sydeno.velnezo.helper.GameConfigHelper;
import com.sydeno.velnezo.logic.signal.NotificationHelper;
import com.sydeno.velnezo.models.BaseNotification;
import com.sydeno.velnezo.models.BaseResponse;
import com.sydeno.velnezo.models.GameCollection;
import com.sydeno.velnezo.models.Reward;
import com.sydeno.velnezo.network.invoke.CallServer;
import com.sydeno.velnezo.utils.GameMessage;
import com.sydeno.velnezo.utils.Logger;
import com.sydeno.velnezo.utils.ToastHelper;
import com.sydeno.velnezo.utils.ViewUtils;
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider;
import com.velnezo.customview.loading.FullscreenLoadingView;
import com.velnezo.dialog.confirmdialog.ConfirmDialog;
import com.velnezo.dialog.confirmdialog.ConfirmDialogData;
import com.velnezo.dialog.confirmdialog.ConfirmListener;
import com.velnezo.dialog.reward.RewardDialog;
import com.velnezo.musicplayer.MusicPlayer;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class BaseFragment<K extends ViewDataBinding,T extends BaseViewModel> extends Fragment {

    /**
     * Both stay null unless the activity is a MainActivity, so methods that dereference
     * hostActivity without a check, such as dismissBottomBar, need that host.
     */
    MainInterActionListener hostActivity;
    MainNavigator navActivity;
    FragmentActivity activity;
    /**
     * Neither is set here: the subclasses shown assign viewModel in onCreate and binding in
     * onCreateView, and bindObservers needs viewModel first.
     */
    T viewModel;
    K binding;
    private Dialog dialog;

    /**
     * Created on the first showLoading and kept afterwards, so one overlay instance is attached
     * and detached repeatedly.
     */
    private FullscreenLoadingView loadingView;

    /**
     * Both handlers post to the main looper, which lets subclasses schedule view work from any
     * thread.
     */
    protected Handler uiHandler = new Handler(Looper.getMainLooper());
    protected Handler postHandler = new Handler(Looper.getMainLooper());

    /**
     * Only fills fields that are still null; requireActivity throws IllegalStateException when the
     * fragment is not attached, which is why this runs from onCreate.
     */
    private void ensureHostActivity() {
        if (activity == null) {
            activity = requireActivity();
        }

        if (activity instanceof MainActivity) {
            if (hostActivity == null) {
                hostActivity = (MainInterActionListener) activity;
            }

            if (navActivity == null) {
                navActivity = (MainNavigator) activity;
            }
        }
    }

    /**
     * A null or already disposed emitter is skipped, so a subscriber that has gone away does not
     * receive a value.
     */
    static void completeIfActive(SingleEmitter<Boolean> emitter) {
        if (emitter != null && !emitter.isDisposed()) {
            emitter.onSuccess(true);
        }
    }

    /**
     * Only messages with an empty target and code 120 are handled; their data string is parsed
     * with Gson into a BaseNotification.
     */
    private void onNotification(GameMessage message) {
        if (message.target.equals("") && message.code == 120) {
            handleNotification(new Gson().fromJson(message.data, BaseNotification.class));
        }
    }

     /**
      * Does nothing before a binding exists; if the root is not a FrameLayout the cast fails and
      * the failure is only logged.
      */
     void showLoading() {
        if (binding == null) {
            return;
        }
        try {
            FrameLayout root = (FrameLayout) binding.getRoot();
            if (loadingView == null) {
                loadingView = new FullscreenLoadingView(getContext());
                loadingView.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            }
            // Detaching from an old parent first avoids the IllegalStateException addView throws
            // for a view that already has one, and the identity check stops a repeated call from
            // adding it twice.
            if (loadingView.getParent() != root) {
                if (loadingView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) loadingView.getParent()).removeView(loadingView);
                }
                root.addView(loadingView);
            }

        } catch (ClassCastException e) {
            Logger.debug("addFullscreenLoading","Root view is not frame layout");
        }
    }

    /**
     * Must run after viewModel is assigned; the fragment is the lifecycle owner, so observers are
     * removed at onDestroy. Dismiss and close events both lead to the same back navigation.
     */
    protected void bindObservers() {
        viewModel.getHideKeyboardEvent().observe(this, event -> hideKeyboard());
        viewModel.getHideSystemUiEvent().observe(this, event -> hideSystemUi());
        viewModel.getDismissEvent().observe(this, event -> dismissBottomBar());
        viewModel.getCloseEvent().observe(this, event -> dismissBottomBar());
        viewModel.getRewardLiveData().observe(this, event -> onRewardReceived(event));
        viewModel.getShowLoadingEvent().observe(this,event -> showLoading());
        viewModel.getHideLoadingEvent().observe(this,event -> hideLoading());
    }

    // the soft keyboard closed: the full-screen mode comes back
    public void onKeyboardVisibilityChanged(boolean visible) {
        if (!visible) {
            hideSystemUi();
        }
    }

    public void dismissBottomBar() {
        hostActivity.popBackToFragment();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Every subclass registers under the same literal key, which onStop removes again.
        ToastHelper.getInstance().register("BaseFragment", this::onNotification);
    }

    public void inflateBinding(LayoutInflater inflater, int layoutId) {
        // No parent is passed, so the root is neither attached nor given layout params from a
        // container.
        binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
    }

    @Override
    public void onStop() {
        super.onStop();

        ToastHelper.getInstance().unregister("BaseFragment");
    }

     /**
      * Reports whether a MainActivity host is available, filling activity and hostActivity along
      * the way; unlike ensureHostActivity it never throws and never sets navActivity.
      */
     boolean hasHostActivity() {
        if (hostActivity == null) {
            if (activity == null) {
                activity = getActivity();
                if (activity == null) {
                    return false;
                } else {
                    if (activity instanceof MainActivity) {
                        hostActivity = (MainInterActionListener) activity;
                    } else {
                        return false;
                    }
                }
            } else {
                if (activity instanceof MainActivity) {
                    hostActivity = (MainInterActionListener) activity;
                } else {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * The dialog is shown immediately; the returned Single simply emits true on the main thread
     * and does not wait for the dialog to close.
     */
    public Single<Boolean> showRewardDialog(Reward reward) {
        RewardDialog rewardDialog = RewardDialog.newInstance(reward, true);
        rewardDialog.show(getFragmentManager(), "RewardDialog");
        return Single.just(true).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Clearing the field makes a second call a no-op.
     */
    void dismissDialog() {
        if (dialog == null) {
            return;
        }

        dialog.dismiss();
        dialog = null;
    }

    public MainInterActionListener getHostActivity() {
        return hostActivity;
    }

    Dialog getDialog() {
        return dialog;
    }

    public void onSetup() {
        // Do your custom setup here

    }

    /**
     * Each early return is a case with nothing to hide: no activity, no focused view, or no input
     * method service.
     */
    public void hideKeyboard() {
        if (activity == null) {
            return;
        }

        View view = activity.getCurrentFocus();
        if (view == null) {
            return;
        }

        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }

        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Requires activity to be set, which onCreate guarantees through ensureHostActivity.
     */
    void hideSystemUi() {
        ViewUtils.hideSystemUi(activity.getWindow().getDecorView());
    }

    /**
     * Hook run from onCreate after the host fields are resolved; subclasses read their arguments
     * here.
     */
    void initArgs(){

    }

    /**
     * With fromCache and a host, progress is restored from the host's game state; every other
     * case, including fromCache without a host, resets it to 0.
     */
    public void updateProgress(boolean fromCache) {
        if (viewModel != null) {
            if (fromCache && hostActivity != null){
                viewModel.getProgress().setValue(hostActivity.getGameState());
            } else {
                viewModel.getProgress().setValue(0);
            }
        }
    }

    public void onCollectionLoaded(BaseResponse collection){
        // The response data is cast to GameCollection, so any other payload throws
        // ClassCastException.
        SettingProvider.getInstance(getContext()).setGameCount(((GameCollection)collection.data).getGames().size());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Host fields are resolved first so initArgs and code after super.onCreate in subclasses
        // can use activity and hostActivity.
        ensureHostActivity();

        initArgs();

        trackScreen(activity);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Second chance to fill the host fields; with the no-argument Fragment constructor the
        // default view returned here is null, so subclasses supply their own.
        if (activity == null) {
            activity = getActivity();
        }

        if (hostActivity == null && activity instanceof MainActivity) {
            hostActivity = (MainInterActionListener) getActivity();
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }


    /**
     * Only type 1 is acted on: it shows a system notification and requests challenges, handing the
     * response to a ProfileResponseDelegate built on this fragment.
     */
    protected void handleNotification(BaseNotification notification){
        if (notification.getType() == 1){
            NotificationHelper.getInstance(getContext()).showNotification(getContext(),notification);
            CallServer
                .getDefaultClient()
                .getChallenges()
                .subscribe(new ProfileResponseDelegate(this));
        }
    }

    void playMusic(int resourceId){
        // The value -1 means stop the current music rather than play a resource.
        if (resourceId == -1){
            MusicPlayer.getInstance().stop(activity);
        } else {
            MusicPlayer.getInstance().play(activity,resourceId);
        }
    }

    void seekMusic(int toSeconds){
        MusicPlayer.getInstance().playSound(activity,toSeconds);
    }

    /**
     * Removes the overlay but keeps the instance for reuse; it is a no-op if showLoading never
     * created one.
     */
    void hideLoading(){
        if (binding == null || loadingView == null){
            return;
        }
        try {
            FrameLayout root = (FrameLayout) binding.getRoot();
            root.removeView(loadingView);
        } catch (ClassCastException e) {
            Logger.debug("addFullscreenLoading","Root view is not frame layout");
        }
    }

    private void trackScreen(Activity fragmentActivity){
        if (fragmentActivity == null){
            return;
        }

        // Both the screen name and class override use the runtime subclass's simple name, for
        // example "CategoryFragment".
        FirebaseAnalytics.getInstance(fragmentActivity)
                .setCurrentScreen(fragmentActivity, getClass().getSimpleName(), getClass().getSimpleName());
    }

    public void showKeyboard(View view){
        // Returns early unless some view already holds focus; SHOW_IMPLICIT only asks the system,
        // which may decline.
        if (activity == null || activity.getCurrentFocus() == null || getContext() == null){
            return;
        }

        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public void onRewardReceived(Reward reward){
        // Calls the possibly overridden showRewardDialog, so MatchResultFragment's version runs
        // there.
        showRewardDialog(reward).subscribe(BooleanObserver.INSTANCE);
    }

    /**
     * Nothing is shown until subscription. The message stays the generic exit text unless there is
     * a host, its game is not a quiz, fixedGame is true and a default config exists, in which case
     * the cancel coin cost is formatted in.
     */
    Single<Boolean> confirmCancel(boolean fixedGame) {
        return Single.create((SingleEmitter<Boolean> emitter) -> {
            String message = getString(R.string.alert_dialog_exit_message);

            if (hostActivity != null){
                if (!hostActivity.getGameData().isQuizGame() && fixedGame) {
                    if (GameConfigHelper.Companion.getInstance().getConfig() != null
                            && GameConfigHelper.Companion.getInstance().getConfig().getDefaultConfig() != null) {
                        message = getString(R.string.alert_dialog_exit_coin_cost,
                                GameConfigHelper.Companion.getInstance().getConfig().getDefaultConfig().getCancelCoin());
                    }
                }
            }

            ConfirmDialogData confirmDialogData = new ConfirmDialogData(
                    getString(R.string.confirm_dialog_confirm_title),
                    getString(R.string.confirm_dialog_cancel_title),
                    message);
            ConfirmDialog confirmDialog = ConfirmDialog.newInstance(confirmDialogData);

            // The emitter goes to the dialog's listener, the only code here able to settle the
            // Single.
            confirmDialog.setListener(new ConfirmDialogCallback(emitter));

            confirmDialog.showBaseDialog(getFragmentManager());
        });
    }

    /**
     * Empty consumer used where a Boolean result is to be discarded.
     */
    static void ignoreResult(Boolean result) {
    }
}
