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
import com.sydeno.velnezo.network.api.ResponseCallback;
import com.sydeno.velnezo.network.api.ResponseTransformer;
import com.sydeno.velnezo.utils.observers.SuccessSingleObserver;

import f.a.p;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class InvokeServerApi implements ApiService {

    @Override
    public p<BaseResponse<Reward>> fetchReward(String code) {
        return ApiClient.getService().fetchReward(code).y(f.a.a0.a.b()).t(f.a.u.b.a.a());
    }

    @Override
    public p<BaseResponse<Boolean>> updateBooleanFlag(int category, int question, boolean legacy) {
        if (legacy) {
            return setStatus(category, false, true);
        } else {
            return ApiClient.getService().updateStatus(category, question).y(f.a.a0.a.b()).t(f.a.u.b.a.a());
        }
    }

    @Override
    public p<BaseResponse<Boolean>> verifyToken(String token) {
        return ApiClient.getService().verifyToken(token).y(f.a.a0.a.b()).t(f.a.u.b.a.a());
    }

    @Override
    public p<Void> sendLog(Log log) {
        ApiClient.getService().sendLog(log).y(f.a.a0.a.b()).a(new SuccessSingleObserver<Void>() {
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
    public p<BaseResponse<ChallengeResult>> fetchChallenge(int activeChallengeType) {
        return ApiClient.getService().fetchChallenge(activeChallengeType).y(f.a.a0.a.b()).t(f.a.u.b.a.a());
    }

    @Override
    public p<BaseResponse<CategoryResult>> fetchCategories() {
        return ApiClient.getService().fetchCategories().y(f.a.a0.a.b()).t(f.a.u.b.a.a());
    }

    @Override
    public p<BaseResponse<MatchResult>> fetchMatch(int matchId) {
        return ApiClient.getService().fetchMatch(matchId).y(f.a.a0.a.b()).t(f.a.u.b.a.a());
    }

    @Override
    public p<BaseResponse<String>> fetchStringById(long id) {
        return ApiClient.getService().fetchStringById(id).y(f.a.a0.a.b()).t(f.a.u.b.a.a());
    }

    @Override
    public p<BaseResponse<RecordResult>> fetchRecords(boolean international) {
        return ApiClient.getService().fetchRecords(international).y(f.a.a0.a.b()).t(f.a.u.b.a.a());
    }

    @Override
    public p<BaseResponse<Boolean>> confirmAction() {
        return ApiClient.getService().confirmAction().y(f.a.a0.a.b()).t(f.a.u.b.a.a());
    }

    @Override
    public p<BaseResponse<Boolean>> markDone(int score) {
        return ApiClient.getService().markDone(score).y(f.a.a0.a.b()).t(f.a.u.b.a.a());
    }

    @Override
    public p<BaseResponse<Boolean>> submitScores(int first, int second, int third, int fourth) {
        return ApiClient.getService().submitScores(first, second, third, fourth).y(f.a.a0.a.b()).t(f.a.u.b.a.a());
    }

    @Override
    public p<BaseResponse<User>> registerUser(String phone, String code, String nickname, String phone1, int day, int primaryLanguage, int secondaryLanguage) {
        return ApiClient.getService().registerUser(phone, code, nickname, phone1, day, primaryLanguage, secondaryLanguage).y(f.a.a0.a.b()).t(f.a.u.b.a.a());
    }

    @Override
    public p<BaseResponse<EnterPhoneResult>> submitPhoneNumber(String phone, int questionSet) {
        return ApiClient.getService().submitPhoneNumber(phone, questionSet).y(f.a.a0.a.b()).t(f.a.u.b.a.a());
    }

    @Override
    public p<BaseResponse<SpinnerReward>> spinWheel(int amount) {
        return ApiClient.getService().spinWheel(amount).y(f.a.a0.a.b()).t(f.a.u.b.a.a());
    }

    @Override
    public p<BaseResponse<SpinnerData>> fetchSpinnerData(int page) {
        return ApiClient.getService().fetchSpinnerData(page).y(f.a.a0.a.b()).t(f.a.u.b.a.a());
    }

    @Override
    public p<BaseResponse<Void>> acknowledgeEvent(int id) {
        // Fire and forget: the response is ignored
        ApiClient.getService().acknowledgeEvent(id).y(f.a.a0.a.b()).t(f.a.u.b.a.a()).a((ResponseCallback) response -> {
        });
        return null;
    }

    @Override
    public p<BaseResponse<ChallengeResult>> fetchChallengeByCode(String code) {
        return ApiClient.getService().fetchChallengeByCode(code).y(f.a.a0.a.b()).t(f.a.u.b.a.a());
    }

    @Override
    public p<BaseResponse<GameCollection>> fetchGameCollection(int id) {
        return ApiClient.getService().fetchGameCollection(id).y(f.a.a0.a.b()).t(f.a.u.b.a.a());
    }

    @Override
    public p<BaseResponse<UserQuestions>> fetchUserQuestions() {
        return ApiClient.getService().fetchUserQuestions().y(f.a.a0.a.b()).t(f.a.u.b.a.a());
    }

    @Override
    public p<BaseResponse<Integer>> fetchCount() {
        return ApiClient.getService().fetchCount().y(f.a.a0.a.b()).t(f.a.u.b.a.a());
    }

    @Override
    public p<BaseResponse<Boolean>> requestRefresh() {
        // Fire and forget: the response is ignored
        ApiClient.getService().requestRefresh().y(f.a.a0.a.b()).t(f.a.u.b.a.a()).a((ResponseCallback) response -> {
        });
        return null;
    }

    @Override
    public p<BaseResponse<ChallengeResult>> fetchDailyChallenge() {
        return ApiClient.getService().fetchDailyChallenge().y(f.a.a0.a.b()).t(f.a.u.b.a.a());
    }

    @Override
    public p<BaseResponse<VelnezoKhanUser>> fetchKhanUser(int userId) {
        return ApiClient.getService().fetchKhanUser(userId).y(f.a.a0.a.b()).t(f.a.u.b.a.a());
    }

    @Override
    public p<BaseResponse<ChallengeResult>> fetchChallengeById(int id) {
        return ApiClient.getService().fetchChallengeById(id).y(f.a.a0.a.b()).t(f.a.u.b.a.a());
    }

    @Override
    public p<BaseResponse<Boolean>> uploadFile(MultipartBody.Part file, RequestBody token) {
        return ApiClient.getService().uploadFile(file, token).y(f.a.a0.a.b()).t(f.a.u.b.a.a());
    }

    @Deprecated
    public p<BaseResponse<QuestionsResult>> fetchQuestions(int categoryId, int count, boolean ignoreFavorite, boolean legacy) {
        if (legacy) {
            BaseResponse<QuestionsResult> result = new BaseResponse<>(1);
            result.data = QuestionsResult.getTourQuestions();
            return p.r(result).k(1, TimeUnit.SECONDS).t(f.a.u.b.a.a());
        } else {
            return fetchLegacyQuestions(categoryId, count, ignoreFavorite);
        }
    }

    @Override
    public p<BaseResponse<RewardResult>> fetchRewards() {
        return ApiClient.getService().fetchRewards().y(f.a.a0.a.b()).t(f.a.u.b.a.a());
    }

    @Deprecated
    public p<BaseResponse<Boolean>> setStatus(int categoryId, boolean status, boolean legacy) {
        if (legacy) {
            BaseResponse<Boolean> result = new BaseResponse<>(1);
            result.data = true;
            return p.r(result).t(f.a.u.b.a.a());
        } else {
            return setFavorite(categoryId, status);
        }
    }

    @Override
    public p<BaseResponse<Statistics>> fetchStatistics() {
        return ApiClient.getService().fetchStatistics().y(f.a.a0.a.b()).t(f.a.u.b.a.a());
    }

    @Override
    public p<BaseResponse<GameCollection>> fetchCollection() {
        return ApiClient.getService().fetchCollection().y(f.a.a0.a.b()).t(f.a.u.b.a.a());
    }

    @Override
    public p<BaseResponse<Boolean>> postResult(int collectionId, int gameId, int levelId, int score) {
        return ApiClient.getService().postResult(collectionId, gameId, levelId, score)
                .y(f.a.a0.a.b())
                .t(f.a.u.b.a.a())
                .u(new ResponseTransformer<>());
    }

    @Override
    public p<BaseResponse<Integer>> fetchScore(int gameId) {
        return ApiClient.getService().fetchScore(gameId).y(f.a.a0.a.b()).t(f.a.u.b.a.a());
    }

    @Override
    @Deprecated
    public p<BaseResponse<Boolean>> updateStatus(int action, int score) {
        return ApiClient.getService().updateStatus(action, score).y(f.a.a0.a.b()).t(f.a.u.b.a.a());
    }

    @Override
    public p<BaseResponse<Boolean>> setEnabled(int setId, boolean enabled) {
        return ApiClient.getService().setEnabled(setId, enabled).y(f.a.a0.a.b()).t(f.a.u.b.a.a());
    }

    @Override
    public p<BaseResponse<ChallengeResult>> fetchChallengeOrTour(boolean cache, boolean legacy) {
        if (legacy) {
            BaseResponse<ChallengeResult> result = new BaseResponse<>(1);
            result.data = ChallengeResult.getTourChallenge();
            return p.r(result).k(1, TimeUnit.SECONDS).y(f.a.a0.a.b()).t(f.a.u.b.a.a());
        }
        return fetchLegacyChallenge(cache);
    }

    @Override
    public p<BaseResponse<UpdateInfo>> checkForUpdate(int versionCode, int applicationId) {
        return ApiClient.getService().checkForUpdate(versionCode, applicationId).y(f.a.a0.a.b()).t(f.a.u.b.a.a());
    }

    @Override
    public p<BaseResponse<AnswerResult>> submitAnswer(int categoryId, int questionId, int answerId, int questionCount, int score, int answerTime, boolean legacy) {
        if (legacy) {
            BaseGameData questions = QuestionsResult.getTourQuestions();
            Questions q = questions.getQuestions().get(questions.getQuestions().size() - 1);
            Answer a = null;
            for (Answer answer: q.getAnswers()) {
                if (!answer.getCorrect()) {
                    a = answer;
                    break;
                }
            }

            AnswerResult result = new AnswerResult(q.Id, a.getId(), a.getCorrect(), score);
            BaseResponse<AnswerResult> res = new BaseResponse<>(1);
            res.data = result;
            return p.r(res)
                    .t(f.a.u.b.a.a());
        } else {
            return submitLegacyAnswer(categoryId, questionId, answerId, questionCount, score, answerTime);
        }
    }

    @Override
    public p<BaseResponse<AnswerResult>> recordAnswer(int categoryId, int questionId, int achievementId, int questionCount, int answerTime) {
        return ApiClient.getService().recordAnswer(categoryId, questionId, achievementId, questionCount, answerTime)
                .y(f.a.a0.a.b())
                .t(f.a.u.b.a.a());
    }

    @Override
    public p<BaseResponse<List<Quest>>> fetchQuests() {
        return ApiClient.getService().fetchQuests().y(f.a.a0.a.b()).t(f.a.u.b.a.a());
    }

    @Override
    public p<BaseResponse<Boolean>> redeemItem(int id, int quantity, int token) {
        return ApiClient.getService().redeemItem(id, quantity, token).y(f.a.a0.a.b()).t(f.a.u.b.a.a());
    }

    @Override
    public p<BaseResponse<QuestionsResult>> fetchQuestionsForLevel(int categoryId, int page, int isPro, boolean legacy) {
        if (legacy) {
            return fetchQuestions(categoryId, page, false, true);
        }
        return ApiClient.getService().fetchPagedQuestions(categoryId, page, isPro).y(f.a.a0.a.b()).t(f.a.u.b.a.a());
    }

    @Override
    public p<BaseResponse<List<UserAsset>>> fetchUserAssets() {
        return ApiClient.getService().fetchUserAssets().y(f.a.a0.a.b()).t(f.a.u.b.a.a());
    }

    @Override
    public p<BaseResponse<Achievement>> fetchAchievement(UUID id) {
        return ApiClient.getService().fetchAchievement(id).y(f.a.a0.a.b()).t(f.a.u.b.a.a());
    }

    @Override
    public p<BaseResponse<Integer>> uploadAvatar(MultipartBody.Part file, String description, String version, int sourceType) {
        return ApiClient.getService().uploadAvatar(file, description, version, sourceType).y(f.a.a0.a.b()).t(f.a.u.b.a.a());
    }

    @Override
    public p<BaseResponse<MediaResult>> fetchMedia() {
        return ApiClient.getService().fetchMedia().y(f.a.a0.a.b()).t(f.a.u.b.a.a());
    }

    @Override
    public p<BaseResponse<ListSellItem>> fetchSellItem(int assetId) {
        return ApiClient.getService().fetchSellItem(assetId).y(f.a.a0.a.b()).t(f.a.u.b.a.a());
    }

    @Override
    public p<BaseResponse<VelnezoRankUserList>> fetchRankings() {
        return ApiClient.getService().fetchRankings().y(f.a.a0.a.b()).t(f.a.u.b.a.a());
    }

    @Override
    public p<BaseResponse<SaleToken>> fetchSaleToken(int amount, int pointsReward) {
        return ApiClient.getService().fetchSaleToken(amount, pointsReward).y(f.a.a0.a.b()).t(f.a.u.b.a.a());
    }

    @Override
    public p<BaseResponse<Boolean>> submitPayment(PecPaymentResult paymentResult) {
        return ApiClient.getService().submitPayment(paymentResult).y(f.a.a0.a.b()).t(f.a.u.b.a.a());
    }

    @Override
    public p<BaseResponse<SpinnerData>> fetchSpinnerConfig(int save) {
        return ApiClient.getService().fetchSpinnerConfig(save).y(f.a.a0.a.b()).t(f.a.u.b.a.a());
    }

    @Override
    public p<BaseResponse<Boolean>> deleteItem(int contentId) {
        return ApiClient.getService().deleteItem(contentId).y(f.a.a0.a.b()).t(f.a.u.b.a.a());
    }

    @Override
    public p<ResponseBody> downloadContent(int assetId, String secondKey) {
        return ApiClient.getService().downloadContent(assetId, secondKey).y(f.a.a0.a.b()).t(f.a.u.b.a.a());
    }

    @Override
    public p<BaseResponse<Void>> reportProgress(int postId, int result) {
        return ApiClient.getService().reportProgress(postId, result).y(f.a.a0.a.b()).t(f.a.u.b.a.a());
    }

    @Override
    public p<BaseResponse<QuestionsResult>> fetchQuestionSet(int setId, int questionCount) {
        return ApiClient.getService().fetchQuestionSet(setId, questionCount).y(f.a.a0.a.b()).t(f.a.u.b.a.a());
    }

    @Override
    public p<BaseResponse<GameCollection>> fetchCollectionById(int id) {
        return ApiClient.getService().fetchCollectionById(id).y(f.a.a0.a.b()).t(f.a.u.b.a.a());
    }

    @Override
    public p<BaseResponse<Boolean>> joinGroup(int groupId, int position) {
        return ApiClient.getService().joinGroup(groupId, position).y(f.a.a0.a.b()).t(f.a.u.b.a.a());
    }

    @Override
    public p<BaseResponse<ConfigResult>> fetchConfig(int groupId, int duration) {
        return ApiClient.getService().fetchConfig(groupId, duration)
                .y(f.a.a0.a.b()).t(f.a.u.b.a.a());
    }

    @Override
    public p<BaseResponse<VelnezoKhanUsers>> fetchKhanUsers() {
        return ApiClient.getService().fetchKhanUsers().y(f.a.a0.a.b()).t(f.a.u.b.a.a());
    }

    @Override
    public p<BaseResponse<Boolean>> validateCode(String nickname) {
        return ApiClient.getService().validateCode(nickname).y(f.a.a0.a.b()).t(f.a.u.b.a.a());
    }

    @Override
    public p<BaseResponse<Void>> sendNotification(String name) {
        return ApiClient.getService().sendNotification(name).y(f.a.a0.a.b()).t(f.a.u.b.a.a());
    }

    @Override
    public p<BaseResponse<MatchResult>> fetchMatchById(int award) {
        return ApiClient.getService().fetchMatchById(award).y(f.a.a0.a.b()).t(f.a.u.b.a.a());
    }

    @Override
    public p<BaseResponse<Statistics>> fetchStatisticsById(int id) {
        return ApiClient.getService().fetchStatisticsById(id).y(f.a.a0.a.b()).t(f.a.u.b.a.a());
    }

    @Override
    public p<BaseResponse<Boolean>> checkNickname(String email) {
        return ApiClient.getService().checkNickname(email).y(f.a.a0.a.b()).t(f.a.u.b.a.a());
    }

    @Override
    public p<BaseResponse<Boolean>> submitVote(int amount, int count1, int count2, int count3) {
        return ApiClient.getService().submitVote(amount, count1, count2, count3).y(f.a.a0.a.b()).t(f.a.u.b.a.a());
    }

    @Override
    @Deprecated
    public p<BaseResponse<Boolean>> setFavorite(int id, boolean currentState) {
        return ApiClient.getService()
                .setFavorite(id, currentState)
                .y(f.a.a0.a.b())
                .u(new ResponseTransformer<>())
                .t(f.a.u.b.a.a());
    }

    @Override
    @Deprecated
    public p<BaseResponse<AnswerResult>> submitLegacyAnswer(int categoryId, int questionId, int answerId, int questionCount, int score, int answerTime) {
        return ApiClient.getService()
                .submitLegacyAnswer(categoryId, questionId, answerId, questionCount, score, answerTime)
                .y(f.a.a0.a.b())
                .t(f.a.u.b.a.a())
                .u(new ResponseTransformer<>());
    }

    @Override
    public p<BaseResponse<Boolean>> logEvent(int eventId, int overlays) {
        // Fire and forget: the response is ignored
        ApiClient.getService().logEvent(eventId, overlays)
                .y(f.a.a0.a.b())
                .t(f.a.u.b.a.a()).a((ResponseCallback) response -> {
                });
        return null;
    }

    @Override
    @Deprecated
    public p<BaseResponse<QuestionsResult>> fetchLegacyQuestions(int userId, int objectiveId, boolean covered) {
        return ApiClient.getService().fetchLegacyQuestions(userId, objectiveId, covered)
                .y(f.a.a0.a.b())
                .t(f.a.u.b.a.a())
                .u(new ResponseTransformer<>());
    }

    @Override
    public p<BaseResponse<QuizContinueResult>> continueQuiz(int quizId, int operationTimeMs) {
        return ApiClient.getService().continueQuiz(quizId, operationTimeMs).y(f.a.a0.a.b()).t(f.a.u.b.a.a());
    }

    @Override
    public p<BaseResponse<BonusResult>> fetchBonus() {
        return ApiClient.getService().fetchBonus().y(f.a.a0.a.b()).t(f.a.u.b.a.a());
    }

    @Override
    public p<BaseResponse<Boolean>> claimBonus(int id) {
        return ApiClient.getService().claimBonus(id).y(f.a.a0.a.b()).t(f.a.u.b.a.a());
    }

    @Override
    @Deprecated
    public p<BaseResponse<QuestionsResult>> fetchPagedQuestions(int catId, int id, int pageSize) {
        return ApiClient.getService().fetchPagedQuestions(catId, id, pageSize).y(f.a.a0.a.b()).t(f.a.u.b.a.a());
    }

    @Override
    public p<BaseResponse<RecordScoreData>> fetchRecordScore() {
        return ApiClient.getService().fetchRecordScore().y(f.a.a0.a.b()).t(f.a.u.b.a.a());
    }

    @Override
    public p<BaseResponse<Avatars>> fetchAvatars(Boolean omitBranding) {
        return ApiClient.getService().fetchAvatars(omitBranding).y(f.a.a0.a.b()).t(f.a.u.b.a.a());
    }

    @Override
    public p<BaseResponse<QuizQuestionsResult>> fetchQuizQuestions(int categoryId, int count) {
        return ApiClient.getService().fetchQuizQuestions(categoryId, count).y(f.a.a0.a.b()).t(f.a.u.b.a.a());
    }

    @Override
    public retrofit2.b_2<ResponseBody> fetchRawResponse(String responseId) {
        return null;
    }

    @Override
    @Deprecated
    public p<BaseResponse<ChallengeResult>> fetchLegacyChallenge(boolean origCovered) {
        return ApiClient.getService()
                .fetchLegacyChallenge(origCovered)
                .y(f.a.a0.a.b())
                .t(f.a.u.b.a.a());
    }

    @Override
    public p<BaseResponse<List<BuyAsset>>> fetchBuyAssets(int boxId) {
        return ApiClient.getService().fetchBuyAssets(boxId).y(f.a.a0.a.b()).t(f.a.u.b.a.a());
    }

    @Override
    public p<BaseResponse<RecordFinish>> finishRecord(boolean shouldFinish) {
        return ApiClient.getService().finishRecord(shouldFinish).y(f.a.a0.a.b()).t(f.a.u.b.a.a());
    }

    @Override
    public p<BaseResponse<ChallengeResult>> fetchChallengeByName(String recordMode) {
        return ApiClient.getService().fetchChallengeByName(recordMode).y(f.a.a0.a.b()).t(f.a.u.b.a.a());
    }

    @Override
    public p<BaseResponse<SignUpResult>> signUp(String countryCode, String gender, String phone, String code, int point, int answerIndex, String nickname, boolean iosStrictMode, int applicationId, int secondsToNextAction, String fcmToken) {
        return ApiClient.getService().signUp(countryCode, gender, phone, code, point, answerIndex, nickname, iosStrictMode, applicationId, secondsToNextAction, fcmToken)
                .y(f.a.a0.a.b()).t(f.a.u.b.a.a());
    }

    @Override
    public p<BaseResponse<List<Achievement>>> fetchAchievements() {
        return ApiClient.getService().fetchAchievements().y(f.a.a0.a.b()).t(f.a.u.b.a.a());
    }

    @Override
    public p<BaseResponse<ChallengeResult>> fetchChallengeForLevel(int level) {
        return ApiClient.getService().fetchChallengeForLevel(level).y(f.a.a0.a.b()).t(f.a.u.b.a.a());
    }

    @Override
    public p<BaseResponse<Quest>> fetchQuest(int questCount) {
        return ApiClient.getService().fetchQuest(questCount).y(f.a.a0.a.b()).t(f.a.u.b.a.a());
    }

    @Override
    public p<BaseResponse<QuestionsResult>> fetchQuestionsByTopic(String subject, int category, int topic) {
        return ApiClient.getService().fetchQuestionsByTopic(subject, category, topic)
                .y(f.a.a0.a.b())
                .t(f.a.u.b.a.a())
                .u(new ResponseTransformer<>());
    }

    @Override
    public p<BaseResponse<Boolean>> changePassword(String password, String countryCode, String nationalCode) {
        return ApiClient.getService().changePassword(password, countryCode, nationalCode).y(f.a.a0.a.b()).t(f.a.u.b.a.a());
    }

    @Override
    public p<BaseResponse<CategoryResult>> fetchCategory(int id) {
        return ApiClient.getService()
                .fetchCategory(id)
                .y(f.a.a0.a.b())
                .u(new ResponseTransformer<>())
                .t(f.a.u.b.a.a());
    }

    @Override
    public p<BaseResponse<VelnezoRankUserList>> fetchRankingPage(int lastId, int currentLevel) {
        return ApiClient.getService().fetchRankingPage(lastId, currentLevel).y(f.a.a0.a.b()).t(f.a.u.b.a.a());
    }

    @Override
    public p<BaseResponse<VelnezoKhanUsers>> searchKhanUsers(String name) {
        return ApiClient.getService().searchKhanUsers(name).y(f.a.a0.a.b()).t(f.a.u.b.a.a());
    }

    @Override
    public p<BaseResponse<Ad>> fetchAd(int missDuration, int position) {
        return ApiClient.getService().fetchAd(missDuration, position).y(f.a.a0.a.b()).t(f.a.u.b.a.a());
    }
}
