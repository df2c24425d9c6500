package com.sydeno.velnezo.store;

import static com.sydeno.velnezo.AppHarness.rowShowing;
import static com.sydeno.velnezo.AppHarness.visibleTexts;
import static com.sydeno.velnezo.AppHarness.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sydeno.velnezo.AppHarness;
import com.sydeno.velnezo.R;
import com.sydeno.velnezo.activity.MainActivity;
import com.sydeno.velnezo.binding.BaseRecordFragmentBinding;
import com.sydeno.velnezo.binding.DetailHeaderBinding;
import com.sydeno.velnezo.binding.MainFragmentBinding;
import com.sydeno.velnezo.fragments.BaseFragment;
import com.sydeno.velnezo.fragments.RecordFragment;
import com.sydeno.velnezo.fragments.UserAssetsFragment;
import com.sydeno.velnezo.stubs.GameServer;
import com.sydeno.velnezo.stubs.HubServer;
import com.sydeno.velnezo.zebelkhanhelpers.LifeManager;
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider;
import com.velnezo.dialog.binding.SettingsDialogBinding;
import com.velnezo.dialog.buylife.BuyLifeDialog;
import com.velnezo.dialog.rating.RatingDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

/** Lives: a game spends one and time brings it back; the buy-life dialog refills them for coins or refuses. */
@RunWith(RobolectricTestRunner.class)
public class LivesTest {
    private GameServer server;
    private AppHarness.Session s;

    @Before
    public void setUp() throws Exception {
        server = AppHarness.server();
        HubServer.shared().reset();
    }

    @After
    public void tearDown() throws Exception {
        if (s != null) s.close();
        AppHarness.resetSingletons();
    }

    /** The data binding a screen of the app holds. */
    @SuppressWarnings("unchecked")
    public static <T> T binding(Fragment fragment) throws Exception {
        Field field = BaseFragment.class.getDeclaredField("binding");
        field.setAccessible(true);
        return (T) field.get(fragment);
    }

