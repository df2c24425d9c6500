/*
 * Adapts the ApiService interface to the network client from ApiClient.getApi(). Most methods
 * forward their arguments unchanged and return a cold Single that runs the request on the RxJava
 * io scheduler and delivers the result on the Android main thread. Methods with a legacy flag can
 * instead return locally built tour data without touching the network. A few methods subscribe
 * immediately, ignore the outcome and return null. Some calls add NetworkRetryHandler retries,
 * placed either before or after the switch to the main thread. The class keeps no state, so calls
 * may come in any order.
 */
package com.sydeno.velnezo.network.invoke;

import com.sydeno.velnezo.models.Achievement;
import com.sydeno.velnezo.models.Ad;
import com.sydeno.velnezo.models.Answer;
import com.sydeno.velnezo.models.AnswerResult;
import com.sydeno.velnezo.models.Avatars;
import com.sydeno.velnezo.models.BaseGameData;
import com.sydeno.velnezo.models.BaseResponse;
import com.sydeno.velnezo.models.BonusResult;
import com.sydeno.velnezo.models.BuyAsset;
import com.sydeno.velnezo.models.CategoryResult;
import com.sydeno.velnezo.models.ChallengeResult;
import com.sydeno.velnezo.models.ConfigResult;
import com.sydeno.velnezo.models.EnterPhoneResult;
import com.sydeno.velnezo.models.GameCollection;
import com.sydeno.velnezo.models.ListSellItem;
import com.sydeno.velnezo.models.Log;
import com.sydeno.velnezo.models.MatchResult;
import com.sydeno.velnezo.models.MediaResult;
import com.sydeno.velnezo.models.PecPaymentResult;
import com.sydeno.velnezo.models.Quest;
import com.sydeno.velnezo.models.Questions;
import com.sydeno.velnezo.models.QuestionsResult;
import com.sydeno.velnezo.models.QuizContinueResult;
import com.sydeno.velnezo.models.QuizQuestionsResult;
import com.sydeno.velnezo.models.RecordFinish;
import com.sydeno.velnezo.models.RecordResult;
import com.sydeno.velnezo.models.RecordScoreData;
import com.sydeno.velnezo.models.Reward;
import com.sydeno.velnezo.models.RewardResult;
import com.sydeno.velnezo.models.SaleToken;
import com.sydeno.velnezo.models.SignUpResult;
import com.sydeno.velnezo.models.SpinnerData;
import com.sydeno.velnezo.models.SpinnerReward;
import com.sydeno.velnezo.models.Statistics;
import com.sydeno.velnezo.models.UpdateInfo;
import com.sydeno.velnezo.models.User;
import com.sydeno.velnezo.models.UserAsset;
import com.sydeno.velnezo.models.UserQuestions;
import com.sydeno.velnezo.models.VelnezoKhanUser;
import com.sydeno.velnezo.models.VelnezoKhanUsers;
import com.sydeno.velnezo.models.VelnezoRankUserList;
import com.sydeno.velnezo.network.api.ApiClient;
import com.sydeno.velnezo.network.api.ApiService;
import com.sydeno.velnezo.network.api.NetworkRetryHandler;
import com.sydeno.velnezo.utils.observers.SuccessSingleObserver;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Holds no fields and fetches the client anew through ApiClient.getApi() on every networked call,
 * so instances are interchangeable and no call depends on an earlier one.
 */
public class InvokeServerApi implements ApiService {

