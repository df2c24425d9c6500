package com.sydeno.velnezo.network.api;

import com.sydeno.velnezo.models.Achievement;
import com.sydeno.velnezo.models.Ad;
import com.sydeno.velnezo.models.AnswerResult;
import com.sydeno.velnezo.models.Avatars;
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

import java.util.List;
import java.util.UUID;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.b_2;
import retrofit2.x.a;
import retrofit2.x.e_2;
import retrofit2.x.o;
import retrofit2.x.r;
import retrofit2.x.v;

public interface ApiService {

    //<editor-fold desc="New Apis" defaultstate="collapsed">
    //Send challenge request to another player.
    @e_2("Game/ChallengeRequestV2")
    f.a.p<BaseResponse<ChallengeResult>> requestChallenge(@r("Username") String username);

    //Cancel challenge request
    @e_2("Game/CancelChallengeRequest")
    f.a.p<BaseResponse<Void>> cancelChallengeRequest(@r("Username") String username);

    //Start game with given opponent.
    @Deprecated
    @e_2("Game/Start")
    f.a.p<BaseResponse<Boolean>> startGame(@r("OpponentId") int userId,
                                       @r("Retry") boolean isRetry
    );

    @e_2("Game/SelectCategoryV2")
    f.a.p<BaseResponse<QuestionsResult>> selectGameCategoryV2(@r("OpponentId") int userId,
                                                      @r("CategoryId") int categoryId,
                                                      @r("Retry") int isRetry
    );


    //Get questions of category which selected by your opponent.
    @Deprecated
    @e_2("Game/SelectCategory")
    f.a.p<BaseResponse<QuestionsResult>> selectGameCategory(@r("OpponentId") int userId,
                                       @r("CategoryId") int categoryId,
                                       @r("Retry") boolean isRetry
    );

    //decide and find opponent and start match.
    @Deprecated
    @e_2("Game/StartV2")
    f.a.p<BaseResponse<Boolean>> startGameV2(@r("OpponentId") int userId,
                                       @r("Retry") int isRetry
    );

    //Get random opponent for start game.
    @Deprecated
    @e_2("Game/RandomChallenge")
    f.a.p<BaseResponse<ChallengeResult>> getRandomChallenge(@r("GameToBot") boolean gameToBot);



    @e_2("Game/BotChallenge")//Start challenge with bot..
    f.a.p<BaseResponse<ChallengeResult>> startBotChallenge();

    //</editor-fold>

    //<editor-fold desc="New User Apis" defaultstate="collapsed">

    //get user info
    @e_2("User/one")
    f.a.p<BaseResponse<VelnezoKhanUser>> getUser(@r("Id") int userId);

    @e_2("Game/Chat")//send chat
    f.a.p<BaseResponse<Void>> sendChat(@r("OpponentId") int opponentId,
                                  @r("Id") int id
    );

    @e_2("User/Statistic")//get user statics
    f.a.p<BaseResponse<Statistics>> getStatistic(@r("userId")int userId);

    @e_2("Achievement/Claim")//claim achievement
    f.a.p<BaseResponse<Achievement>> claimAchievement(@r("Id") UUID achievementId);

    @e_2("Quest/Check")//check user quests to new quests
    f.a.p<BaseResponse<Integer>> checkQuest();

    @e_2("Quest/Claim")//claim quest for receive reward
    f.a.p<BaseResponse<Quest>> claimQuest(@r("Id")int QuestId);

    @e_2("Quest/All")//get all user quests
    f.a.p<BaseResponse<List<Quest>>> getAllQuests();

    @e_2("Achievement/All")//get all user achievements
    f.a.p<BaseResponse<List<Achievement>>> getAllAchievements();

    @e_2("User/ScoreData")//get user Historical points
    f.a.p<BaseResponse<Statistics>> getScoreData();

    @e_2("User/Bonus")//get bonus
    f.a.p<BaseResponse<BonusResult>> getBonus();

    @e_2("User/rate")//rate app
    f.a.p<BaseResponse<Boolean>> rateApp(@r("storeId")String storeId);


    @e_2("User/config")//get user config
    f.a.p<BaseResponse<ConfigResult>> getConfig(@r("StoreId")int storeId,@r("AdPanelId")int adPanelId);

