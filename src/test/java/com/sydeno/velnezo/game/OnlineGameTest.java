package com.sydeno.velnezo.game;

import static com.sydeno.velnezo.AppHarness.rowShowing;
import static com.sydeno.velnezo.AppHarness.visibleTexts;
import static com.sydeno.velnezo.AppHarness.visibleViewsWithText;
import static com.sydeno.velnezo.AppHarness.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.sydeno.velnezo.AppHarness;
import com.sydeno.velnezo.R;
import com.sydeno.velnezo.binding.MainFragmentBinding;
import com.sydeno.velnezo.binding.MainLayoutBinding;
import com.sydeno.velnezo.binding.ProfileTabsBinding;
import com.sydeno.velnezo.binding.ResultScreenBinding;
import com.sydeno.velnezo.fragments.ChallengeFragment2;
import com.sydeno.velnezo.fragments.GameFragment;
import com.sydeno.velnezo.fragments.UserProfileTabsFragment;
import com.sydeno.velnezo.stubs.GameServer;
import com.sydeno.velnezo.stubs.HubServer;
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider;
import com.velnezo.dialog.binding.SettingsDialogBinding;
import com.velnezo.dialog.confirmdialog.ConfirmDialog;
import com.velnezo.dialog.rating.RatingDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Online games from the app's start: the Play button's online mode to the result screen. */
@RunWith(RobolectricTestRunner.class)
public class OnlineGameTest {
    // the right answers of the server's questions and of the tour's three local questions
    private static final Set<String> RIGHT = Set.of("Right answer", "میشا", "هندوستان", "چین");
    private GameServer server;
    private HubServer hub;
    private AppHarness.Session s;

    @Before
    public void setUp() throws Exception {
        server = AppHarness.server();
        hub = HubServer.shared();
        hub.reset();
    }

    @After
    public void tearDown() throws Exception {
        if (s != null) s.close();
        AppHarness.resetSingletons();
    }

    private void open(String device, int coins, boolean tourDone) throws Exception {
        s = AppHarness.openMainScreen(device, id -> {
            server.setCoins(id, coins);
            SettingProvider.getInstance(AppHarness.app()).setShowInvite();
            if (tourDone) SettingProvider.getInstance(AppHarness.app()).setShowTour(false);
        });
    }

    private List<String> texts() {
        return visibleTexts(s.activity.getWindow().getDecorView());
    }

