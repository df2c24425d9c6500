/*
 * Shows a three-second countdown before handing off to the opponent introduction. newInstance
 * stores the challenge response's status code and data, plus the questions, in the arguments
 * Bundle. The listener and drawables are set directly on the instance instead. onCreate rebuilds
 * the response from those arguments and builds the view model from the challenge's user.
 * onCreateView starts the timer, and when it finishes, the host receives the rebuilt response,
 * questions and drawables.
 */
package com.sydeno.velnezo.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.sydeno.velnezo.R;
import com.sydeno.velnezo.activity.MainInterActionListener;
import com.sydeno.velnezo.binding.StatisticBinding;
import com.sydeno.velnezo.viewmodelfactories.IntroductionOpponentViewModelFactory;
import com.sydeno.velnezo.databinding.viewmodels.OppUserViewModel;
import com.sydeno.velnezo.helper.HelpCountManager;
import com.sydeno.velnezo.helper.walkthrough.SpotlightHelper;
import com.sydeno.velnezo.models.BaseResponse;
import com.sydeno.velnezo.models.ChallengeResult;
import com.sydeno.velnezo.models.QuestionsResult;

public class ChallengeFragment extends BaseFragment<StatisticBinding, OppUserViewModel> {

    /**
     * Total countdown in milliseconds; with the one-second interval passed below it drives the
     * seconds shown on the title.
     */
    private final int TIME_WAIT = 3000;

    private BaseResponse<ChallengeResult> challengeResponse;
    private CountDownTimer countDownTimer;
    private QuestionsResult questions;
    private Drawable[] drawables;

    public static ChallengeFragment newInstance(MainInterActionListener actionListener, BaseResponse<ChallengeResult> baseResponse, QuestionsResult result, Drawable[] drawables) {
        ChallengeFragment fragment = new ChallengeFragment();

        // The listener and drawables live only on this instance, outside the Bundle, so a fragment
        // recreated from its arguments alone would not have them.
        fragment.hostActivity = actionListener;
        baseResponse.data.getCategories();
        Bundle args = new Bundle();
        // The response is split into status code and data here because onCreate reassembles a new
        // BaseResponse from these two keys.
        args.putInt("result_status_code", baseResponse.resultStatusCode);
        args.putParcelable("challenge_result", baseResponse.data);
        args.putParcelable("questions_result", result);
        fragment.setArguments(args);
        fragment.drawables = drawables;
        return fragment;
    }

    @Override
    protected void bindObservers() {
        super.bindObservers();
    }

    private void startCountdown() {
        seekMusic(230);

        countDownTimer = new CountDownTimer(TIME_WAIT, 1000) {
            // Tick counter: the first tick shows 3, then each tick shows one less.
            int secondsLeft = 3;

            @Override
            public void onTick(long ms) {
                binding.titleText.setText(String.valueOf(secondsLeft));
                secondsLeft--;
            }

            @Override
            public void onFinish() {
                // Hands over the response rebuilt in onCreate, not the object passed to
                // newInstance.
                hostActivity.showOpponentIntroduction(challengeResponse, questions, drawables);
            }
        }.start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflateBinding(inflater, R.layout.fragment_introduction_opponent);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        // The countdown starts each time the view is created, so the timer field holds only the
        // latest one.
        startCountdown();

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The null check covers destruction before any view was created. This method is also
        // called directly from leaveChallenge, so cancel may run twice.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hostActivity.setGameState(11);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        // Assumes the arguments set by newInstance are present; both keys must match those written
        // there.
        challengeResponse = new BaseResponse<>(getArguments().getInt("result_status_code"), getArguments().<ChallengeResult>getParcelable("challenge_result"));
        questions = getArguments().getParcelable("questions_result");
        HelpCountManager.getInstance().loadHelpCounts();

        // The factory receives the activity and the opponent's user taken from the challenge data.
        viewModel = ViewModelProviders.of(this, new IntroductionOpponentViewModelFactory(
                activity, challengeResponse.data.getUser()
        )).get(OppUserViewModel.class);

        bindObservers();
    }

    @Override
    public void dismissBottomBar() {
        // The flag is true only outside tour games; the user's answer is delivered through
        // BooleanResultObserver.
        confirmCancel(!hostActivity.getGameData().isTourGame())
                .subscribe(new BooleanResultObserver(this));
    }

    private void leaveChallenge(boolean leave) {
        // A false answer or a missing host leaves the countdown running untouched.
        if (leave && hostActivity != null) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }

            // Tour games skip the score change; others apply it with the current game state, which
            // onViewCreated set to 11.
            if (!hostActivity.getGameData().isTourGame()) {
                hostActivity.applyScoreChange(hostActivity.getGameState(), 2);
            }

            if (hostActivity.getGameData().isTourGame()) {
                SpotlightHelper.getInstance().finishSpotlight();
                hostActivity.showMainFragment(false);
            } else if (hostActivity.getGameData().isQuizGame()) {
                hostActivity.showMainFragment(false);
            } else {
                hostActivity.finishGame(-17, false);
            }

            // Calling onDestroy directly reuses its cleanup of the timer and pending handler
            // messages.
            onDestroy();
        }
    }

    /**
     * Static entry point letting callers outside the class reach the private leaveChallenge.
     */
    public static void leaveChallengeOf(ChallengeFragment fragment, boolean leave) {
        fragment.leaveChallenge(leave);
    }
}
