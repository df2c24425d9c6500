package com.sydeno.velnezo.databinding.viewmodels;

import android.view.View;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.sydeno.velnezo.activity.MainInterActionListener;
import com.sydeno.velnezo.models.BaseResponse;
import com.sydeno.velnezo.models.Reward;
import com.sydeno.velnezo.models.Statistics;
import com.sydeno.velnezo.models.UserScoreData;
import com.sydeno.velnezo.models.VelnezoKhanUser;
import com.sydeno.velnezo.network.invoke.CallServer;
import com.sydeno.velnezo.zebelkhanhelpers.LifeManager;
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider;
import com.velnezo.customview.binding.SingleLiveEvent;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

// The header and toolbar of the detail screens (main screen): the user's name and avatar, coins, level and its
// progress, and the info / level / settings / share buttons. Scores come from the settings, then from User/ScoreData.
public class DetailHeaderViewModel extends BaseViewModel implements DefaultLifecycleObserver {

    private final SettingProvider settingProvider;
    private final MainInterActionListener mainListener;
    private final LifeManager lifeManager;

    public final MutableLiveData<String> title = new MutableLiveData<>();
    public final MutableLiveData<String> subtitle = new MutableLiveData<>();
    public final MutableLiveData<Boolean> visibility = new MutableLiveData<>(true);
    public final MutableLiveData<UserScoreData> userScoreData = new MutableLiveData<>();
    private final MutableLiveData<VelnezoKhanUser> user = new MutableLiveData<>();

    public final SingleLiveEvent<Void> logEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Reward> rewardEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Void> goldSpendEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Void> settingsEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Void> shareEvent = new SingleLiveEvent<>();

    public DetailHeaderViewModel(SettingProvider settingProvider, MainInterActionListener mainListener, LifeManager lifeManager) {
        this.settingProvider = settingProvider;
        this.mainListener = mainListener;
        this.lifeManager = lifeManager;
        refresh();
    }

    public MutableLiveData<UserScoreData> getScore() {
        return userScoreData;
    }

    public MutableLiveData<UserScoreData> getUserScore() {
        return userScoreData;
    }

    public MutableLiveData<UserScoreData> getUserScoreData() {
        return userScoreData;
    }

    public MutableLiveData<VelnezoKhanUser> getUser() {
        return user;
    }

    public void setUserScore(UserScoreData score) {
        userScoreData.setValue(score);
    }

    // the saved user and scores
    public void refresh() {
        VelnezoKhanUser khanUser = settingProvider.getVelnezoKhanUser();
        user.setValue(khanUser);
        subtitle.setValue(khanUser.getUsername());
        UserScoreData score = settingProvider.getUserScoreData();
        userScoreData.setValue(score);
        title.setValue(score.getLevelPercent() + "%");
    }

    public void updateHeader() {
        refresh();
        updateUserScore();
    }

    // the scores from the server (User/ScoreData), saved and shown
    public void updateUserScore() {
        Single.create((SingleEmitter<Boolean> emitter) ->
                CallServer.getDefaultClient().getScoreData().subscribe(new DetailHeaderCallback(this, emitter)))
                .subscribe(BooleanResultObserver.INSTANCE);
    }

    public void onHeaderResponse(SingleEmitter emitter, BaseResponse response) {
        settingProvider.saveStatistics((Statistics) response.data);
        refresh();
        emitter.onSuccess(true);
    }

    static void onScoreUpdated(Boolean updated) {
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        updateUserScore();
    }

    // lives: out of lives, offer one for coins
    public void onInfoClick(View view) {
        if (lifeManager.isOutOfLives()) {
            goldSpendEvent.call();
        }
    }

    public void onLevelInfoClick(View view) {
        mainListener.showStatistic(settingProvider.getVelnezoKhanUser(), "MatchesDetailsFragment");
    }

    public void onSettingsClick(View view) {
        settingsEvent.call();
    }

    public void onShareClick(View view) {
        shareEvent.call();
    }

    // coins spent on the screen come off the shown total
    public void changeCoins(int used) {
        UserScoreData score = userScoreData.getValue();
        if (score != null) {
            score.setGold(score.getGold() - used);
            userScoreData.setValue(score);
        }
    }

    // the scores from the server (User/ScoreData), saved and shown; true once done
    public Single<Boolean> syncProfile() {
        return Single.create((SingleEmitter<Boolean> emitter) ->
                CallServer.getDefaultClient().getScoreData().subscribe(new DetailHeaderCallback(this, emitter)));
    }
}
