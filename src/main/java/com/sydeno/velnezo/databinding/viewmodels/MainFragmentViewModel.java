/*
 * Backs the main screen. It loads the user's challenge list, routes clicks either to the host
 * activity or to one-shot events the fragment observes, and turns reward lists and quiz-start
 * replies into messages and screen changes. Each onResume calls loadGames, which waits for
 * settings through CallbackLoader; reloadData then asks the server for challenges and hands the
 * reply to MainFragmentCallback with this view model. Tapping a game in the adapter calls
 * onGameSelected, which shows statistics or starts or resumes a quiz on the server. The lazily
 * created LiveData fields start from SettingProvider values or from fixed defaults.
 */
package com.sydeno.velnezo.databinding.viewmodels;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sydeno.velnezo.R;
import com.sydeno.velnezo.activity.MainInterActionListener;
import com.sydeno.velnezo.adapters.QuizChallengeAdapter;
import com.sydeno.velnezo.fragments.BaseFragment;
import com.sydeno.velnezo.helper.CallbackLoader;
import com.sydeno.velnezo.helper.GameConfigHelper;
import com.sydeno.velnezo.helper.HelpCountManager;
import com.sydeno.velnezo.models.BaseResponse;
import com.sydeno.velnezo.models.Category;
import com.sydeno.velnezo.models.ChallengeResult;
import com.sydeno.velnezo.models.DefaultConfig;
import com.sydeno.velnezo.models.Game;
import com.sydeno.velnezo.models.GameCollection;
import com.sydeno.velnezo.models.GameData;
import com.sydeno.velnezo.models.Log;
import com.sydeno.velnezo.models.QuizContinueResult;
import com.sydeno.velnezo.models.QuizQuestionsResult;
import com.sydeno.velnezo.models.Reward;
import com.sydeno.velnezo.models.RewardResult;
import com.sydeno.velnezo.models.VelnezoKhanUser;
import com.sydeno.velnezo.network.api.ResponseCallback;
import com.sydeno.velnezo.network.api.ResponseCallbackDefaults;
import com.sydeno.velnezo.network.invoke.CallServer;
import com.sydeno.velnezo.network.logging.EventLogger;
import com.sydeno.velnezo.utils.GameMessage;
import com.sydeno.velnezo.utils.ToastHelper;
import com.sydeno.velnezo.utils.ViewUtils;
import com.sydeno.velnezo.utils.GameTypes.PlayMode;
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider;
import com.velnezo.customview.binding.SingleLiveEvent;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import kotlin.Unit;

public class MainFragmentViewModel extends GameOfferViewModel implements DefaultLifecycleObserver {

    /**
     * The superclass receives a provider from the same SettingProvider.getInstance call with the
     * same context.
     */
    private SettingProvider helper;
    /**
     * Holds the last collection passed to onGamesLoaded; it is null until the first load.
     */
    public GameCollection gameCollection;
    private SwipeRefreshLayout.OnRefreshListener refreshListener;
    /**
     * Starts FALSE and is set true only when a loaded collection contains at least one game.
     */
    public final MutableLiveData<Boolean> hasGames = new MutableLiveData<>(Boolean.FALSE);
    private QuizChallengeAdapter gameAdapter;
    public final SingleLiveEvent<Void> refreshEvent2 = new SingleLiveEvent<>();
    public final SingleLiveEvent<Integer> gameCountEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Void> profileEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Void> friendsEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Void> sessionEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Void> settingsEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Void> rankingEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Void> shareEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<QuizQuestionsResult> quizQuestionsEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Integer> errorMessageEvent = new SingleLiveEvent<>();

    private MutableLiveData<Boolean> soundEnabled;
    private MutableLiveData<Boolean> pushEnabled;


    private SingleLiveEvent<Void> inviteEvent;

    private MutableLiveData<Integer> loadingVisibility;
    private MutableLiveData<Integer> delayedVisibility;