    @e_2("User/UseCoin")//spend coins
    f.a.p<BaseResponse<Boolean>>  useCoin(@r("Count")int count,@r("Type")int buyAdsType);

    @e_2("User/Spinner?GetList=true")
    f.a.p<BaseResponse<SpinnerData>> getUserSpinner(@r("PackId")int packId);

    @e_2("User/Rank")//get users rank list
    f.a.p<BaseResponse<VelnezoRankUserList>> getRank(@r("RankType")int rankType , @r("DateType")int dateType);


    @e_2("User/addFriend")//add Friend
    f.a.p<BaseResponse<Boolean>> addFriend(@r("FriendId")int friendId);


    //<editor-fold desc="setting Apis" defaultstate="collapsed">

    @e_2("setting/AvatarsV2?AppId=12")
    f.a.p<BaseResponse<Avatars>> getAvatars(@r("Gender") Boolean gender);

    @retrofit2.x.j_2

    @retrofit2.x.m("User/SetNameV2?AppId=12")
    f.a.p<BaseResponse<Integer>> setUserNameV2(@o MultipartBody.Part imageFile,
                                      @r("Name") String name,
                                      @r("AvatarIds") String avatarIds,
                                      @r("AvatarBackId") int selectedBackground);

    @e_2("User/SetName?AppId=12")
    f.a.p<BaseResponse<Boolean>> setUserName(@r("Name") String name);

    @e_2("User/notify")
    f.a.p<BaseResponse<Boolean>> getNotifications();


    //</editor-fold>

    //<editor-fold desc="Friend Apis" defaultstate="collapsed">


    @e_2("User/getAllFriends")//get all user friends
    f.a.p<BaseResponse<VelnezoRankUserList>> getAllFriends();


    @e_2("User/OnlineUsers")//get all online users
    f.a.p<BaseResponse<VelnezoKhanUsers>> getOnlineUsers();

    @e_2("User/deleteFriend")//delete friend
    f.a.p<BaseResponse<Boolean>> deleteFriend(@r("FriendId") int friendId);

    @e_2("User/Search")//search for user
    f.a.p<BaseResponse<VelnezoKhanUsers>> searchUsers (@r("Username") String userName);


    //</editor-fold>

    //</editor-fold>

    //<editor-fold desc="old Apis" defaultstate="collapsed">

    @e_2("sync/GetAll?flag=false")
    f.a.p<BaseResponse<RewardResult>> getSyncAll();

    @retrofit2.x.j_2
    @retrofit2.x.m("Question/CreateV2")
    f.a.p<BaseResponse<Boolean>> createQuestion(@o MultipartBody.Part imageFile, @o("questions") RequestBody questions);


    @e_2("Question/GetTempsCount")
    f.a.p<BaseResponse<UserQuestions>> getTempQuestionsCount();

    @e_2("Question/getAllTemps")
    f.a.p<BaseResponse<QuestionsResult>> getAllTempQuestions(@r("Id") int page,
                                                         @r("CategoryId") int categoryid);

    @e_2("Question/Confirm")
    f.a.p<BaseResponse<Boolean>> confirmQuestion(@r("Id") int id, @r("isConfirm") boolean isConfirm);

    @e_2("sync/delete")
    f.a.p<BaseResponse<Void>> deleteSync(@r("Id") int userId);

    @e_2("Category/getAll")
    f.a.p<BaseResponse<CategoryResult>> getAllCategories();


    @e_2("Game/All")
    f.a.p<BaseResponse<GameCollection>> getAllGames(@r("Id") int id);

    @e_2("Game/getTemp")
    f.a.p<BaseResponse<String>> getTempGame(@r("Id") long id);

    @e_2("Game/GetQuestions")
    f.a.p<BaseResponse<QuestionsResult>> getGameQuestions(@r("GUID") String guid,
                                                      @r("OpponentId") int opponentId,
                                                      @r("Round") int round
    );


    @e_2("Game/ads")
    f.a.p<BaseResponse<Ad>> getGameAd(@r("MatchResult")int matchResult,@r("AdPanelId") int adPanelId);


    @e_2("Game/ShowResult")
    f.a.p<BaseResponse<MatchResult>> showGameResult(@r("OpponentId") int opponentId);

