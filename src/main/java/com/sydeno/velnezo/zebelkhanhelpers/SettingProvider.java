/*
 * Persists the player's account, progress, statistics and app preferences in one private
 * SharedPreferences file named "setting", through typed getters and setters over fixed keys.
 * getInstance creates one instance from the first Context it receives and reuses it; the static
 * helpers open the same file from whatever Context they are given. Compound values go through
 * paired methods that must agree on keys: saveUser/getUser, saveStatistics/getStatistics and
 * setGameConfig/getGameConfig. Writes use apply(), so later reads see them at once while disk
 * persistence happens asynchronously.
 */
package com.sydeno.velnezo.zebelkhanhelpers;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sydeno.velnezo.models.DefaultConfig;
import com.sydeno.velnezo.models.GameConfig;
import com.sydeno.velnezo.models.Statistic;
import com.sydeno.velnezo.models.StatisticCategory;
import com.sydeno.velnezo.models.Statistics;
import com.sydeno.velnezo.models.User;
import com.sydeno.velnezo.models.UserScoreData;
import com.sydeno.velnezo.models.VelnezoKhanUser;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

public class SettingProvider {
    /**
     * Assigned only by getInstance, so the Context of the first caller is the one kept afterwards.
     */
    private static SettingProvider instance;
    public Context context = null;
    private SharedPreferences prefs;

    /**
     * A null Context throws RuntimeException. The preferences handle opened here is reused by
     * every instance method.
     */
    private SettingProvider(Context context) {
        if (context == null)
            throw new RuntimeException("context must be valid!");
        this.context = context;
        prefs = context.getSharedPreferences("setting", Context.MODE_PRIVATE);
    }

    /**
     * Builds the same string as getTicket: the stored ticket plus the user id when positive. For
     * example, ticket "abc" with id 42 gives "abc42", and id 0 gives "abc". The id is read through
     * getInstance, which may create the singleton with this Context.
     */
    public static String getFullTicket(Context context) {
        String result = getPreferences(context).getString("ticket", "");
        User user = SettingProvider.getInstance(context).getUser();
        if (user.Id > 0)
            result += String.valueOf(user.Id);
        return result;
    }

    /**
     * Needs a prior getInstance call; before that, instance is null and this throws
     * NullPointerException.
     */
    public static Context getContext() {
        return instance.context;
    }

    /**
     * Creates the singleton lazily; once it exists, the argument is ignored.
     */
    public static SettingProvider getInstance(Context context) {
        if (instance == null)
            instance = new SettingProvider(context);
        return instance;
    }