    private MainInterActionListener activity;
    private SingleLiveEvent<Void> challengeEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> playEvent = new SingleLiveEvent<>();
    private MutableLiveData<Boolean> resumed;
    private SingleLiveEvent<Void> statsEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> historyEvent = new SingleLiveEvent<>();

    /**
     * The fragment must already have a host activity and a context, since both are read here.
     */
    public MainFragmentViewModel(BaseFragment manager) {
        super(manager.getHostActivity(), SettingProvider.getInstance(manager.getContext()));

        activity = manager.getHostActivity();
        helper = SettingProvider.getInstance(manager.getContext());
        // Each clicked item is cast to Game, so an adapter item of another type would throw
        // ClassCastException.
        gameAdapter = new QuizChallengeAdapter((item) -> onGameSelected(((Game) item)));
    }

    /**
     * Both setters go through the lazy getters, so the LiveData exists before setValue runs.
     */
    private void setDelayedVisibility(int val) {
        getDelayedVisibility().setValue(val);
    }

    private void setLoadingVisibility(int val) {
        getLoadingVisibility().setValue(val);
    }

    /**
     * Sends one message per reward whose actionId is 7, 9 or 8; rewards with other ids are
     * ignored. Duplicate ids each send their own message. Example: a single reward with id 7 and
     * count 5 sends 118 with "5", then 121 and 119 with "-1". An empty list sends all three "-1"
     * messages.
     */
    public void handleRewards(List<Reward> rewards) {
        boolean hasCoins = false;
        boolean hasSubtitle = false;
        boolean hasBonus = false;
        for (Reward reward : rewards) {
            if (reward.getActionId() == 7L) {
                hasCoins = true;
                ToastHelper.getInstance().send(new GameMessage("MainFragment", 118, "" + reward.getCount()));
            } else if (reward.getActionId() == 9L) {

                // The flag is set before the key check, so a subtitle reward whose key check fails
                // sends nothing at all, not even the "-1" message.
                hasSubtitle = true;
                if (helper.checkAndMarkKey(reward.getSubtitle())) {
                    ToastHelper.getInstance().send(new GameMessage("MainFragment", 121, reward.getCount() + "##" + reward.getTitle()));
                }
            } else if (reward.getActionId() == 8L) {
                hasBonus = true;
                ToastHelper.getInstance().send(new GameMessage("MainFragment", 119, "" + reward.getCount()));
            }
        }

        // Each reward kind that did not appear sends its message code with "-1" as the payload.
        if (!hasCoins) {
            ToastHelper.getInstance().send(new GameMessage("MainFragment", 118, "-1"));
        }
        if (!hasSubtitle) {
            ToastHelper.getInstance().send(new GameMessage("MainFragment", 121, "-1"));
        }
        if (!hasBonus) {
            ToastHelper.getInstance().send(new GameMessage("MainFragment", 119, "-1"));
        }
    }


    public boolean isSessionActive() {
        return helper.isLogin();
    }

    public void onRewardsLoaded(BaseResponse response) {
        // The response data must be a RewardResult, or the cast throws.
        RewardResult result = (RewardResult) response.data;
        handleRewards(result.getRewards());
    }

    public void onGamesLoaded(BaseResponse response) {

        // Observers receive the game count before hasGames and the stored collection are updated.
        gameCountEvent.setValue(((GameCollection) response.data).getGames().size());

        hasGames.setValue(((GameCollection) response.data).getGames().isEmpty() ? false : true);
        gameCollection = (GameCollection) response.data;

        // The adapter is given the list only when the list is non-empty.
        if (!gameCollection.getGames().isEmpty()) {
            gameAdapter.setQuizChallenges(((GameCollection) response.data).getGames());
        }

        // The same count is also written to the settings provider.
        helper.setGameCount(((GameCollection) response.data).getGames().size());
    }