    @e_2("Game/ShowCategory")
    f.a.p<BaseResponse<CategoryResult>> showGameCategory(@r("OpponentId") int opponentId);

    @e_2("Game/NewCategories")
    f.a.p<BaseResponse<ChallengeResult>> getNewGameCategories(@r("OpponentId") int opponentId);
    @e_2("Game/QuestionHelp")
    f.a.p<BaseResponse<Boolean>> getQuestionHelp(@r("OpponentId") int opponentId,
                                       @r("CategoryId") int categoryId,
                                       @r("QuestionId") int questionId,
                                       @r("HelpKind") int helpKind);
    @Deprecated
    @e_2("Game/SelectAnswerV2")
    f.a.p<BaseResponse<AnswerResult>> selectGameAnswer(@r("OpponentId") int opponentId,
                                                  @r("CategoryId") int categoryId,
                                                  @r("QuestionId") int questionId,
                                                  @r("AnswerId") int answerId,
                                                  @r("Time") int time,
                                                  @r("Retry") int retry
    );

    @e_2("Game/Cancel")
    f.a.p<BaseResponse<Boolean>> cancelGame(@r("OpponentId") int opponentId,@r("cancelId") int cancelId);

    @e_2("Error/Add")
    f.a.p<BaseResponse<Boolean>> addError(@r("Message") String message,
                                     @r("MethodName") String method,
                                     @r("Data") String data);

    @e_2("Quiz/All")
    f.a.p<BaseResponse<GameCollection>> getAllQuizzes(@r("QuizId") int quizId);

    @e_2("Quiz/Finish")
    f.a.p<BaseResponse<MatchResult>> finishQuiz(@r("QuizId") int quizId);



    @e_2("Quiz/Continue")
    f.a.p<BaseResponse<QuizContinueResult>> continueQuiz(@r("QuizId") int quizId,
                                                    @r("QuestionId") int questionId);
    @e_2("Quiz/Help")
    f.a.p<BaseResponse<Boolean>> getQuizHelp(@r("QuizId") int quizId,
                                       @r("CategoryId") int categoryId,
                                       @r("QuestionId") int questionId,
                                       @r("HelpKind") int helpKind);
    @e_2("Quiz/Challenges")
    f.a.p<BaseResponse<GameCollection>> getChallenges();

    @e_2("Game/GetChallengeResult")
    f.a.p<BaseResponse<ChallengeResult>> getChallengeResult(@r("Id") String id);

    @e_2("Quiz/selectAnswer")
    f.a.p<BaseResponse<AnswerResult>> selectQuizAnswer(@r("QuizId") int quizId,
                                                  @r("CategoryId") int categoryId,
                                                  @r("QuestionId") int questionId,
                                                  @r("AnswerId") int answerId,
                                                  @r("Time") int time);

    @e_2("Quiz/selectCategory")
    f.a.p<BaseResponse<QuizQuestionsResult>> selectQuizCategory(@r("QuizId") int quizId, @r("CategoryId") int categoryId);

    @e_2("Quiz/forceChallenge")
    f.a.p<BaseResponse<Boolean>> forceQuizChallenge();

    @e_2("Quiz/SetChallengeCount")
    f.a.p<BaseResponse<Boolean>> setChallengeCount(@r("Count") int count);

    @e_2("Quiz/newCategories")
    f.a.p<BaseResponse<ChallengeResult>> getNewQuizCategories(@r("QuizId") int quizId);




    @e_2("Quiz/Start")
    f.a.p<BaseResponse<ChallengeResult>> startQuiz(@r("QuizId") int quizId);


    @e_2("authenticate/restore")
    f.a.p<BaseResponse<User>> restoreAuthentication(@r("DeviceId") String deviceId,
                                               @r("ApiKey") String apiKey,
                                               @r("UserAgent") String userAgent,
                                               @r("Version") String version,
                                               @r("StoreId") int storeId,
                                               @r("Platform") int platform,
                                               @r("Build") int build

    );

    @e_2("authenticate/update")//get update data
    f.a.p<BaseResponse<UpdateInfo>> updateAuthentication(@r("Build") int version,
                                                    @r("StoreId") int storeId
    );