    private Fragment fragment(String tag) {
        return s.activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    // the binding of the screen shown, when it is of this type
    private <T> T shown(Class<T> type) {
        Fragment f = s.activity.currentFragment;
        Object binding = f != null && f.getView() != null ? DataBindingUtil.getBinding(f.getView()) : null;
        return type.isInstance(binding) ? type.cast(binding) : null;
    }

    // the Play button, then the online mode of the picker
    private void playOnline() throws Exception {
        waitUntil(() -> shown(MainFragmentBinding.class) != null && texts().contains("guest" + s.user), 20000);
        shown(MainFragmentBinding.class).amountText.performClick();
        waitUntil(() -> s.activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof RatingDialog && f.getView() != null), 5000);
        Fragment picker = s.activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof RatingDialog).findFirst().get();
        ((SettingsDialogBinding) DataBindingUtil.getBinding(picker.getView())).iconTwo.performClick();
    }

    // what the category screens and the questions showed
    private final Set<String> seen = new HashSet<>();

    // plays as the user does: taps the third category offered once its timer runs (or lets the timer pick) and answers each
    // question (rightly or not) until the condition holds
    private void play(boolean right, boolean tap, java.util.function.BooleanSupplier until) throws Exception {
        Set<Object> done = new HashSet<>();
        waitUntil(() -> {
            if (until.getAsBoolean()) return true;
            ResultScreenBinding categories = shown(ResultScreenBinding.class);
            if (categories != null) seen.addAll(texts());
            if (tap && categories != null && categories.subtitleText.getText().toString().matches("[1-9][0-9]?") && done.add(categories)) {
                categories.nextButton.performClick();
            }
            MainLayoutBinding game = shown(MainLayoutBinding.class);
            if (game != null && game.textA1.length() > 0 && done.add(game.textA1.getText().toString() + s.activity.currentFragment)) {
                seen.add(game.textA1.getText().toString());
                TextView[] answers = {game.textR0, game.textS0, game.textT0, game.textU0};
                View[] panels = {game.panelD, game.panelE, game.panelF, game.panelG};
                for (int i = 0; i < 4; i++) {
                    if (RIGHT.contains(answers[i].getText().toString()) == right) {
                        panels[i].performClick();
                        break;
                    }
                }
            }
            return false;
        }, 120000);
    }

    private void startAgainst(String opponent) throws Exception {
        playOnline();
        waitUntil(() -> server.requests().contains("Game/RandomChallenge"), 10000);
        hub.push("randomChallengeV2_Client", server.matchOpponent(s.user, opponent));
    }

    // the first question of a game against a rival the hub announces
    private MainLayoutBinding firstQuestion(String device, int coins) throws Exception {
        open(device, coins, true);
        startAgainst("rival");
        play(true, true, () -> shown(MainLayoutBinding.class) != null && shown(MainLayoutBinding.class).textA1.length() > 0);
        return shown(MainLayoutBinding.class);
    }

    private void waitForDialogSaying(String text) throws Exception {
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(text), 10000);
    }

    private String string(int id, Object... args) {
        return s.activity.getString(id, args);
    }

    @Test
    public void aWholeOnlineGameAgainstAnOpponentTheHubAnnounces() throws Exception {
        // animation frames follow the test's clock: unpaused, a screen change ran the clock 20 s on, past a round's category timer
        ShadowChoreographer.setPaused(true);
        open("game-a", 100, true);
        startAgainst("rival");

        play(true, true, () -> fragment("WinnerFragment") != null && texts().contains("+40"));
        // three rounds of three questions: the user answers right, the rival only each round's first question;
        // the screen shows the scores the server counted
        List<String> shown = texts();
        // the user's rounds play the tapped category, the rival's the one it picks; the category screen said what it did
        assertTrue(seen.toString(), seen.containsAll(List.of("Question 1 of category 3", "Question 1 of category 2",
                string(R.string.analyzing_answers), string(R.string.question_images_loading), "Waiting for your opponent"))
                && seen.stream().noneMatch(t -> t.matches(".* of category [14]")));
        assertTrue(server.lastScore(s.user) > 15);
        assertTrue(shown.toString(), shown.contains(String.valueOf(server.lastScore(s.user))) && shown.contains("15") && shown.contains("rival"));
        assertTrue(shown.contains(string(R.string.you_win)));
        assertEquals(100 + GameServer.WIN_COIN, server.coins(s.user));
        // back on the main screen, the own profile counts the game as won and lists it against the rival
        s.activity.onBackPressed();
        waitUntil(() -> fragment("MainFragment") != null && fragment("MainFragment").getView() != null, 10000);
        ((MainFragmentBinding) DataBindingUtil.getBinding(fragment("MainFragment").getView())).rowLayout.performClick();
        waitUntil(() -> s.activity.currentFragment instanceof UserProfileTabsFragment && s.activity.currentFragment.getView() != null, 10000);
        ProfileTabsBinding profile = DataBindingUtil.getBinding(s.activity.currentFragment.getView());
        waitUntil(() -> "1".contentEquals(profile.winText.getText()) && rowShowing(profile.getRoot(), "rival") != null, 20000);
        assertEquals(List.of("0", "0"), List.of(profile.drawText.getText().toString(), profile.loseText.getText().toString()));
    }

    @Test
    public void withNoOpponentTheBotPlays() throws Exception {
        open("game-b", 100, true);
        playOnline();

        // the user taps no category: each round's timer picks one
        play(false, false, () -> fragment("WinnerFragment") != null && texts().contains(string(R.string.you_lose)));
        assertTrue(server.requests().contains("Game/BotChallenge"));
        assertTrue(texts().toString(), texts().contains("bot"));
        assertEquals(100, server.coins(s.user));
    }

    @Test
    public void aFreeHelpGoesBeforeCoinsAndAHelpTheUserHasTooFewCoinsForIsRefused() throws Exception {
        open("game-c", 10, true);
        server.setHelpCount(s.user, 2, 1); // one free "remove two answers"
        startAgainst("rival");
        play(true, true, () -> shown(MainLayoutBinding.class) != null && shown(MainLayoutBinding.class).textA1.length() > 0);
        MainLayoutBinding game = shown(MainLayoutBinding.class);

        game.panelV.performClick(); // remove two answers: the free one
        View[] skulls = {game.imageN0, game.imageO0, game.imageP0, game.imageQ0};
        waitUntil(() -> java.util.Arrays.stream(skulls).filter(v -> v.getVisibility() == View.VISIBLE).count() == 2, 10000);
        game.panelW.performClick(); // answer percentages: 20 coins
        String refused = string(R.string.try_request_better_helps);
        waitForDialogSaying(refused);
        assertEquals(10, server.coins(s.user));
    }

    @Test
    public void leavingMidGameCostsTheCancelCoins() throws Exception {
        firstQuestion("game-d", 100);

        s.activity.onBackPressed();
        waitUntil(() -> s.activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ConfirmDialog), 5000);
        ConfirmDialog confirm = (ConfirmDialog) s.activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ConfirmDialog).findFirst().get();
        List<String> asked = visibleTexts(confirm.getDialog().getWindow().getDecorView());
        assertTrue(asked.toString(), asked.contains(string(R.string.alert_dialog_exit_coin_cost, GameServer.CANCEL_COIN)));
        visibleViewsWithText(confirm.getDialog().getWindow().getDecorView(), string(R.string.confirm_dialog_confirm_title)).get(0).performClick();

        waitUntil(() -> fragment("WinnerFragment") != null && texts().contains(string(R.string.you_lose)), 20000);
        assertEquals(100 - GameServer.CANCEL_COIN, server.coins(s.user));
        // closed with Back, the result leads to the main screen, whose header shows the coins left
        s.activity.onBackPressed();
        waitUntil(() -> fragment("MainFragment") != null && fragment("MainFragment").getView() != null, 10000);
        MainFragmentBinding main = DataBindingUtil.getBinding(fragment("MainFragment").getView());
        waitUntil(() -> main.toolbar.goldText.getText().toString().equals(String.valueOf(100 - GameServer.CANCEL_COIN)), 10000);
    }

    @Test
    public void turningTheDeviceMidGameStartsTheAppAgain() throws Exception {
        // the system makes the screen again from its saved state, at the opponent's introduction and at a question:
        // the app signs out and opens the splash
        open("game-i", 100, true);
        startAgainst("rival");
        play(true, true, () -> fragment("IntroductionOpponentFragment") != null);
        s.controller.recreate();
        android.content.Intent next = org.robolectric.Shadows.shadowOf(s.controller.get()).getNextStartedActivity();
        assertEquals(com.sydeno.velnezo.activity.SplashActivity.class.getName(), next.getComponent().getClassName());
        s.close();

        firstQuestion("game-j", 100);
        s.controller.recreate();
        next = org.robolectric.Shadows.shadowOf(s.controller.get()).getNextStartedActivity();
        assertEquals(com.sydeno.velnezo.activity.SplashActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theOpponentLeavingEndsTheGameAsAWin() throws Exception {
        firstQuestion("game-f", 100);

        hub.push("cancel_Client", server.opponentLeaves(s.user));
        String left = string(R.string.opponent_not_connected);
        waitForDialogSaying(left);
        ShadowDialog.getLatestDialog().onBackPressed();
        waitUntil(() -> fragment("WinnerFragment") != null && texts().contains(string(R.string.you_win)), 10000);
    }

    @Test
    public void theFirstGameOfANewInstallIsTheLocalTour() throws Exception {
        open("game-e", 0, false);
        playOnline();
        waitUntil(() -> texts().contains(string(R.string.just_do_here)), 20000);

        ViewGroup decor = (ViewGroup) s.activity.getWindow().getDecorView();
        decor.getChildAt(decor.getChildCount() - 1).performClick(); // the spotlight: the tour picks for the user
        play(true, true, () -> fragment("WinnerFragment") != null && texts().contains(string(R.string.you_win)));
        assertTrue(texts().toString(), texts().contains("15"));
        assertFalse(server.requests().stream().anyMatch(r -> r.startsWith("Game/")));
        assertFalse(SettingProvider.getInstance(s.activity).isShowTour());
    }

    @Test
    public void chatStickersGoToTheOpponentAndComeFromThem() throws Exception {
        MainLayoutBinding game = firstQuestion("game-g", 100);
        waitUntil(() -> game.listC.getChildCount() > 0, 5000);

        ((ViewGroup) game.listC.getChildAt(0)).getChildAt(0).performClick();
        waitUntil(() -> server.requests().contains("Game/Chat") && game.imageY.getVisibility() == View.VISIBLE, 5000);
        int rival = server.userFor("*rival").get("Id").getAsInt();
        hub.push("chat_Client", "{\"Id\":1,\"MatchId\":" + (5000 + s.user) + ",\"OpponentId\":" + rival + "}");
        waitUntil(() -> game.imageZ.getVisibility() == View.VISIBLE, 5000);
    }

    @Test
    public void theOpponentsAnswerComesOverTheHub() throws Exception {
        MainLayoutBinding game = firstQuestion("game-h", 100);
        int category = Integer.parseInt(game.textA1.getText().toString().replaceAll(".* ", ""));

        hub.push("MethodCall", server.opponentAnswersFirst(s.user, category, true));
        waitUntil(() -> "5".equals(game.textZ0.getText().toString()), 10000);
        assertEquals(2, server.requests().stream().filter("Game/getTemp"::equals).count());

        // played to its end, the result screen shows the rival's score the game screen last showed
        String[] rival = {null};
        play(true, true, () -> {
            if (shown(MainLayoutBinding.class) != null) rival[0] = shown(MainLayoutBinding.class).textZ0.getText().toString();
            return fragment("WinnerFragment") != null && texts().contains(string(R.string.you_win));
        });
        assertTrue(rival[0] + " " + texts(), texts().contains(rival[0]));
    }
}