    /**
     * Wraps a quiz reply as a ChallengeResult with a one-element category list and the match id
     * currently in the activity's game data, then passes it on as a BaseResponse with status 1.
     */
    public void startQuiz(QuizQuestionsResult result, Drawable[] drawable) {

        List<Category> categories = new ArrayList<>();
        categories.add(result.getCategory());
        ChallengeResult challengeResult = new ChallengeResult(result.getUser(), categories, 1, activity.getGameData().getMatchId());
        BaseResponse response = new BaseResponse<>(1, challengeResult);

        activity.showIntroduction(response, result, drawable);
    }


    /**
     * Returns Unit because the adapter's Kotlin click lambda expects it. A null game state does
     * nothing, true opens statistics, and false asks the server to start the quiz.
     */
    public Unit onGameSelected(Game game) {

        if (game.getGameState() == null) {
            return Unit.INSTANCE;
        } else if (game.getGameState()) {
            // Statistics open only for a positive user id and an attached activity; otherwise the
            // tap is ignored.
            if (game.getUserId() > 0 && activity != null) {
                activity.showStatistic(new VelnezoKhanUser(game.getUserId(), game.getUsername(), game.getAvatarId(), game.getAvatarBackId()), "MatchesDetailsFragment");
            }

            return Unit.INSTANCE;
        }
        CallServer.getDefaultClient().startQuiz(game.getMatchId()).subscribe(new ResponseCallback<BaseResponse>() {

            @Override
            public void onValidResponse(BaseResponse response) {
                // Play mode and match id are set before the result screen opens, so that screen
                // sees the new match.
                activity.getGameData().setGameType(PlayMode.QUIZ);
                activity.getGameData().setMatchId(((ChallengeResult) response.data).getMatchId());

                activity.showChallengeResult(0, (ChallengeResult) response.data);
            }

            @Override
            public void onNegativeStatus(BaseResponse response) {
                // When the match has ended, the status code is mapped to a string resource; codes
                // not listed leave errorID at 0, and 0 is still posted.
                if (response.endMatch()) {
                    int errorID = 0;

                    switch (response.resultStatusCode) {

                        case -15:
                            errorID = R.string.has_limit_exhausted;
                            break;
                        case -17:
                            errorID = R.string.cant_play_yourself;
                            break;

                        case 2:
                            errorID = R.string.matches_count_exhausted;
                            break;

                        case -16:
                            errorID = R.string.internal_error;
                            break;
                    }

                    errorMessageEvent.setValue(errorID);
                } else if (response.resultStatusCode == -9) {
                    CallServer.getDefaultClient().continueQuiz(game.getMatchId(), helper.getLastQuizMatchQuestion(game.getMatchId())).subscribe(new MainFragmentStatsCallback(this::onQuizContinue));
                }
            }

            // Help counts are reloaded first. With no questions left, the winner screen opens;
            // otherwise the game data is filled from the reply and the result is posted.
            public void onQuizContinue(BaseResponse response) {
                HelpCountManager.getInstance().loadHelpCounts();
                QuizContinueResult result = (QuizContinueResult) response.data;
                if (result.getQuestions() == null || result.getQuestions().isEmpty()) {

                    GameData gameData = activity.getGameData();
                    gameData.setGameType(PlayMode.QUIZ);
                    gameData.setOpponentUser(result.getUser());
                    activity.showWinner(result.getUser(), 1, gameData);

                } else {
                    // The result's own preparation runs before its scores and answers are copied
                    // into the game data.
                    result.setQuizDefaultUser();
                    result.prepareQuestions();
                    GameData gameData = activity.getGameData();

                    gameData.setGameType(PlayMode.QUIZ);
                    gameData.setOpponentUser(result.getUser());
                    gameData.setMatchId(game.getMatchId());
                    gameData.setMyScore(result.getUserScore());
                    gameData.setOppScore(result.getOppScore());
                    gameData.setMyAnswers(result.getuserAnswers());
                    gameData.setOppAnswers(result.getoppAnswers());

                    DefaultConfig defaultConfig;

                    // A fresh DefaultConfig is used when the config or its default section is
                    // missing.
                    if (GameConfigHelper.Companion.getInstance().getConfig() != null &&
                        GameConfigHelper.Companion.getInstance().getConfig().getDefaultConfig() != null) {
                        defaultConfig = GameConfigHelper.Companion.getInstance().getConfig().getDefaultConfig();
                    } else defaultConfig = new DefaultConfig();

                    // Pad the question list up to the configured quiz length
                    int fakeStarts = defaultConfig.getQuizQuestionCount() - result.getQuestions().size();
                    // Example: a configured count of 5 with 3 returned questions gives 2, so two
                    // start questions are added. A negative difference is passed on as well, since
                    // only zero is skipped.
                    if (fakeStarts != 0) {
                        result.addFakeStartQuiestions(fakeStarts);
                    }

                    // The fragment observes this event and starts the quiz from the prepared
                    // result.
                    quizQuestionsEvent.setValue(result);
                }
            }

        });

        return Unit.INSTANCE;
    }