    /**
     * Sets the pattern most methods here follow: subscribeOn(Schedulers.io()) moves the request
     * off the caller's thread, and observeOn(AndroidSchedulers.mainThread()) hands success or
     * error to the subscriber on the main thread. Because the Single is cold, no request is sent
     * until the caller subscribes, and each further subscription sends it again.
     */
    @Override
    public Single<BaseResponse<Reward>> enterInvitationCode(String code) {
        return ApiClient.getApi().enterInvitationCode(code).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * With legacy true, this goes to setStatus(category, false, true), which builds a local
     * success response and ignores category and question. Otherwise it sends startGameV2 on the
     * client directly, passing category and question in the action and score positions. It does
     * not route through this class's startGameV2 method, but the resulting chain is the same.
     */
    @Override
    public Single<BaseResponse<Boolean>> submitRoundResult(int category, int question, boolean legacy) {
        if (legacy) {
            return setStatus(category, false, true);
        } else {
            return ApiClient.getApi().startGameV2(category, question).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
    }

    @Override
    public Single<BaseResponse<Boolean>> rateApp(String token) {
        return ApiClient.getApi().rateApp(token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Subscribes at once and swallows both success and error in the empty callbacks, so the caller
     * never learns whether the log was stored. It returns null rather than a Single, so callers
     * must not chain or subscribe on the result. With no observeOn, the empty callbacks run on the
     * io thread.
     */
    @Override
    public Single<Void> addLog(Log log) {
        ApiClient.getApi().addLog(log).subscribeOn(Schedulers.io()).subscribe(new SuccessSingleObserver<Void>() {
            @Override
            public void onSuccess(Void param) {

            }

            @Override
            public void onError(Throwable ex) {

            }
        });
        return null;
    }

    @Override
    public Single<BaseResponse<ChallengeResult>> getNewGameCategories(int activeChallengeType) {
        return ApiClient.getApi().getNewGameCategories(activeChallengeType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<BaseResponse<CategoryResult>> getAllCategories() {
        return ApiClient.getApi().getAllCategories().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<BaseResponse<MatchResult>> finishQuiz(int matchId) {
        return ApiClient.getApi().finishQuiz(matchId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<BaseResponse<String>> getTempGame(long id) {
        return ApiClient.getApi().getTempGame(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<BaseResponse<RecordResult>> recordLap(boolean international) {
        return ApiClient.getApi().recordLap(international).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<BaseResponse<Boolean>> forceQuizChallenge() {
        return ApiClient.getApi().forceQuizChallenge().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<BaseResponse<Boolean>> setChallengeCount(int score) {
        return ApiClient.getApi().setChallengeCount(score).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The four int answers are forwarded in order. Reordering them at a call site changes which
     * value the client receives in each position without any compile error.
     */
    @Override
    public Single<BaseResponse<Boolean>> submitRecordAnswer(int first, int second, int third, int fourth) {
        return ApiClient.getApi().submitRecordAnswer(first, second, third, fourth).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Passes seven arguments straight through, including two phone Strings and three ints. Their
     * order must match the client method exactly, because a swap of same-typed values would not be
     * caught by the compiler.
     */
    @Override
    public Single<BaseResponse<User>> restoreAuthentication(String phone, String code, String nickname, String phone1, int day, int primaryLanguage, int secondaryLanguage) {
        return ApiClient.getApi().restoreAuthentication(phone, code, nickname, phone1, day, primaryLanguage, secondaryLanguage).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<BaseResponse<EnterPhoneResult>> enterPhone(String phone, int questionSet) {
        return ApiClient.getApi().enterPhone(phone, questionSet).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<BaseResponse<SpinnerReward>> getSpinnerReward(int amount) {
        return ApiClient.getApi().getSpinnerReward(amount).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<BaseResponse<SpinnerData>> getUserSpinner(int page) {
        return ApiClient.getApi().getUserSpinner(page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns null in place of the declared Single. The empty error consumer keeps a failed
     * request from reaching RxJava's global error handler, which by default rethrows undelivered
     * errors.
     */
    @Override
    public Single<BaseResponse<Void>> deleteSync(int id) {
        // Fire and forget: the response is ignored
        ApiClient.getApi().deleteSync(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> { }, error -> { });
        return null;
    }

    @Override
    public Single<BaseResponse<ChallengeResult>> getChallengeResult(String code) {
        return ApiClient.getApi().getChallengeResult(code).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<BaseResponse<GameCollection>> getAllGames(int id) {
        return ApiClient.getApi().getAllGames(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<BaseResponse<UserQuestions>> getTempQuestionsCount() {
        return ApiClient.getApi().getTempQuestionsCount().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<BaseResponse<Integer>> checkQuest() {
        return ApiClient.getApi().checkQuest().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Like deleteSync, this subscribes on its own and returns null despite the Boolean response
     * type, so callers cannot read the notifications result through this method.
     */
    @Override
    public Single<BaseResponse<Boolean>> getNotifications() {
        // Fire and forget: the response is ignored
        ApiClient.getApi().getNotifications().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> { }, error -> { });
        return null;
    }

    @Override
    public Single<BaseResponse<ChallengeResult>> startBotChallenge() {
        return ApiClient.getApi().startBotChallenge().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<BaseResponse<VelnezoKhanUser>> getUser(int userId) {
        return ApiClient.getApi().getUser(userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<BaseResponse<ChallengeResult>> startQuiz(int id) {
        return ApiClient.getApi().startQuiz(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<BaseResponse<Boolean>> createQuestion(MultipartBody.Part file, RequestBody token) {
        return ApiClient.getApi().createQuestion(file, token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The legacy branch never calls the network: it wraps QuestionsResult.getTourQuestions() in a
     * response built with constructor argument 1, the same value every locally built response in
     * this class uses. The other branch passes count and ignoreFavorite to selectGameCategory in
     * the objectiveId and covered positions, so that call gets retries.
     */
    @Deprecated
    public Single<BaseResponse<QuestionsResult>> fetchQuestions(int categoryId, int count, boolean ignoreFavorite, boolean legacy) {
        if (legacy) {
            BaseResponse<QuestionsResult> result = new BaseResponse<>(1);
            result.data = QuestionsResult.getTourQuestions();
            // delay emits on RxJava's computation scheduler by default, so observeOn is what
            // returns the tour data to the main thread, about one second after subscription. No
            // subscribeOn is needed because nothing here blocks.
            return Single.just(result).delay(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread());
        } else {
            return selectGameCategory(categoryId, count, ignoreFavorite);
        }
    }

    @Override
    public Single<BaseResponse<RewardResult>> getSyncAll() {
        return ApiClient.getApi().getSyncAll().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * In legacy mode this answers true immediately without a request. Single.just emits on the
     * subscribing thread, and observeOn reposts it to the main thread. Otherwise it delegates to
     * startGame, which retries through NetworkRetryHandler.
     */
    @Deprecated
    public Single<BaseResponse<Boolean>> setStatus(int categoryId, boolean status, boolean legacy) {
        if (legacy) {
            BaseResponse<Boolean> result = new BaseResponse<>(1);
            result.data = true;
            return Single.just(result).observeOn(AndroidSchedulers.mainThread());
        } else {
            return startGame(categoryId, status);
        }
    }

    @Override
    public Single<BaseResponse<Statistics>> getScoreData() {
        return ApiClient.getApi().getScoreData().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<BaseResponse<GameCollection>> getChallenges() {
        return ApiClient.getApi().getChallenges().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Here retryWhen sits after observeOn, so the retry handler receives each error on the main
     * thread. A retry resubscribes the whole upstream chain, and subscribeOn makes the repeated
     * request run on io again.
     */
    @Override
    public Single<BaseResponse<Boolean>> getQuestionHelp(int collectionId, int gameId, int levelId, int score) {
        return ApiClient.getApi().getQuestionHelp(collectionId, gameId, levelId, score)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new NetworkRetryHandler());
    }

    @Override
    public Single<BaseResponse<Integer>> purchaseItem(int gameId) {
        return ApiClient.getApi().purchaseItem(gameId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the same request as the non-legacy branch of submitRoundResult.
     */
    @Override
    @Deprecated
    public Single<BaseResponse<Boolean>> startGameV2(int action, int score) {
        return ApiClient.getApi().startGameV2(action, score).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<BaseResponse<Boolean>> confirmQuestion(int setId, boolean enabled) {
        return ApiClient.getApi().confirmQuestion(setId, enabled).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * In legacy mode this returns the tour challenge after a one-second delay, with
     * subscribeOn(io) placed before the delay. Otherwise it delegates to getRandomChallenge,
     * passing cache as origCovered.
     */
    @Override
    public Single<BaseResponse<ChallengeResult>> startChallenge(boolean cache, boolean legacy) {
        if (legacy) {
            BaseResponse<ChallengeResult> result = new BaseResponse<>(1);
            result.data = ChallengeResult.getTourChallenge();
            return Single.just(result).delay(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
        return getRandomChallenge(cache);
    }

    @Override
    public Single<BaseResponse<UpdateInfo>> updateAuthentication(int versionCode, int applicationId) {
        return ApiClient.getApi().updateAuthentication(versionCode, applicationId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * In legacy mode categoryId, questionId, answerId, questionCount and answerTime are ignored,
     * and the result always reports an incorrect choice on the last tour question while echoing
     * score. This requires the tour set to be non-empty and its last question to contain at least
     * one incorrect answer; otherwise get(size() - 1) or the read of a fails.
     */
    @Override
    public Single<BaseResponse<AnswerResult>> submitAnswer(int categoryId, int questionId, int answerId, int questionCount, int score, int answerTime, boolean legacy) {
        if (legacy) {
            BaseGameData questions = QuestionsResult.getTourQuestions();
            Questions q = questions.getQuestions().get(questions.getQuestions().size() - 1);
            Answer a = null;
            // Takes the first answer whose getCorrect() is false. For example, with answers
            // [correct, wrongA, wrongB] it picks wrongA and stops, so the result carries wrongA's
            // id and false.
            for (Answer answer: q.getAnswers()) {
                if (!answer.getCorrect()) {
                    a = answer;
                    break;
                }
            }

            AnswerResult result = new AnswerResult(q.Id, a.getId(), a.getCorrect(), score);
            BaseResponse<AnswerResult> res = new BaseResponse<>(1);
            res.data = result;
            // No delay or subscribeOn is used; just emits on the subscribing thread, and observeOn
            // moves delivery to the main thread.
            return Single.just(res)
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            // The non-legacy path delegates to the deprecated selectGameAnswer, which adds
            // NetworkRetryHandler retries after the switch to the main thread.
            return selectGameAnswer(categoryId, questionId, answerId, questionCount, score, answerTime);
        }
    }

    @Override
    public Single<BaseResponse<AnswerResult>> selectQuizAnswer(int categoryId, int questionId, int achievementId, int questionCount, int answerTime) {
        return ApiClient.getApi().selectQuizAnswer(categoryId, questionId, achievementId, questionCount, answerTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<BaseResponse<List<Quest>>> getAllQuests() {
        return ApiClient.getApi().getAllQuests().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<BaseResponse<Boolean>> getRecordHelp(int id, int quantity, int token) {
        return ApiClient.getApi().getRecordHelp(id, quantity, token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * With legacy true, this calls the four-argument boolean overload with ignoreFavorite false
     * and legacy true, so it returns the tour questions after one second whatever categoryId and
     * page hold. Otherwise it sends selectGameCategoryV2 on the client with page and isPro in the
     * positions that the selectGameCategoryV2 method of this class calls id and pageSize, and it
     * adds no retries.
     */
    @Override
    public Single<BaseResponse<QuestionsResult>> fetchQuestions(int categoryId, int page, int isPro, boolean legacy) {
        if (legacy) {
            // The literal false as the third argument makes Java pick the boolean overload rather
            // than this int one, so this is not a recursive call.
            return fetchQuestions(categoryId, page, false, true);
        }
        return ApiClient.getApi().selectGameCategoryV2(categoryId, page, isPro).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<BaseResponse<List<UserAsset>>> getAssets() {
        return ApiClient.getApi().getAssets().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<BaseResponse<Achievement>> claimAchievement(UUID id) {
        return ApiClient.getApi().claimAchievement(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<BaseResponse<Integer>> setUserNameV2(MultipartBody.Part file, String description, String version, int sourceType) {
        return ApiClient.getApi().setUserNameV2(file, description, version, sourceType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<BaseResponse<MediaResult>> getImages() {
        return ApiClient.getApi().getImages().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<BaseResponse<ListSellItem>> getBuyItems(int assetId) {
        return ApiClient.getApi().getBuyItems(assetId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<BaseResponse<VelnezoRankUserList>> getAllFriends() {
        return ApiClient.getApi().getAllFriends().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<BaseResponse<SaleToken>> getSaleToken(int amount, int pointsReward) {
        return ApiClient.getApi().getSaleToken(amount, pointsReward).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<BaseResponse<Boolean>> sendPaymentCallback(PecPaymentResult paymentResult) {
        return ApiClient.getApi().sendPaymentCallback(paymentResult).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<BaseResponse<SpinnerData>> getBuySpinnerData(int save) {
        return ApiClient.getApi().getBuySpinnerData(save).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<BaseResponse<Boolean>> deleteFriend(int contentId) {
        return ApiClient.getApi().deleteFriend(contentId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns the raw ResponseBody rather than a BaseResponse wrapper. Since delivery is on the
     * main thread, reading the body's bytes inside onSuccess would do that I/O on the main thread
     * unless the subscriber moves it elsewhere.
     */
    @Override
    public Single<ResponseBody> downloadMedia(int assetId, String secondKey) {
        return ApiClient.getApi().downloadMedia(assetId, secondKey).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<BaseResponse<Void>> sendChat(int postId, int result) {
        return ApiClient.getApi().sendChat(postId, result).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<BaseResponse<QuestionsResult>> getAllTempQuestions(int setId, int questionCount) {
        return ApiClient.getApi().getAllTempQuestions(setId, questionCount).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<BaseResponse<GameCollection>> getAllQuizzes(int id) {
        return ApiClient.getApi().getAllQuizzes(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<BaseResponse<Boolean>> useCoin(int groupId, int position) {
        return ApiClient.getApi().useCoin(groupId, position).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<BaseResponse<ConfigResult>> getConfig(int groupId, int duration) {
        return ApiClient.getApi().getConfig(groupId, duration)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<BaseResponse<VelnezoKhanUsers>> getOnlineUsers() {
        return ApiClient.getApi().getOnlineUsers().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<BaseResponse<Boolean>> buyAvatars(String nickname) {
        return ApiClient.getApi().buyAvatars(nickname).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<BaseResponse<Void>> cancelChallengeRequest(String name) {
        return ApiClient.getApi().cancelChallengeRequest(name).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<BaseResponse<MatchResult>> showGameResult(int award) {
        return ApiClient.getApi().showGameResult(award).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<BaseResponse<Statistics>> getStatistic(int id) {
        return ApiClient.getApi().getStatistic(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<BaseResponse<Boolean>> setUserName(String email) {
        return ApiClient.getApi().setUserName(email).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<BaseResponse<Boolean>> getQuizHelp(int amount, int count1, int count2, int count3) {
        return ApiClient.getApi().getQuizHelp(amount, count1, count2, count3).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unlike getQuestionHelp, retryWhen sits before observeOn, so retry decisions see errors on
     * the io thread. Only the final success, or the error once retrying stops, is posted to the
     * main thread. setStatus reaches this method on its non-legacy path.
     */
    @Override
    @Deprecated
    public Single<BaseResponse<Boolean>> startGame(int id, boolean currentState) {
        return ApiClient.getApi()
                .startGame(id, currentState)
                .subscribeOn(Schedulers.io())
                .retryWhen(new NetworkRetryHandler())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Reached from submitAnswer when legacy is false. retryWhen follows observeOn, so each failure
     * reaches NetworkRetryHandler on the main thread before the request is resubscribed on io.
     */
    @Override
    @Deprecated
    public Single<BaseResponse<AnswerResult>> selectGameAnswer(int categoryId, int questionId, int answerId, int questionCount, int score, int answerTime) {
        return ApiClient.getApi()
                .selectGameAnswer(categoryId, questionId, answerId, questionCount, score, answerTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new NetworkRetryHandler());
    }

    /**
     * Subscribes immediately with empty callbacks and returns null, so callers can neither observe
     * the cancellation nor chain on it.
     */
    @Override
    public Single<BaseResponse<Boolean>> cancelGame(int eventId, int overlays) {
        // Fire and forget: the response is ignored
        ApiClient.getApi().cancelGame(eventId, overlays)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(response -> { }, error -> { });
        return null;
    }

    /**
     * Called by the deprecated fetchQuestions overload, which passes its categoryId, count and
     * ignoreFavorite arguments in the userId, objectiveId and covered positions.
     */
    @Override
    @Deprecated
    public Single<BaseResponse<QuestionsResult>> selectGameCategory(int userId, int objectiveId, boolean covered) {
        return ApiClient.getApi().selectGameCategory(userId, objectiveId, covered)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new NetworkRetryHandler());
    }

    @Override
    public Single<BaseResponse<QuizContinueResult>> continueQuiz(int quizId, int operationTimeMs) {
        return ApiClient.getApi().continueQuiz(quizId, operationTimeMs).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<BaseResponse<BonusResult>> getBonus() {
        return ApiClient.getApi().getBonus().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<BaseResponse<Boolean>> addFriend(int id) {
        return ApiClient.getApi().addFriend(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the same client call as the non-legacy branch of fetchQuestions(int, int, int,
     * boolean), but takes its own parameters directly.
     */
    @Override
    @Deprecated
    public Single<BaseResponse<QuestionsResult>> selectGameCategoryV2(int catId, int id, int pageSize) {
        return ApiClient.getApi().selectGameCategoryV2(catId, id, pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<BaseResponse<RecordScoreData>> getRecordScoreData() {
        return ApiClient.getApi().getRecordScoreData().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The parameter is a boxed Boolean, so a null argument is forwarded to the client unchanged
     * rather than failing here.
     */
    @Override
    public Single<BaseResponse<Avatars>> getAvatars(Boolean omitBranding) {
        return ApiClient.getApi().getAvatars(omitBranding).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<BaseResponse<QuizQuestionsResult>> selectQuizCategory(int categoryId, int count) {
        return ApiClient.getApi().selectQuizCategory(categoryId, count).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public retrofit2.Call<ResponseBody> fetchUrl(String responseId) {
        return null;
    }

    /**
     * Reached from startChallenge when legacy is false, with the cache flag arriving as
     * origCovered. No retries are added.
     */
    @Override
    @Deprecated
    public Single<BaseResponse<ChallengeResult>> getRandomChallenge(boolean origCovered) {
        return ApiClient.getApi()
                .getRandomChallenge(origCovered)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<BaseResponse<List<BuyAsset>>> getBuyOffers(int boxId) {
        return ApiClient.getApi().getBuyOffers(boxId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<BaseResponse<RecordFinish>> finishRecord(boolean shouldFinish) {
        return ApiClient.getApi().finishRecord(shouldFinish).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<BaseResponse<ChallengeResult>> requestChallenge(String recordMode) {
        return ApiClient.getApi().requestChallenge(recordMode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Forwards all eleven arguments in the order received. Several share a type (seven Strings,
     * three ints), so swapping two of them still compiles but sends the values under the wrong
     * request fields.
     */
    @Override
    public Single<BaseResponse<SignUpResult>> verifyAuthentication(String countryCode, String gender, String phone, String code, int point, int answerIndex, String nickname, boolean iosStrictMode, int applicationId, int secondsToNextAction, String fcmToken) {
        return ApiClient.getApi().verifyAuthentication(countryCode, gender, phone, code, point, answerIndex, nickname, iosStrictMode, applicationId, secondsToNextAction, fcmToken)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<BaseResponse<List<Achievement>>> getAllAchievements() {
        return ApiClient.getApi().getAllAchievements().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<BaseResponse<ChallengeResult>> getNewQuizCategories(int level) {
        return ApiClient.getApi().getNewQuizCategories(level).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<BaseResponse<Quest>> claimQuest(int questCount) {
        return ApiClient.getApi().claimQuest(questCount).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Retries after observeOn, matching getQuestionHelp, so NetworkRetryHandler sees each error on
     * the main thread.
     */
    @Override
    public Single<BaseResponse<QuestionsResult>> getGameQuestions(String subject, int category, int topic) {
        return ApiClient.getApi().getGameQuestions(subject, category, topic)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new NetworkRetryHandler());
    }

    @Override
    public Single<BaseResponse<Boolean>> addError(String password, String countryCode, String nationalCode) {
        return ApiClient.getApi().addError(password, countryCode, nationalCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * retryWhen precedes observeOn here, as in startGame, so retries happen on the io side and
     * only the outcome reaches the main thread.
     */
    @Override
    public Single<BaseResponse<CategoryResult>> showGameCategory(int id) {
        return ApiClient.getApi()
                .showGameCategory(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new NetworkRetryHandler())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Forwards lastId and currentLevel unchanged, with no retry and the usual io-to-main thread
     * switch.
     */
    @Override
    public Single<BaseResponse<VelnezoRankUserList>> getRank(int lastId, int currentLevel) {
        return ApiClient.getApi().getRank(lastId, currentLevel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<BaseResponse<VelnezoKhanUsers>> searchUsers(String name) {
        return ApiClient.getApi().searchUsers(name).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<BaseResponse<Ad>> getGameAd(int missDuration, int position) {
        return ApiClient.getApi().getGameAd(missDuration, position).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