    /** The first list under {@code view} that holds at least {@code rows} rows, laid out. */
    public static RecyclerView list(View view, int rows) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null
                && ((RecyclerView) view).getAdapter().getItemCount() >= rows
                && ((RecyclerView) view).findViewHolderForAdapterPosition(rows - 1) != null) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i), rows);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Opens the assets screen from the main screen's button and taps its row: 0 lives, 1 coins, 2 infinite lives. */
    public static void tapAssetRow(MainActivity activity, int row) throws InterruptedException {
        waitUntil(() -> activity.findViewById(R.id.main_assets) != null, 20000);
        activity.findViewById(R.id.main_assets).performClick();
        waitUntil(() -> activity.currentFragment instanceof UserAssetsFragment && activity.currentFragment.getView() != null
                && list(activity.currentFragment.getView(), 3) != null, 20000);
        list(activity.currentFragment.getView(), 3).findViewHolderForAdapterPosition(row).itemView.performClick();
    }

    /** Taps the main screen's Play, then this icon of the mode picker (two: online, three: record). */
    private static void play(MainActivity activity, Function<SettingsDialogBinding, View> icon) throws InterruptedException {
        ((MainFragmentBinding) DataBindingUtil.getBinding(activity.currentFragment.getView())).amountText.performClick();
        waitUntil(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof RatingDialog && f.getView() != null), 5000);
        Fragment picker = activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof RatingDialog).findFirst().get();
        icon.apply(DataBindingUtil.getBinding(picker.getView())).performClick();
    }

    /** Taps the view showing {@code text} (or the nearest clickable view around it). */
    static void tap(View root, String text) {
        View view = find(root, text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text) && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private Dialog lifeDialog(MainActivity activity) throws InterruptedException {
        waitUntil(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof BuyLifeDialog
                && ((BuyLifeDialog) f).getDialog() != null && ((BuyLifeDialog) f).getDialog().isShowing()), 10000);
        return activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof BuyLifeDialog)
                .map(f -> ((BuyLifeDialog) f).getDialog()).findFirst().get();
    }

    private static List<String> texts(Dialog dialog) {
        return visibleTexts(dialog.getWindow().getDecorView());
    }

    @Test
    public void aLifeSpentOnARecordGameComesBackAfterTheLifeTime() throws Exception {
        s = AppHarness.openMainScreen("lives-life", id -> {
            SettingProvider.getInstance(AppHarness.app()).setShowInvite();
            server.setScore(id, 300); // level 4: records are open
        });
        MainActivity activity = s.activity;
        LifeManager lives = LifeManager.forSettings(SettingProvider.getInstance(activity));
        play(activity, picker -> picker.iconThree);
        waitUntil(() -> activity.currentFragment instanceof RecordFragment && activity.currentFragment.getView() != null, 10000);
        BaseRecordFragmentBinding record = binding(activity.currentFragment);
        record.recordButton.performClick();
        waitUntil(() -> lives.getLifeLimitRx().getValue() == 4, 10000);
        long lifeTime = SettingProvider.getInstance(activity).getLifeDuration();
        // the "life regained" reminder is set for when the lives are full again
        ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
        waitUntil(() -> alarms.getScheduledAlarms().stream().anyMatch(a -> "".equals(shadowOf(a.operation).getSavedIntent().getAction())), 10000);
        long reminder = alarms.getScheduledAlarms().stream().filter(a -> "".equals(shadowOf(a.operation).getSavedIntent().getAction()))
                .findFirst().get().getTriggerAtMs();
        assertTrue(Math.abs(reminder - System.currentTimeMillis() - lifeTime) < 60000);

        // the app opened again: the inventory's lives row
        s.close();
        s = AppHarness.reopenMainScreen("lives-life");
        tapAssetRow(s.activity, 0);
        Dialog dialog = lifeDialog(s.activity);
        assertTrue(texts(dialog).toString(), texts(dialog).contains("4"));
        assertFalse(texts(dialog).contains("FULL"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(lifeTime + 1000));
        assertEquals(5, (int) lives.getLifeLimitRx().getValue());
        assertTrue(texts(dialog).toString(), texts(dialog).contains("FULL"));
    }

    @Test
    public void livesAreRefilledWithCoinsAndTheInfiniteLivesRefusedWithTooFew() throws Exception {
        s = AppHarness.openMainScreen("lives-buy", id -> {
            SettingProvider settings = SettingProvider.getInstance(AppHarness.app());
            settings.setShowInvite();
            settings.setLifeLimit(0);
            settings.setLifeLimitLastChanged(System.currentTimeMillis());
            server.setCoins(id, 150);
        });
        MainActivity activity = s.activity;
        // out of lives, the main screen header's lives panel offers them
        DetailHeaderBinding header = ((MainFragmentBinding) DataBindingUtil.getBinding(activity.currentFragment.getView())).toolbar;
        waitUntil(() -> "150".contentEquals(header.goldText.getText()), 10000);
        header.infoLayout.performClick();
        Dialog dialog = lifeDialog(activity);
        int refill = 5 * GameServer.LIFE_PRICES[0];
        waitUntil(() -> texts(dialog).contains(String.valueOf(refill)), 10000);

        tap(dialog.getWindow().getDecorView(), String.valueOf(refill));
        waitUntil(() -> LifeManager.forSettings(SettingProvider.getInstance(activity)).getLifeLimitRx().getValue() == 5, 10000);
        assertEquals(150 - refill, server.coins(s.user));
        waitUntil(() -> String.valueOf(150 - refill).contentEquals(header.goldText.getText()), 10000);

        tap(dialog.getWindow().getDecorView(), String.valueOf(GameServer.LIFE_PRICES[1]));
        String notEnough = activity.getString(com.velnezo.dialog.R.string.not_enough_gold);
        waitUntil(() -> ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog() != null
                && visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(notEnough), 10000);
        assertFalse(LifeManager.forSettings(SettingProvider.getInstance(activity)).isLocked());
        assertEquals(150 - refill, server.coins(s.user));

        // closed with Back, the header keeps the coins less the refill and no stray counter is left
        ShadowDialog.getLatestDialog().onBackPressed();
        dialog.onBackPressed();
        waitUntil(() -> !dialog.isShowing(), 10000);
        assertEquals(String.valueOf(150 - refill), header.goldText.getText().toString());
        assertFalse(visibleTexts(activity.getWindow().getDecorView()).contains("-" + refill));
    }

    @Test
    public void withInfiniteLivesBoughtARecordRunAndAnOnlineGameStart() throws Exception {
        int friend = server.userFor("*infinite-friend").get("Id").getAsInt();
        s = AppHarness.openMainScreen("lives-infinite", id -> {
            SettingProvider settings = SettingProvider.getInstance(AppHarness.app());
            settings.setShowInvite();
            settings.setShowTour(false);
            settings.setLifeLimit(0);
            settings.setLifeLimitLastChanged(System.currentTimeMillis());
            server.setCoins(id, GameServer.LIFE_PRICES[1]);
            server.setScore(id, 300); // level 4: records are open
            server.addFriend(id, friend);
        });
        // out of lives, a friend's challenge offers lives first
        DetailHeaderBinding header = ((MainFragmentBinding) DataBindingUtil.getBinding(s.activity.currentFragment.getView())).toolbar;
        waitUntil(() -> String.valueOf(GameServer.LIFE_PRICES[1]).contentEquals(header.goldText.getText()), 10000);
        s.activity.findViewById(R.id.main_friends_button).performClick();
        Supplier<View> row = () -> {
            Fragment friends = s.activity.getSupportFragmentManager().findFragmentByTag("FriendsDialog");
            return friends == null || friends.getView() == null ? null : rowShowing(friends.getView(), "guest" + friend);
        };
        waitUntil(() -> row.get() != null, 20000);
        row.get().findViewById(R.id.friend_row_challenge).performClick();
        Dialog dialog = lifeDialog(s.activity);
        String price = String.valueOf(GameServer.LIFE_PRICES[1]);
        waitUntil(() -> texts(dialog).contains(price), 10000);
        tap(dialog.getWindow().getDecorView(), "4h");
        SettingProvider settings = SettingProvider.getInstance(s.activity);
        waitUntil(() -> LifeManager.forSettings(settings).isLocked(), 10000);
        // the lock ends the 4 hours bought on, and the header counts the price off its coins
        long lockLeft = settings.getLifeLimitInfiniteTime() - System.currentTimeMillis();
        assertTrue(String.valueOf(lockLeft), lockLeft > Duration.ofHours(4).minusMinutes(1).toMillis() && lockLeft <= Duration.ofHours(4).toMillis());
        waitUntil(() -> "0".contentEquals(header.goldText.getText()), 10000);
        assertFalse(visibleTexts(s.activity.getWindow().getDecorView()).contains("-" + price));
        dialog.onBackPressed();

        play(s.activity, picker -> picker.iconThree);
        waitUntil(() -> s.activity.currentFragment instanceof RecordFragment && s.activity.currentFragment.getView() != null, 10000);
        ((BaseRecordFragmentBinding) binding(s.activity.currentFragment)).recordButton.performClick();
        waitUntil(() -> server.requests().contains("Record/lap"), 10000);

        // the app opened again: Play's online mode looks for an opponent
        s.close();
        s = AppHarness.reopenMainScreen("lives-infinite");
        waitUntil(() -> s.activity.currentFragment.getView() != null && visibleTexts(s.activity.currentFragment.getView()).contains("guest" + s.user), 20000);
        play(s.activity, picker -> picker.iconTwo);
        waitUntil(() -> server.requests().contains("Game/RandomChallenge"), 10000);
    }
}