    /**
     * Both setters change only the LiveData values; the settings provider is not written here.
     */
    public void setSoundEnabled(boolean enabled) {
        getSoundEnabled().setValue(enabled);

    }

    public void setPushEnabled(boolean enabled) {
        getPushEnabled().setValue(enabled);
    }

    /**
     * Click handlers first call disableClickTemporarily on the tapped view, and several defer
     * their action with ViewUtils.runDelayed.
     */
    public void onPlayClick(View view) {
        disableClickTemporarily(view);

        ViewUtils.runDelayed(() -> {
            showLoadingIndicator();
            statsEvent.call();
        });
    }

    public void onChallengeClick(View view) {
        disableClickTemporarily(view);

        challengeEvent.call();
    }

    public void onInviteClick(View view) {
        disableClickTemporarily(view);

        getInviteEvent().call();
    }

    public void onFriendsClick(View view) {
        disableClickTemporarily(view);

        friendsEvent.call();
    }

    public void onQuizClick(View view) {
        disableClickTemporarily(view);

        EventLogger.log(new Log(20));
        ViewUtils.runDelayed(() -> {
            showLoadingIndicator();
            sessionEvent.call();
        });
    }


    /**
     * Settings must be loaded before the challenges request; reloadData runs as the completion
     * callback.
     */
    public void loadGames() {
        CallbackLoader.create(helper).ensureSettingsLoaded(this::reloadData);
    }

    /**
     * Despite its name, this hides the views. It acts only while the loading value is VISIBLE:
     * loading becomes INVISIBLE at once and the delayed value 350 ms later. From the INVISIBLE
     * default it does nothing.
     */
    public void showLoadingIndicator() {
        if (getLoadingVisibility().getValue() == View.VISIBLE) {
            setLoadingVisibility(View.INVISIBLE);
            new Handler().postDelayed(() -> setDelayedVisibility(View.INVISIBLE), 350L);
        }
    }

    /**
     * The sync reply goes to MainFragmentResultCallback together with this view model.
     */
    public void fetchChallenges() {
        CallServer.getDefaultClient().getSyncAll().subscribe(new MainFragmentResultCallback(this));
    }

    public SingleLiveEvent<Void> getHistoryEvent() {
        return historyEvent;
    }

    /**
     * The first read sets the value to the inverse of the muted flag, e.g. music not muted gives
     * true.
     */
    public MutableLiveData<Boolean> getSoundEnabled() {
        if (soundEnabled == null) {
            soundEnabled = new MutableLiveData<>();
            soundEnabled.setValue(!helper.isMusicMuted());
        }

        return soundEnabled;
    }

    public MutableLiveData<Boolean> getPushEnabled() {
        if (pushEnabled == null) {
            pushEnabled = new MutableLiveData<>();
            pushEnabled.setValue(!helper.isNotifyMuted());
        }

        return pushEnabled;
    }

