/*
 * Declares the server endpoints as a Retrofit interface. ApiClient turns it into a proxy where
 * each call builds a URL relative to the base address, appends every @Query argument as
 * name=value, and for most methods returns an RxJava Single that emits the Gson-parsed
 * BaseResponse wrapper once. Most endpoints are GET requests with all input in the query string; a
 * few POST a Gson-serialized body or multipart parts, and two return raw bodies. Nothing is sent
 * until a Single is subscribed, and each subscription sends a fresh request. Results are normally
 * consumed by a ResponseCallback, which routes them by success and status code.
 */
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

import io.reactivex.Single;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiService {

    //<editor-fold desc="New Apis" defaultstate="collapsed">
    //Send challenge request to another player.
    @GET("Game/ChallengeRequestV2")
    Single<BaseResponse<ChallengeResult>> requestChallenge(@Query("Username") String username);

    //Cancel challenge request
    @GET("Game/CancelChallengeRequest")
    Single<BaseResponse<Void>> cancelChallengeRequest(@Query("Username") String username);

    //Start game with given opponent.
    @Deprecated
    @GET("Game/Start")
    Single<BaseResponse<Boolean>> startGame(@Query("OpponentId") int userId,
                                       @Query("Retry") boolean isRetry
    );

    /**
     * OpponentId, CategoryId and Retry are appended to the query string; Retry is an int here, so
     * it goes out as a number such as Retry=1, whereas the deprecated SelectCategory sends
     * Retry=true or Retry=false.
     */
    @GET("Game/SelectCategoryV2")
    Single<BaseResponse<QuestionsResult>> selectGameCategoryV2(@Query("OpponentId") int userId,
                                                      @Query("CategoryId") int categoryId,
                                                      @Query("Retry") int isRetry
    );


    //Get questions of category which selected by your opponent.
    @Deprecated
    @GET("Game/SelectCategory")
    Single<BaseResponse<QuestionsResult>> selectGameCategory(@Query("OpponentId") int userId,
                                       @Query("CategoryId") int categoryId,
                                       @Query("Retry") boolean isRetry
    );

    //decide and find opponent and start match.
    @Deprecated
    @GET("Game/StartV2")
    Single<BaseResponse<Boolean>> startGameV2(@Query("OpponentId") int userId,
                                       @Query("Retry") int isRetry
    );

    //Get random opponent for start game.
    @Deprecated
    @GET("Game/RandomChallenge")
    Single<BaseResponse<ChallengeResult>> getRandomChallenge(@Query("GameToBot") boolean gameToBot);



    /**
     * Sends no query parameters at all and yields the same ChallengeResult wrapper as
     * requestChallenge.
     */
    @GET("Game/BotChallenge")//Start challenge with bot..
    Single<BaseResponse<ChallengeResult>> startBotChallenge();

    //</editor-fold>

    //<editor-fold desc="New User Apis" defaultstate="collapsed">

    //get user info
    @GET("User/one")
    Single<BaseResponse<VelnezoKhanUser>> getUser(@Query("Id") int userId);

    /**
     * Both values are ints in the query string, for example Game/Chat?OpponentId=7&Id=2, and the
     * reply's data is typed Void.
     */
    @GET("Game/Chat")//send chat
    Single<BaseResponse<Void>> sendChat(@Query("OpponentId") int opponentId,
                                  @Query("Id") int id
    );

    /**
     * The query name is sent exactly as written, lower-case userId, unlike the capitalized names
     * used by most other calls.
     */
    @GET("User/Statistic")//get user statics
    Single<BaseResponse<Statistics>> getStatistic(@Query("userId")int userId);

    /**
     * Retrofit turns the UUID into text with toString, so Id carries the standard 36-character
     * hyphenated form.
     */
    @GET("Achievement/Claim")//claim achievement
    Single<BaseResponse<Achievement>> claimAchievement(@Query("Id") UUID achievementId);

    @GET("Quest/Check")//check user quests to new quests
    Single<BaseResponse<Integer>> checkQuest();

    /**
     * The Java parameter QuestId is sent under the query name Id.
     */
    @GET("Quest/Claim")//claim quest for receive reward
    Single<BaseResponse<Quest>> claimQuest(@Query("Id")int QuestId);

    @GET("Quest/All")//get all user quests
    Single<BaseResponse<List<Quest>>> getAllQuests();

    @GET("Achievement/All")//get all user achievements
    Single<BaseResponse<List<Achievement>>> getAllAchievements();

    @GET("User/ScoreData")//get user Historical points
    Single<BaseResponse<Statistics>> getScoreData();

    @GET("User/Bonus")//get bonus
    Single<BaseResponse<BonusResult>> getBonus();

    /**
     * Query names are case-sensitive as written: this call sends storeId as a String, while
     * getConfig sends StoreId as an int.
     */
    @GET("User/rate")//rate app
    Single<BaseResponse<Boolean>> rateApp(@Query("storeId")String storeId);


    @GET("User/config")//get user config
    Single<BaseResponse<ConfigResult>> getConfig(@Query("StoreId")int storeId,@Query("AdPanelId")int adPanelId);

    /**
     * The Java parameter buyAdsType is sent under the name Type; Count and Type are both ints.
     */
    @GET("User/UseCoin")//spend coins
    Single<BaseResponse<Boolean>>  useCoin(@Query("Count")int count,@Query("Type")int buyAdsType);

    /**
     * The fixed GetList=true stays in the relative path and Retrofit appends PackId after it, so
     * packId 3 gives User/Spinner?GetList=true&PackId=3.
     */
    @GET("User/Spinner?GetList=true")
    Single<BaseResponse<SpinnerData>> getUserSpinner(@Query("PackId")int packId);

    @GET("User/Rank")//get users rank list
    Single<BaseResponse<VelnezoRankUserList>> getRank(@Query("RankType")int rankType , @Query("DateType")int dateType);


    @GET("User/addFriend")//add Friend
    Single<BaseResponse<Boolean>> addFriend(@Query("FriendId")int friendId);


    //<editor-fold desc="setting Apis" defaultstate="collapsed">

    @GET("setting/AvatarsV2?AppId=12")
    Single<BaseResponse<Avatars>> getAvatars(@Query("Gender") Boolean gender);

    /**
     * Multipart POST: the caller supplies the image part with its own field name, while Name,
     * AvatarIds and AvatarBackId still go in the query string after the fixed AppId; AvatarIds is
     * one pre-joined string.
     */
    @Multipart

    @POST("User/SetNameV2?AppId=12")
    Single<BaseResponse<Integer>> setUserNameV2(@Part MultipartBody.Part imageFile,
                                      @Query("Name") String name,
                                      @Query("AvatarIds") String avatarIds,
                                      @Query("AvatarBackId") int selectedBackground);

    /**
     * Single-field variant: only Name is appended after the fixed AppId, and no image is uploaded.
     */
    @GET("User/SetName?AppId=12")
    Single<BaseResponse<Boolean>> setUserName(@Query("Name") String name);

    @GET("User/notify")
    Single<BaseResponse<Boolean>> getNotifications();


    //</editor-fold>

    //<editor-fold desc="Friend Apis" defaultstate="collapsed">


    @GET("User/getAllFriends")//get all user friends
    Single<BaseResponse<VelnezoRankUserList>> getAllFriends();


    /**
     * Returns a VelnezoKhanUsers wrapper, whereas getAllFriends returns the rank-list type
     * VelnezoRankUserList.
     */
    @GET("User/OnlineUsers")//get all online users
    Single<BaseResponse<VelnezoKhanUsers>> getOnlineUsers();

    @GET("User/deleteFriend")//delete friend
    Single<BaseResponse<Boolean>> deleteFriend(@Query("FriendId") int friendId);

    /**
     * Username is URL-encoded by Retrofit, so spaces or non-ASCII letters arrive escaped; a null
     * name drops the parameter from the URL.
     */
    @GET("User/Search")//search for user
    Single<BaseResponse<VelnezoKhanUsers>> searchUsers (@Query("Username") String userName);


    //</editor-fold>

    //</editor-fold>

    //<editor-fold desc="old Apis" defaultstate="collapsed">

    @GET("sync/GetAll?flag=false")
    Single<BaseResponse<RewardResult>> getSyncAll();

    /**
     * Sends two parts: the caller-built image part and a part named questions whose bytes and
     * content type come from the given RequestBody, passed on without going through Gson.
     */
    @Multipart
    @POST("Question/CreateV2")
    Single<BaseResponse<Boolean>> createQuestion(@Part MultipartBody.Part imageFile, @Part("questions") RequestBody questions);


    @GET("Question/GetTempsCount")
    Single<BaseResponse<UserQuestions>> getTempQuestionsCount();

    /**
     * The page argument is sent under the name Id, alongside CategoryId.
     */
    @GET("Question/getAllTemps")
    Single<BaseResponse<QuestionsResult>> getAllTempQuestions(@Query("Id") int page,
                                                         @Query("CategoryId") int categoryid);

    /**
     * isConfirm is written into the URL as the text true or false.
     */
    @GET("Question/Confirm")
    Single<BaseResponse<Boolean>> confirmQuestion(@Query("Id") int id, @Query("isConfirm") boolean isConfirm);

    @GET("sync/delete")
    Single<BaseResponse<Void>> deleteSync(@Query("Id") int userId);

    @GET("Category/getAll")
    Single<BaseResponse<CategoryResult>> getAllCategories();


    /**
     * Id is an int here, while getTempGame below takes a long for the same query name.
     */
    @GET("Game/All")
    Single<BaseResponse<GameCollection>> getAllGames(@Query("Id") int id);

    /**
     * The long id is printed in full decimal, so values beyond the int range reach the server
     * unchanged.
     */
    @GET("Game/getTemp")
    Single<BaseResponse<String>> getTempGame(@Query("Id") long id);

    /**
     * GUID is a String, URL-encoded by Retrofit, and is sent together with the int OpponentId and
     * Round.
     */
    @GET("Game/GetQuestions")
    Single<BaseResponse<QuestionsResult>> getGameQuestions(@Query("GUID") String guid,
                                                      @Query("OpponentId") int opponentId,
                                                      @Query("Round") int round
    );


    @GET("Game/ads")
    Single<BaseResponse<Ad>> getGameAd(@Query("MatchResult")int matchResult,@Query("AdPanelId") int adPanelId);


    @GET("Game/ShowResult")
    Single<BaseResponse<MatchResult>> showGameResult(@Query("OpponentId") int opponentId);

    @GET("Game/ShowCategory")
    Single<BaseResponse<CategoryResult>> showGameCategory(@Query("OpponentId") int opponentId);

    @GET("Game/NewCategories")
    Single<BaseResponse<ChallengeResult>> getNewGameCategories(@Query("OpponentId") int opponentId);
    /**
     * Game and quiz help calls share this shape; getQuizHelp sends QuizId where this call sends
     * OpponentId.
     */
    @GET("Game/QuestionHelp")
    Single<BaseResponse<Boolean>> getQuestionHelp(@Query("OpponentId") int opponentId,
                                       @Query("CategoryId") int categoryId,
                                       @Query("QuestionId") int questionId,
                                       @Query("HelpKind") int helpKind);
    /**
     * Deprecated but still callable: six int query values, with Retry sent as a number like the
     * other V2 calls.
     */
    @Deprecated
    @GET("Game/SelectAnswerV2")
    Single<BaseResponse<AnswerResult>> selectGameAnswer(@Query("OpponentId") int opponentId,
                                                  @Query("CategoryId") int categoryId,
                                                  @Query("QuestionId") int questionId,
                                                  @Query("AnswerId") int answerId,
                                                  @Query("Time") int time,
                                                  @Query("Retry") int retry
    );

    /**
     * cancelId is sent in lower camel case, exactly as written.
     */
    @GET("Game/Cancel")
    Single<BaseResponse<Boolean>> cancelGame(@Query("OpponentId") int opponentId,@Query("cancelId") int cancelId);

    /**
     * All three strings are URL-encoded into the query string of a GET, so long messages produce
     * long URLs; a null argument leaves its parameter out.
     */
    @GET("Error/Add")
    Single<BaseResponse<Boolean>> addError(@Query("Message") String message,
                                     @Query("MethodName") String method,
                                     @Query("Data") String data);

    @GET("Quiz/All")
    Single<BaseResponse<GameCollection>> getAllQuizzes(@Query("QuizId") int quizId);

    @GET("Quiz/Finish")
    Single<BaseResponse<MatchResult>> finishQuiz(@Query("QuizId") int quizId);



    @GET("Quiz/Continue")
    Single<BaseResponse<QuizContinueResult>> continueQuiz(@Query("QuizId") int quizId,
                                                    @Query("QuestionId") int questionId);
    @GET("Quiz/Help")
    Single<BaseResponse<Boolean>> getQuizHelp(@Query("QuizId") int quizId,
                                       @Query("CategoryId") int categoryId,
                                       @Query("QuestionId") int questionId,
                                       @Query("HelpKind") int helpKind);
    @GET("Quiz/Challenges")
    Single<BaseResponse<GameCollection>> getChallenges();

    /**
     * Unlike most calls, Id is a String here, so it is URL-encoded rather than printed as a
     * number.
     */
    @GET("Game/GetChallengeResult")
    Single<BaseResponse<ChallengeResult>> getChallengeResult(@Query("Id") String id);

    /**
     * Same fields as the game answer call except that QuizId replaces OpponentId and there is no
     * Retry.
     */
    @GET("Quiz/selectAnswer")
    Single<BaseResponse<AnswerResult>> selectQuizAnswer(@Query("QuizId") int quizId,
                                                  @Query("CategoryId") int categoryId,
                                                  @Query("QuestionId") int questionId,
                                                  @Query("AnswerId") int answerId,
                                                  @Query("Time") int time);

    @GET("Quiz/selectCategory")
    Single<BaseResponse<QuizQuestionsResult>> selectQuizCategory(@Query("QuizId") int quizId, @Query("CategoryId") int categoryId);

    @GET("Quiz/forceChallenge")
    Single<BaseResponse<Boolean>> forceQuizChallenge();

    @GET("Quiz/SetChallengeCount")
    Single<BaseResponse<Boolean>> setChallengeCount(@Query("Count") int count);

    @GET("Quiz/newCategories")
    Single<BaseResponse<ChallengeResult>> getNewQuizCategories(@Query("QuizId") int quizId);




    @GET("Quiz/Start")
    Single<BaseResponse<ChallengeResult>> startQuiz(@Query("QuizId") int quizId);


    /**
     * All seven values travel in the query string of a GET, including ApiKey and DeviceId;
     * StoreId, Platform and Build are ints and the rest are URL-encoded strings.
     */
    @GET("authenticate/restore")
    Single<BaseResponse<User>> restoreAuthentication(@Query("DeviceId") String deviceId,
                                               @Query("ApiKey") String apiKey,
                                               @Query("UserAgent") String userAgent,
                                               @Query("Version") String version,
                                               @Query("StoreId") int storeId,
                                               @Query("Platform") int platform,
                                               @Query("Build") int build

    );

    /**
     * The Java parameter is named version but is sent under the query name Build.
     */
    @GET("authenticate/update")//get update data
    Single<BaseResponse<UpdateInfo>> updateAuthentication(@Query("Build") int version,
                                                    @Query("StoreId") int storeId
    );


    /**
     * Query names here are build and version in lower case, unlike Build and Version in
     * restoreAuthentication, and StoreId is a String while getConfig and restoreAuthentication
     * send it as an int.
     */
    @GET("authenticate/Verify")
    Single<BaseResponse<SignUpResult>> verifyAuthentication(@Query("UserCode") String userCode,
                                                      @Query("UserAgent") String userAgent,
                                                      @Query("DeviceId") String deviceId,
                                                      @Query("ApiKey") String apiKey,
                                                      @Query("Platform") int platform,
                                                      @Query("build") int build,
                                                      @Query("version") String version,
                                                      @Query("IsUser") boolean isUser,
                                                      @Query("UserId") int userId,
                                                      @Query("CurrentUserId") int currentUserId,
                                                      @Query("StoreId") String storeId
    );



    /**
     * AppId and Platform are fixed in the path and Mobile and StoreId are appended after them;
     * Mobile is a String, so leading zeros or a plus sign are kept, URL-encoded.
     */
    @GET("authenticate/EnterPhone?AppId=12&Platform=1")
    Single<BaseResponse<EnterPhoneResult>> enterPhone(@Query("Mobile") String mobile, @Query("StoreId") int storeId);

    @GET("User/EnterInvitationCode")
    Single<BaseResponse<Reward>> enterInvitationCode(@Query("InvitationCode") String invitationCode);


    /**
     * V2=true is fixed in the path and no arguments are sent.
     */
    @GET("authenticate/Images?V2=true")
    Single<BaseResponse<MediaResult>> getImages();

    /**
     * Returns the raw ResponseBody, not a BaseResponse, so no Gson parsing happens; the subscriber
     * must read and close the body to free the connection.
     */
    @GET("Media/Download")
    Single<ResponseBody> downloadMedia(@Query("Id") int id, @Query("Dpi") String dpi);

    /**
     * The Log object is serialized to JSON by the Gson converter and sent as the POST body.
     */
    @POST("Log/Add")
    Single<Void>  addLog(@Body Log log);

    @GET           // dynamic url service
    Call<ResponseBody> fetchUrl(@Url String url);

    @GET("Buy/All")
    Single<BaseResponse<ListSellItem>> getBuyItems(@Query("Type") int itemType);

    @GET("Buy/Assets")
    Single<BaseResponse<List<UserAsset>>> getAssets();

    /**
     * PecPaymentResult is serialized to JSON by Gson and posted as the body.
     */
    @POST("Buy/Callback")
    Single<BaseResponse<Boolean>> sendPaymentCallback(@Body PecPaymentResult pecPayment);

    @GET("Buy/GetSaleToken")
    Single<BaseResponse<SaleToken>> getSaleToken(@Query("Id") int id, @Query("StoreId") int storeId);

    /**
     * The storeId argument is sent under the name Id.
     */
    @GET("Buy/Offer")
    Single<BaseResponse<List<BuyAsset>>> getBuyOffers(@Query("Id") int storeId);

    /**
     * saleId is sent as Id, and the reply's data is an Integer.
     */
    @GET("Buy/Purchase")
    Single<BaseResponse<Integer>> purchaseItem(@Query("Id") int saleId);

    /**
     * Ids is a single pre-joined string built by the caller; Retrofit URL-encodes it, including
     * any separator characters.
     */
    @GET("Buy/AvatarV2")
    Single<BaseResponse<Boolean>> buyAvatars(@Query("Ids") String sepratedListString);

    @GET("Buy/SpinnerReward")
    Single<BaseResponse<SpinnerReward>> getSpinnerReward(@Query("Id") int packId);

    /**
     * Same fixed GetList=true pattern as getUserSpinner, but under the Buy path.
     */
    @GET("Buy/Spinner?GetList=true")
    Single<BaseResponse<SpinnerData>> getBuySpinnerData(@Query("PackId") int packId);


    /**
     * Round, QuestionId, AnswerId and Time are all ints written into the query string.
     */
    @GET("Record/Answer")
    Single<BaseResponse<Boolean>> submitRecordAnswer(@Query("Round") int round,
                                               @Query("QuestionId") int questionId,
                                               @Query("AnswerId") int answerId,
                                               @Query("Time") int time
    );

    Single<BaseResponse<Boolean>> submitRoundResult(int round,
                                               int correctAnswersCount,
                                               boolean isRoundWon
    );

    /**
     * Start is written as true or false in the query.
     */
    @GET("Record/lap")
    Single<BaseResponse<RecordResult>> recordLap(@Query("Start") boolean isStart);

    @GET("Record/Finish")
    Single<BaseResponse<RecordFinish>> finishRecord(@Query("isCancel") boolean isCancel);

    @GET("Record/ScoreData")
    Single<BaseResponse<RecordScoreData>> getRecordScoreData();

    /**
     * Record mode's help call: Round takes the place of the OpponentId or QuizId used by the game
     * and quiz help calls.
     */
    @GET("Record/Help")
    Single<BaseResponse<Boolean>> getRecordHelp(@Query("Round") int round,
                                           @Query("QuestionId") int questionId,
                                           @Query("HelpKind") int helpKind);

    //</editor-fold>

    Single<BaseResponse<ChallengeResult>> startChallenge(boolean isInternet, boolean isHigh);

    Single<BaseResponse<QuestionsResult>> fetchQuestions(int isInternet, int categoryId, int otherCategoryId, boolean isHigh);

    Single<BaseResponse<AnswerResult>> submitAnswer(int isInternet,
                                                         int categoryId,
                                                         int userId,
                                                         int questionId,
                                                         int answerId,
                                                         int time,
                                                         boolean isHigh);

}
