/*
 * Contract a screen uses to drive its host activity without knowing the activity's class. Most
 * methods ask for a screen change, and several take a withBack flag. Others read or write session
 * values the host keeps between screens: game data, play mode, game state, round number and
 * counter. The signal service is handed out as a Single, so callers subscribe to receive it
 * instead of taking it from a direct return value.
 */
package com.sydeno.velnezo.activity;

import io.reactivex.Single;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.sydeno.velnezo.logic.signal.SignalRService;
import com.sydeno.velnezo.models.BaseResponse;
import com.sydeno.velnezo.models.Category;
import com.sydeno.velnezo.models.ChallengeResult;
import com.sydeno.velnezo.models.EnterPhone;
import com.sydeno.velnezo.models.GameData;
import com.sydeno.velnezo.models.QuestionsResult;
import com.sydeno.velnezo.models.RecordFinish;
import com.sydeno.velnezo.models.RecordResult;
import com.sydeno.velnezo.models.SellItem;
import com.sydeno.velnezo.models.VelnezoKhanUser;
import com.sydeno.velnezo.utils.GameTypes.PlayMode;

import java.util.ArrayList;

public interface MainInterActionListener {

    GameData getGameData();

    void finishGame(int type, boolean silent);

    void showMainFragment(boolean withBack);

    void showEnterPhone(boolean withBack);

    void showToastBanner(String message);

    void logout(FragmentActivity activity);

    void setGameType(PlayMode playMode);

    /**
     * Game state is a plain int here and in applyScoreChange, and this contract defines no range
     * of valid values.
     */
    void setGameState(int gameState);

    void showFragmentByTag(String tag);

    void setRoundNumber(int roundNumber);

    int getRoundNumber();

    void setCounterValue(int value);

    int getGameState();

    void showSearchUser();

    void updateOpponentTimer();

    /**
     * The introduction, opponent introduction and game methods share the same leading triple of
     * challenge response, QuestionsResult and Drawable array. A caller can therefore pass along
     * values that were loaded once.
     */
    void showIntroduction(BaseResponse<ChallengeResult> response, QuestionsResult usernames, Drawable[] drawables);

    int applyScoreChange(int gameState, int extraValue);

    void showOpponentIntroduction(BaseResponse<ChallengeResult> response, QuestionsResult usernames, Drawable[] drawables);

    void handleTimeout();

    /**
     * The two Boolean lists come after that triple, and showCategory takes the same pair of lists.
     */
    void showGame(BaseResponse<ChallengeResult> response, QuestionsResult usernames, Drawable[] drawables, ArrayList<Boolean> statusOfTheQuestions, ArrayList<Boolean> questionResult);

    void showCategory(int gameConfig, ChallengeResult challengeResult, ArrayList<Boolean> statusOfTheQuestions, ArrayList<Boolean> questionResult);

    void showRecordPreStart(RecordResult recordResult, boolean withBack);

    void showRecordResult(RecordFinish recordFinish);

    /**
     * Unlike the challenge screens, the record game takes its images as an ArrayList<Drawable>
     * instead of an array.
     */
    void showRecordGame(ArrayList<Category> selectedCategory, RecordResult recordResult, ArrayList<Drawable> drawables);

    void showStatistic(VelnezoKhanUser zebelkhanUser, String userRank);

    void showChallengeResult(int i, ChallengeResult challengeResult);

    void showVerify(String msg, EnterPhone enterPhone, boolean withBack);

    void purchaseItem(SellItem item);

    void showWinner(VelnezoKhanUser opponentUser, int type, GameData gameData);

    void showLeaveConfirm(String msg);

    String getCurrentFragmentName();

    int getKeyboardHeight();

    // Provides access to the signal service
    Single<SignalRService> getSignalRServiceObservable();

    Fragment findFragmentByTag(String tag);

    void showRecordFragment();

    void showUserAssets();

    void showQuests();

    void showAchievements();

    void showEditProfile();

    void showRank(PlayMode gameType);

    void popBackToFragment();

    void showVerifyQuestion();

    void showCreateQuestion();

    void showStore();
}