    public MutableLiveData<Boolean> getResumed() {
        if (resumed == null) {
            resumed = new MutableLiveData<>();
            resumed.setValue(true);
        }

        return resumed;
    }

    /**
     * Pull-to-refresh calls reloadData directly, without the settings check that loadGames
     * performs.
     */
    public SwipeRefreshLayout.OnRefreshListener getRefreshListener() {
        if (refreshListener == null) {
            refreshListener = () -> {
                reloadData();
            };
        }

        return refreshListener;
    }

    public QuizChallengeAdapter getGameAdapter() {
        return gameAdapter;
    }

    /**
     * Returns Unit so it can be passed to Kotlin code as a function reference.
     */
    public Unit reloadData() {
        CallServer.getDefaultClient().getChallenges().subscribe(new MainFragmentCallback(this));
        return Unit.INSTANCE;
    }

    public SingleLiveEvent<Void> getPlayEvent() {
        return playEvent;
    }

    public MutableLiveData<Integer> getDelayedVisibility() {
        if (delayedVisibility == null) {
            delayedVisibility = new MutableLiveData<>();
            delayedVisibility.setValue(View.INVISIBLE);
        }

        return delayedVisibility;
    }

    public MutableLiveData<Integer> getLoadingVisibility() {
        if (loadingVisibility == null) {
            loadingVisibility = new MutableLiveData<>();
            loadingVisibility.setValue(View.INVISIBLE);
        }

        return loadingVisibility;
    }

    public SingleLiveEvent<Void> getStatsEvent() {
        return statsEvent;
    }

    public SingleLiveEvent<Void> getChallengeEvent() {
        return challengeEvent;
    }

    public SingleLiveEvent<Void> getInviteEvent() {
        if (inviteEvent == null) {
            inviteEvent = new SingleLiveEvent<>();
        }

        return inviteEvent;
    }

    /**
     * This lifecycle callback delegates to the no-argument version, which marks the screen resumed
     * and reloads the games on every resume.
     */
    @Override
    public void onResume(LifecycleOwner owner) {
        onResume();
    }

    public void onResume() {
        getResumed().setValue(true);
        loadGames();
    }

    public void onMatchDetailsClick(View view) {
        disableClickTemporarily(view);

        activity.showStatistic(helper.getVelnezoKhanUser(), "MatchesDetailsFragment");
    }

    public void onMatchesClick(View view) {
        disableClickTemporarily(view);

        EventLogger.log(new Log(21));
        ViewUtils.runDelayed(() -> {
            showLoadingIndicator();
            activity.showUserAssets();
        });
    }

    public void onSettingsClick(View view) {
        disableClickTemporarily(view);

        settingsEvent.call();
    }

    public void onShareClick(View view) {
        disableClickTemporarily(view);

        ViewUtils.runDelayed(() -> {
            shareEvent.call();
        });
    }

    public void onTrainingClick(View view) {
        disableClickTemporarily(view);

        EventLogger.log(new Log(30));
        ViewUtils.runDelayed(() -> {
            showLoadingIndicator();
            activity.showQuests();
        });
    }

    public void onQuizGamesClick(View view) {

        activity.showStatistic(helper.getVelnezoKhanUser(), "pageQuizGames");
    }

    public void onNotificationsClick(View view) {
        disableClickTemporarily(view);
        EventLogger.log(new Log(17));

        ViewUtils.runDelayed(() -> {
            showLoadingIndicator();
            activity.showAchievements();
        });
    }

    public void onProfileClick(View view) {
        disableClickTemporarily(view);

        activity.showEditProfile();
    }

    public void onRankingClick(View view) {
        disableClickTemporarily(view);

        EventLogger.log(new Log(22));
        ViewUtils.runDelayed(() -> {
            showLoadingIndicator();
            activity.showRank(PlayMode.DEFAULT);
        });
    }

    /**
     * A single-method callback for code that needs to receive a BaseResponse.
     */
    public interface ResponseHandler {
        void handleResponse(BaseResponse response);
    }
}