    @e_2("authenticate/Verify")
    f.a.p<BaseResponse<SignUpResult>> verifyAuthentication(@r("UserCode") String userCode,
                                                      @r("UserAgent") String userAgent,
                                                      @r("DeviceId") String deviceId,
                                                      @r("ApiKey") String apiKey,
                                                      @r("Platform") int platform,
                                                      @r("build") int build,
                                                      @r("version") String version,
                                                      @r("IsUser") boolean isUser,
                                                      @r("UserId") int userId,
                                                      @r("CurrentUserId") int currentUserId,
                                                      @r("StoreId") String storeId
    );



    @e_2("authenticate/EnterPhone?AppId=12&Platform=1")
    f.a.p<BaseResponse<EnterPhoneResult>> enterPhone(@r("Mobile") String mobile, @r("StoreId") int storeId);

    @e_2("User/EnterInvitationCode")
    f.a.p<BaseResponse<Reward>> enterInvitationCode(@r("InvitationCode") String invitationCode);


    @e_2("authenticate/Images?V2=true")
    f.a.p<BaseResponse<MediaResult>> getImages();

    @e_2("Media/Download")
    f.a.p<ResponseBody> downloadMedia(@r("Id") int id, @r("Dpi") String dpi);

    @retrofit2.x.m("Log/Add")
    f.a.p<Void>  addLog(@a Log log);

    @e_2           // dynamic url service
    b_2<ResponseBody> fetchUrl(@v String url);

    @e_2("Buy/All")
    f.a.p<BaseResponse<ListSellItem>> getBuyItems(@r("Type") int itemType);

    @e_2("Buy/Assets")
    f.a.p<BaseResponse<List<UserAsset>>> getAssets();

    @retrofit2.x.m("Buy/Callback")
    f.a.p<BaseResponse<Boolean>> sendPaymentCallback(@a PecPaymentResult pecPayment);

    @e_2("Buy/GetSaleToken")
    f.a.p<BaseResponse<SaleToken>> getSaleToken(@r("Id") int id, @r("StoreId") int storeId);

    @e_2("Buy/Offer")
    f.a.p<BaseResponse<List<BuyAsset>>> getBuyOffers(@r("Id") int storeId);

    @e_2("Buy/Purchase")
    f.a.p<BaseResponse<Integer>> purchaseItem(@r("Id") int saleId);

    @e_2("Buy/AvatarV2")
    f.a.p<BaseResponse<Boolean>> buyAvatars(@r("Ids") String sepratedListString);

    @e_2("Buy/SpinnerReward")
    f.a.p<BaseResponse<SpinnerReward>> getSpinnerReward(@r("Id") int packId);

    @e_2("Buy/Spinner?GetList=true")
    f.a.p<BaseResponse<SpinnerData>> getBuySpinnerData(@r("PackId") int packId);


    @e_2("Record/Answer")
    f.a.p<BaseResponse<Boolean>> submitRecordAnswer(@r("Round") int round,
                                               @r("QuestionId") int questionId,
                                               @r("AnswerId") int answerId,
                                               @r("Time") int time
    );

    f.a.p<BaseResponse<Boolean>> submitRoundResult(int round,
                                               int correctAnswersCount,
                                               boolean isRoundWon
    );

    @e_2("Record/lap")
    f.a.p<BaseResponse<RecordResult>> recordLap(@r("Start") boolean isStart);

    @e_2("Record/Finish")
    f.a.p<BaseResponse<RecordFinish>> finishRecord(@r("isCancel") boolean isCancel);

    @e_2("Record/ScoreData")
    f.a.p<BaseResponse<RecordScoreData>> getRecordScoreData();

    @e_2("Record/Help")
    f.a.p<BaseResponse<Boolean>> getRecordHelp(@r("Round") int round,
                                           @r("QuestionId") int questionId,
                                           @r("HelpKind") int helpKind);

    //</editor-fold>

    f.a.p<BaseResponse<ChallengeResult>> startChallenge(boolean isInternet, boolean isHigh);

    f.a.p<BaseResponse<QuestionsResult>> fetchQuestions(int isInternet, int categoryId, int otherCategoryId, boolean isHigh);

    f.a.p<BaseResponse<AnswerResult>> submitAnswer(int isInternet,
                                                         int categoryId,
                                                         int userId,
                                                         int questionId,
                                                         int answerId,
                                                         int time,
                                                         boolean isHigh);

}
