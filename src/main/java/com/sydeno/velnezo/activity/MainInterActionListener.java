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

    void resetState();

    GameData getGameData();

    void setItemEnabled(int userId, boolean enabled);

    void showHome();

    void setBackEnabled(boolean enabled);

    void setLoading(boolean showLoading);

    void showMessage(String message);

    void attachActivity(FragmentActivity activity);

    void setGameType(PlayMode playMode);

    void setProgress(int progress);

    void setTitle(String title);

    void setStep(int step);

    int getStage();

    void showLogin();

    void setStatus(int status);

    int getStatus();

    void refreshView();

    void refreshState();

    void showQuestions(BaseResponse<ChallengeResult> challengeResult, QuestionsResult results, Drawable[] answerSpots);

    int calculateScore(int userId, int b);

    void showResults(BaseResponse<ChallengeResult> challengeResult, QuestionsResult results, Drawable[] answerSpots);

    void clearQuestions();

    void showFinalResults(BaseResponse<ChallengeResult> challengeResult, QuestionsResult results, Drawable[] answerSpots,
                          ArrayList<Boolean> first, ArrayList<Boolean> second);

    void showChallengeAnswers(int i, ChallengeResult result, ArrayList<Boolean> first, ArrayList<Boolean> second);

    void showRecordResult(RecordResult result, boolean autoStart);

    void showRecordFinish(RecordFinish result);

    void showCategories(ArrayList<Category> categories, RecordResult record, ArrayList<Drawable> answerSpots);

    void showUserProfile(VelnezoKhanUser velnezoKhanUser, String challenge);

    void showChallenge(int matchId, ChallengeResult result);

    void showPhoneEntry(String challengeId, EnterPhone phoneData, boolean isEdit);

    void showSellItem(SellItem content);

    void showUserGame(VelnezoKhanUser user, int matchId, GameData gameData);

    void showToast(String message);

    String getUserId();

    void refreshUser();

    void hideKeyboard();

    int getCoins();

    // Provides access to the signal service
    Single<SignalRService> getSignalService();

    Fragment findFragment(String tag);

    void showRecordGame(ArrayList<Category> selectedCategory, RecordResult recordResult, ArrayList<Drawable> drawables);

    void showStatistic(VelnezoKhanUser zebelkhanUser, String userRank);

    String getCurrentFragmentName();

    void showRecordFragment();

    void showChallengeResult(int i, ChallengeResult challengeResult);

    void showIntroduction(BaseResponse<ChallengeResult> response, QuestionsResult usernames, Drawable[] drawables);

    void showWinner(VelnezoKhanUser opponentUser, int type, GameData gameData);

    void showUserAssets();

    void showQuests();

    void showAchievements();

    void showEditProfile();

    void showRank(PlayMode gameType);

    void showGame(BaseResponse<ChallengeResult> response, QuestionsResult usernames, Drawable[] drawables, ArrayList<Boolean> statusOfTheQuestions, ArrayList<Boolean> questionResult);

    void finishGame(int type, boolean silent);

    void showCategory(int gameConfig, ChallengeResult challengeResult, ArrayList<Boolean> statusOfTheQuestions, ArrayList<Boolean> questionResult);

    void setCounterValue(int value);

    void showEnterPhone(boolean withBack);

    void popBackToFragment();

    int getProgress();

    void showVerify(String msg, EnterPhone enterPhone, boolean withBack);

    void showMainFragment(boolean withBack);
}