    /**
     * Opens the same "setting" file as the constructor, so static callers read the same data as
     * the singleton.
     */
    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("setting", Context.MODE_PRIVATE);
    }

    public int getShowEnterPhone() {
        return prefs.getInt("show_enter_phone", 0);
    }

    /**
     * Rebuilds Statistics from the keys saveStatistics writes. Missing counters read as 0 and a
     * missing offer flag as false.
     */
    public Statistics getStatistics() {
        Statistic statistic = new Statistic();
        statistic.setCoin(prefs.getInt("user_coin", 0));
        statistic.setLevel(prefs.getInt("user_level", 0));
        statistic.setLevelScore(prefs.getInt("user_level_percent", 0));
        statistic.setScore(prefs.getInt("user_score", 0));

        statistic.setWin(prefs.getInt("user_win", 0));
        statistic.setDraw(prefs.getInt("user_draw", 0));
        statistic.setLose(prefs.getInt("user_lose", 0));
        statistic.setCount(prefs.getInt("user_game_count", 0));

        boolean incValue = prefs.getBoolean("user_has_offer", false);

        Gson gson = new Gson();
        List<StatisticCategory> cats = null;
        // Gson returns null for the empty default, and parse exceptions are swallowed, so
        // categories are null unless valid JSON is stored.
        try {
            cats = gson.fromJson(prefs.getString("category_statistic", ""), new TypeToken<List<StatisticCategory>>() {
            }.getType());
        } catch (Exception ex) {
        }
        statistic.setCategories(cats);

        return new Statistics(statistic, incValue);
    }

    /**
     * If the user id is 0 or negative, only the stored ticket is returned, with nothing appended.
     */
    public String getTicket() {
        String result = prefs.getString("ticket", "");
        if (getUserId() > 0)
            result += String.valueOf(getUserId());
        return result;
    }

    /**
     * Returns 0 when unset; saveUser writes it from the model's createDate.
     */
    public long getUserCreationDate() {
        return prefs.getLong("user_creation_date", 0);
    }

    public int getUserCoin() {
        return prefs.getInt("user_coin", 0);
    }

    /**
     * Returns 0 when no user has been saved, which getTicket treats as no id to append.
     */
    public int getUserId() {
        return prefs.getInt("user_id", 0);
    }

    /**
     * Assembles a User from separately stored fields written by saveUser. Avatar defaults to 1 and
     * AvatarBack to 85, while Username and Mobile default to null.
     */
    public User getUser() {
        User user = new User();
        user.Id = prefs.getInt("user_id", 0);
        user.Username = prefs.getString("username", null);
        user.Avatar = prefs.getInt("Avatar", 1);
        user.AvatarBack = prefs.getInt("AvatarBack", 85);
        user.Mobile = prefs.getString("Mobile", null);
        user.InvitationCode = prefs.getString("user_invitation_code", "");
        user.UsedInvitationCode = prefs.getBoolean("user_used_invitation", false);
        user.setCreateDate(this.getUserCreationDate());
        user.setUsedRatedApp(isRatedApp());
        user.setQuizCount(getUserQuizCount());
        return user;
    }

    /**
     * Returns -1 when never stored, which distinguishes "unknown" from a stored count of 0.
     */
    public int getUserQuizCount() {
        return prefs.getInt("user_quiz_count", -1);
    }

    /**
     * Reads the same coin, level, level-percent and score keys as getStatistics. The constructor
     * order is coin, score, levelPercent, level.
     */
    public UserScoreData getUserScoreData() {
        int coin = prefs.getInt("user_coin", 0);
        int level = prefs.getInt("user_level", 0);
        int levelPercent = prefs.getInt("user_level_percent", 0);
        int score = prefs.getInt("user_score", 0);
        return new UserScoreData(coin, score, levelPercent, level);
    }

    public String getUsername() {
        return prefs.getString("username", "");
    }

    /**
     * Unlike getUser, missing values fall back to an empty username and avatar values of 0.
     */
    public VelnezoKhanUser getVelnezoKhanUser() {
        return new VelnezoKhanUser(
                prefs.getInt("user_id", 0),
                prefs.getString("username", ""),
                prefs.getInt("Avatar", 0),
                prefs.getInt("AvatarBack", 0)
        );
    }

    /**
     * Same flag that saveStatistics writes from Statistics.isHasCoinOffer.
     */
    public boolean hasCoinOffer() {
        return prefs.getBoolean("user_has_offer", false);
    }

    /**
     * Read-then-write increment: a stored 3 becomes 4, and an absent value starts at 0 and becomes
     * 1.
     */
    public void incrementRateAppShownTime() {
        int time = getRateAppShownTime();
        prefs.edit().putInt("rate_app_shown_time", time + 1).apply();
    }

    /**
     * Same increment pattern on "show_enter_phone", starting from 0.
     */
    public void incrementShowEnterPhone() {
        int time = getShowEnterPhone();
        prefs.edit().putInt("show_enter_phone", time + 1).apply();
    }

    /**
     * Adds to the stored total, so 120 with coin 30 stores 150. A negative argument lowers the
     * total.
     */
    public void addCoin(int coin) {
        int userCoin = prefs.getInt("user_coin", 0);
        prefs.edit().putInt("user_coin", userCoin + coin).apply();
    }

    /**
     * Only sets the flag to true; this class has no setter to turn it off, so only removeKey or
     * clearAll removes it.
     */
    public void setShowInvite() {
        prefs.edit().putBoolean("show_invite", true).apply();
    }

    public boolean isShowInvite() {
        return prefs.getBoolean("show_invite", false);
    }

    public boolean isMusicMuted() {
        return prefs.getBoolean("music_mute_setting", false);
    }

    public boolean isNotifyMuted() {
        return prefs.getBoolean("notify_mute_setting", false);
    }

    public boolean isRatedApp() {
        return prefs.getBoolean("rate_app_is_rated", false);
    }

    /**
     * Defaults to true, so the tour flag stays on until setShowTour(false) is stored.
     */
    public boolean isShowTour() {
        return prefs.getBoolean("show_tour", true);
    }

    /**
     * Null or empty keys are ignored, and removing an absent key has no effect.
     */
    public void removeKey(String key) {
        if (key != null && !key.isEmpty()) {
            prefs.edit().remove(key).apply();
        }
    }

    /**
     * config.getDefaultConfig() must be non-null; otherwise this throws before apply, so nothing
     * is written.
     */
    public void setGameConfig(GameConfig config) {
        String configJson = new Gson().toJson(config);
        // the life duration in milliseconds is stored separately for time calculations
        prefs.edit()
                .putString("game_config", configJson)
                .putLong("min_per_life", config.getDefaultConfig().getMiliPerLife()).apply();
    }

    /**
     * The key spelling "user_actiove_quiz_challenge" must match getActiveQuizChallenge, which
     * returns 0 when unset.
     */
    public void setActiveQuizChallenge(int categoryId) {
        prefs.edit().putInt("user_actiove_quiz_challenge", categoryId).apply();
    }

    public void setCacheId(int date) {
        prefs.edit().putInt("cache_id", date).apply();
    }

    public void setCheckEditName(boolean checked) {
        prefs.edit().putBoolean("check_edit_name", checked).apply();
    }

    public void setLogin(boolean login) {
        prefs.edit().putBoolean("IsLogin", login).apply();
    }

    public void setShowTour(boolean show) {
        prefs.edit().putBoolean("show_tour", show).apply();
    }

    public void setMusicMute(boolean music) {
        prefs.edit().putBoolean("music_mute_setting", music).apply();
    }

    /**
     * Removes every key in the file, including ticket, login flag, user and statistics. Afterwards
     * every getter returns its default.
     */
    public void clearAll() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.clear();
        editor.apply();
    }

    /**
     * "mute_notification" is a separate key from "notify_mute_setting" used by
     * setNotifyMute/isNotifyMuted; each pair reads only its own key.
     */
    public void setMuteNotification(boolean mute) {
        prefs.edit().putBoolean("mute_notification", mute).apply();
    }

    /**
     * Deletes the per-quiz key, so getLastQuizMatchQuestion returns -1 again for that quiz.
     */
    public void removeLastQuizMatchQuestion(int quizId) {
        prefs.edit().remove("last_quiz_match_quistion_" + quizId).apply();
    }

    public void setSetName(boolean name) {
        prefs.edit().putBoolean("set_name", name).apply();
    }

    /**
     * Same counter that saveStatistics writes and getStatistics reads as count.
     */
    public int getUserGameCount() {
        return prefs.getInt("user_game_count", 0);
    }

    public void setNotifyMute(boolean mute) {
        prefs.edit().putBoolean("notify_mute_setting", mute).apply();
    }

    public int getActiveQuizChallenge() {
        return prefs.getInt("user_actiove_quiz_challenge", 0);
    }

    public void setSdkShown(boolean sdkShown) {
        prefs.edit().putBoolean("is_sdk_shown", sdkShown).apply();
    }

    /**
     * The default of 85 matches getUser, not getVelnezoKhanUser's 0.
     */
    public int getAvatarBack() {
        return prefs.getInt("AvatarBack", 85);
    }

    /**
     * The key is per quiz: quizId 7 is stored under "last_quiz_match_quistion_7".
     */
    public void setLastQuizMatchQuestion(int quizId, int questionNumber) {
        prefs.edit().putInt("last_quiz_match_quistion_" + quizId, questionNumber).apply();
    }

    /**
     * The default of 1 matches getUser, not getVelnezoKhanUser's 0.
     */
    public int getAvatar() {
        return prefs.getInt("Avatar", 1);
    }

    public void setLastShowedBuyOffer(long ticks) {
        prefs.edit().putLong("last_showed_buy_offer", ticks).apply();
    }

    public int getCacheId() {
        return prefs.getInt("cache_id", 0);
    }

    /**
     * Changes only the level; level percent and score keep their last saved values.
     */
    public void setUserLevel(int level) {
        prefs.edit().putInt("user_level", level).apply();
    }

    public void setLifeLimit(int lifeLimit) {
        prefs.edit().putInt("life_limit", lifeLimit).apply();
    }

    /**
     * Returns null when setGameConfig never ran; otherwise Gson rebuilds the stored GameConfig
     * JSON.
     */
    public GameConfig getGameConfig() {
        String configJson = prefs.getString("game_config", null);
        if (configJson == null)
            return null;
        return new Gson().fromJson(configJson, GameConfig.class);
    }

    public void setLifeLimitInfiniteTime(long ticks) {
        prefs.edit().putLong("life_limit_infinite_time", ticks).apply();
    }

    public void setLifeLimitLastChanged(long ticks) {
        prefs.edit().putLong("life_limit_last_changed", ticks).apply();
    }

    /**
     * False until setLogin(true) is stored, and false again after clearAll.
     */
    public boolean isLogin() {
        return prefs.getBoolean("IsLogin", false);
    }

    public void setLifeLimitNotification(boolean enable) {
        prefs.edit().putBoolean("life_limit_notification", enable).apply();
    }

    public boolean isMuteNotification() {
        return prefs.getBoolean("mute_notification", false);
    }

    public void setRateAppRemind(long ticks) {
        prefs.edit().putLong("rate_app_remind", ticks).apply();
    }

    /**
     * Returns -1 when nothing is stored for that quiz.
     */
    public int getLastQuizMatchQuestion(int quizId) {
        return prefs.getInt("last_quiz_match_quistion_" + quizId, -1);
    }

    public void setRateAppCount(int count) {
        prefs.edit().putInt("rate_app_count", count).apply();
    }

    public long getLastShowedBuyOffer() {
        return prefs.getLong("last_showed_buy_offer", 0);
    }

    /**
     * saveUser also writes this key from the model, so a later saveUser whose isUsedRatedApp is
     * false replaces this true.
     */
    public void setRateAppRated() {
        prefs.edit().putBoolean("rate_app_is_rated", true).apply();
    }

    /**
     * Returns 5 when no limit has been stored.
     */
    public int getLifeLimit() {
        return prefs.getInt("life_limit", 5);
    }

    /**
     * Writes, through one editor, the keys getStatistics reads. Categories are written only when
     * non-null, so a null list keeps the previously stored category JSON.
     */
    public void saveStatistics(Statistics statistics) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("user_coin", statistics.getStatistic().getCoin());
        editor.putInt("user_level", statistics.getStatistic().getLevel());
        editor.putInt("user_level_percent", statistics.getStatistic().getLevelScore());
        editor.putInt("user_score", statistics.getStatistic().getScore());
        editor.putInt("user_game_count", statistics.getStatistic().getCount());
        editor.putBoolean("user_has_offer", statistics.isHasCoinOffer());

        editor.putInt("user_win", statistics.getStatistic().getWin());
        editor.putInt("user_draw", statistics.getStatistic().getDraw());
        editor.putInt("user_lose", statistics.getStatistic().getLose());

        Gson gson = new Gson();
        if (statistics.getStatistic().getCategories() != null)
            editor.putString("category_statistic", gson.toJson(statistics.getStatistic().getCategories())).apply();
        editor.apply();
    }

    public long getLifeLimitInfiniteTime() {
        return prefs.getLong("life_limit_infinite_time", 0);
    }

    public void setTicket(String ticket) {
        prefs.edit().putString("ticket", ticket).apply();
    }

    /**
     * Returns 5 when unset.
     */
    public long getLifeLimitLastChanged() {
        return prefs.getLong("life_limit_last_changed", 5);
    }

    /**
     * Replaces the stored ticket with the MD5 digest of the input as lowercase hex. A null
     * password throws NullPointerException. If MD5 is unavailable, the stack trace is printed and
     * the ticket is left as it was.
     */
    public void setHashedTicket(String password) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // The byte count passed is password.length(), which equals the encoded length for
            // plain ASCII text.
            digest.update(password.getBytes(Charset.forName("US-ASCII")), 0, password.length());
            byte[] md5 = digest.digest();
            BigInteger bigInt = new BigInteger(1, md5);
            // For the 16-byte digest this builds "%032x". Using a positive BigInteger with zero
            // padding keeps leading zero bytes, so the result is always 32 digits.
            String md5String = String.format("%0" + (md5.length << 1) + "x", bigInt);
            setTicket(md5String);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }

    /**
     * Defaults to true until setLifeLimitNotification(false) is stored.
     */
    public boolean isLifeLimitNotification() {
        return prefs.getBoolean("life_limit_notification", true);
    }

    /**
     * Writes every field getUser reads through one editor. A null Username or Mobile removes that
     * key, as SharedPreferences treats a null string value as a remove.
     */
    public void saveUser(User model) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("user_id", model.Id);
        editor.putString("username", model.Username);
        editor.putInt("Avatar", model.Avatar);
        editor.putInt("AvatarBack", model.AvatarBack);
        editor.putString("user_invitation_code", model.InvitationCode);
        editor.putBoolean("user_used_invitation", model.UsedInvitationCode);
        editor.putBoolean("rate_app_is_rated", model.isUsedRatedApp());
        editor.putLong("user_creation_date", model.createDate);
        editor.putInt("user_quiz_count", model.getQuizCount());
        editor.putString("Mobile", model.Mobile);
        editor.apply();
    }

    /**
     * Package-private reader for "min_per_life". Its fallback is 30L * 60 * 1000 = 1,800,000 ms,
     * while getLifeDuration falls back to DefaultConfig's value instead.
     */
    long getMinPerLife() {
        return prefs.getLong("min_per_life", 30L * 60 * 1000);
    }

    public void setUserQuizCount(int quizCount) {
        prefs.edit().putInt("user_quiz_count", quizCount).apply();
    }

    /**
     * Returns true only the first time a non-empty key is seen, marking it by storing the key as
     * its own value. For example, checkAndMarkKey("intro") returns true, then false on later calls
     * until removeKey or clearAll. Null or empty keys return false and write nothing.
     */
    public boolean checkAndMarkKey(String key) {
        if (key != null && !key.isEmpty()) {
            String value = prefs.getString(key, "");
            if (value.equals("")) {
                prefs.edit().putString(key, key).apply();
            }
            // value still holds the read taken before the write, so the first call reports true
            // even though the key is now set.
            return value.equals("");
        }
        return false;
    }

    public void setUserUsedInvitation(boolean used) {
        prefs.edit().putBoolean("user_used_invitation", used).apply();
    }

    public long getRateAppRemind() {
        return prefs.getLong("rate_app_remind", 0);
    }

    public void setUsername(String username) {
        prefs.edit().putString("username", username).apply();
    }

    public int getRateAppShownTime() {
        return prefs.getInt("rate_app_shown_time", 0);
    }

    /**
     * Defaults to true until setCheckEditName(false) is stored.
     */
    public boolean isCheckEditName() {
        return prefs.getBoolean("check_edit_name", true);
    }

    public int getRateAppCount() {
        return prefs.getInt("rate_app_count", 0);
    }

    // Milliseconds per life, kept from the game config
    public long getLifeDuration() {
        // When setGameConfig never ran, falls back to a freshly built DefaultConfig's value.
        return prefs.getLong("min_per_life", new DefaultConfig().getMiliPerLife());
    }

    // the bonus steps offered after played games (GameOfferViewModel)
    public boolean isBonusCompleted() {
        return prefs.getBoolean("bonus_completed", false);
    }

    public int getBonusStep() {
        return prefs.getInt("bonus_step", 0);
    }

    /**
     * Read-then-write: step 2 becomes 3. Nothing here caps or resets it.
     */
    public void increaseBonusStep() {
        prefs.edit().putInt("bonus_step", getBonusStep() + 1).apply();
    }

    // the number of open challenges on the main screen
    public void setGameCount(int count) {
        prefs.edit().putInt("game_count", count).apply();
    }

    // the username can be changed once from the profile editor
    public boolean canChangeUsername() {
        // The flag is inverted: an unset key reads false, so this returns true until
        // setUsernameChanged(true).
        return !prefs.getBoolean("username_changed", false);
    }

    public void setUsernameChanged(boolean changed) {
        prefs.edit().putBoolean("username_changed", changed).apply();
    }

    // the search query that has the user search report the app's signing certificate (RecyclerListFragment)
    public static String getSecretQuery(Context context) {
        // Static so it works without the singleton; returns null when the key is absent.
        return getPreferences(context).getString("secret_query", null);
    }

    // the day (year * 1000 + day of the year) the daily bonus was last shown
    public int getBonusDay() {
        // Returns 0 until setBonusDay has stored a value.
        return prefs.getInt("bonus_day", 0);
    }

    public void setBonusDay(int day) {
        prefs.edit().putInt("bonus_day", day).apply();
    }
}
