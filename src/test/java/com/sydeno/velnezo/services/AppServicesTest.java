package com.sydeno.velnezo.services;

import static com.sydeno.velnezo.AppHarness.visibleTexts;
import static com.sydeno.velnezo.AppHarness.visibleViewsWithText;
import static com.sydeno.velnezo.AppHarness.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.sydeno.velnezo.AppHarness;
import com.sydeno.velnezo.R;
import com.sydeno.velnezo.activity.MainActivity;
import com.sydeno.velnezo.activity.SplashActivity;
import com.sydeno.velnezo.binding.EnterPhoneBinding;
import com.sydeno.velnezo.binding.MainFragmentBinding;
import com.sydeno.velnezo.binding.PinEntryBinding;
import com.sydeno.velnezo.fragments.RankFragment;
import com.sydeno.velnezo.fragments.VerifyFragment;
import com.sydeno.velnezo.logic.fcm.MyFirebaseMessagingService;
import com.sydeno.velnezo.stubs.GameServer;
import com.sydeno.velnezo.stubs.HubServer;
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider;
import com.velnezo.dialog.binding.ConfirmDialogBaseBinding;
import com.velnezo.dialog.binding.SettingsDialogBinding;
import com.velnezo.dialog.confirmdialog.ConfirmDialog;
import com.velnezo.dialog.rating.RatingDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;
import java.util.List;

/** The app's services: update check, phone sign-in, push and local notifications, event log. */
@RunWith(RobolectricTestRunner.class)
public class AppServicesTest {
    private GameServer server;
    private AppHarness.Session s;

    @Before
    public void startServers() throws Exception {
        server = AppHarness.server();
        HubServer.shared().reset();
    }

    @After
    public void closeApp() throws Exception {
        if (s != null) s.close();
        AppHarness.resetSingletons();
    }

    private List<String> shown() {
        return visibleTexts(s.activity.getWindow().getDecorView());
    }

    private void openMainScreen(String device, int updateId) throws Exception {
        s = AppHarness.openMainScreen(device, id -> {
            server.updateId = updateId;
            SettingProvider.getInstance(AppHarness.app()).setShowInvite();
        });
        waitUntil(() -> shown().contains("guest" + s.user), 20000);
    }

    @Test
    public void aForcedUpdateSendsTheUserToTheStoreOrClosesTheApp() throws Exception {
        openMainScreen("update-a", 454);
        tap(s.activity.getString(R.string.must_update_txt));
        waitUntil(() -> confirmDialog() == null && shadowOf(s.activity).peekNextStartedActivity() != null, 10000);
        Intent store = shadowOf(s.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + s.activity.getPackageName(), store.getDataString());

        s.controller.pause().resume(); // back from the store, not updated: asked again, and Back does not close it
        waitUntil(() -> confirmDialog() != null && confirmDialog().getView() != null, 10000);
        s.activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(confirmDialog());
        assertEquals(s.activity.getString(R.string.alert), titleShown());
        tap(s.activity.getString(R.string.btn_exit));
        waitUntil(() -> s.activity.isFinishing(), 10000);
    }

    @Test
    public void anOptionalUpdateCanWait() throws Exception {
        openMainScreen("update-b", 455);
        tap(s.activity.getString(R.string.btn_cancel));
        waitUntil(() -> confirmDialog() == null, 10000);
        assertNull(shadowOf(s.activity).getNextStartedActivity());
        assertFalse(s.activity.isFinishing());
    }

    // taps the shown confirm dialog's button that reads this text
    private void tap(String label) throws Exception {
        waitUntil(() -> confirmDialog() != null && confirmDialog().getView() != null
                && visibleViewsWithText(confirmDialog().getView(), label).stream().anyMatch(v -> v instanceof Button), 10000);
        visibleViewsWithText(confirmDialog().getView(), label).get(0).performClick();
    }

    private String titleShown() {
        return ((ConfirmDialogBaseBinding) DataBindingUtil.getBinding(confirmDialog().getView())).titleView.getText().toString();
    }

    private ConfirmDialog confirmDialog() {
        return (ConfirmDialog) s.activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ConfirmDialog).findFirst().orElse(null);
    }

    private static void typePin(PinEntryBinding pin, String code) {
        for (int i = 5; i >= 0; i--) ((EditText) pin.pinView.getChildAt(i)).setText("");
        for (int i = 0; i < 6; i++) ((EditText) pin.pinView.getChildAt(i)).setText(code.substring(i, i + 1));
    }

    @Test
    public void aPhoneNumberSignsInWithTheRightCodeOnlyAsItsAccount() throws Exception {
        int account = server.userFor("*other-phone").get("Id").getAsInt();
        server.setMobile(account, "989121234567");
        server.setCoins(account, 640);
        server.setScore(account, 1210);
        server.setRankScore(1, 1, account, 1210);
        s = AppHarness.openMainScreen("phone-a", id -> {
            for (int match = 1; match <= 5; match++) server.addGame(id, false, match, 1, "Finished", true);
            SettingProvider.getInstance(AppHarness.app()).setShowInvite();
        });
        waitUntil(() -> SettingProvider.getInstance(s.activity).getUserGameCount() == 5 && shown().contains("guest" + s.user), 20000);

        // play, the online mode; at the fifth game the bonus is offered, and signing in gives it up
        ((MainFragmentBinding) DataBindingUtil.getBinding(s.activity.currentFragment.getView())).amountText.performClick();
        waitUntil(() -> s.activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof RatingDialog && f.getView() != null), 5000);
        Fragment picker = s.activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof RatingDialog).findFirst().get();
        ((SettingsDialogBinding) DataBindingUtil.getBinding(picker.getView())).iconTwo.performClick();
        String bonusLost = s.activity.getString(R.string.bonus_delete_text);
        waitUntil(() -> confirmDialog() != null && confirmDialog().getView() != null
                && visibleTexts(confirmDialog().getView()).contains(bonusLost), 10000);
        visibleViewsWithText(confirmDialog().getView(), s.activity.getString(R.string.purchase)).get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EnterPhoneBinding phone = DataBindingUtil.getBinding(s.activity.currentFragment.getView());
        assertEquals(s.activity.getString(R.string.send_code), phone.titleText.getText().toString());

        // a number the server refuses
        phone.phoneEditText.setText("0812");
        phone.titleText.performClick();
        String notCorrect = s.activity.getString(R.string.phone_not_correct);
        waitUntil(() -> notCorrect.contentEquals(phone.errorText.getText()), 10000);

        phone.phoneEditText.setText("09121234567");
        phone.titleText.performClick();
        waitUntil(() -> s.activity.currentFragment instanceof VerifyFragment && s.activity.currentFragment.getView() != null, 10000);
        PinEntryBinding pin = DataBindingUtil.getBinding(s.activity.currentFragment.getView());

        typePin(pin, "000000");
        String noMatch = s.activity.getString(R.string.pin_code_not_match);
        waitUntil(() -> visibleTexts(pin.getRoot()).contains(noMatch), 10000);
        assertEquals(s.user, SettingProvider.getInstance(s.activity).getUserId());

        typePin(pin, server.smsCode("989121234567"));
        waitUntil(() -> SettingProvider.getInstance(s.activity).getUserId() == account
                && shown().contains("guest" + account), 20000);

        // back in the app later, the main screen shows the account's coins and level (score 1210) from the server,
        // and a later server call (the ranking) is answered
        waitUntil(() -> SettingProvider.getInstance(s.activity).getUserCoin() == 640, 20000);
        s.controller.pause().resume();
        waitUntil(() -> shown().containsAll(List.of("640", "13", "10%")), 10000);
        s.activity.findViewById(R.id.main_ranking_button).performClick();
        waitUntil(() -> s.activity.currentFragment instanceof RankFragment && s.activity.currentFragment.getView() != null
                && visibleTexts(s.activity.currentFragment.getView()).contains("guest" + account), 20000);
    }

    @Test
    public void anFcmMessageIsNotifiedAndItsNotificationOpensTheApp() throws Exception {
        AppHarness.initFirebase();
        AppHarness.signIn("fcm-a");
        Bundle message = new Bundle();
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", "Velnezo");
        message.putString("gcm.n.body", "A new quiz is waiting");
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(message));

        NotificationManager notifications = (NotificationManager) AppHarness.app().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification posted = shadowOf(notifications).getNotification(1);
        assertEquals("A new quiz is waiting", posted.extras.getString(Notification.EXTRA_TEXT));
        Intent[] opened = shadowOf(posted.contentIntent).getSavedIntents();
        Intent open = opened[opened.length - 1];
        assertEquals(SplashActivity.class.getName(), open.getComponent().getClassName());

        // the signed-in player lands on the main screen
        android.app.Activity splash = Robolectric.buildActivity(SplashActivity.class, open).setup().get();
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null, 20000);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    private ShadowAlarmManager.ScheduledAlarm alarm(ShadowAlarmManager alarms, String action) {
        return alarms.getScheduledAlarms().stream()
                .filter(a -> action.equals(shadowOf(a.operation).getSavedIntent().getAction()))
                .findFirst().orElse(null);
    }

    @Test
    public void theDailyAndQuizRemindersFireAtTheirConfiguredHoursAndAreSetAgain() throws Exception {
        openMainScreen("remind-a", 0);
        AlarmManager manager = (AlarmManager) s.activity.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager alarms = shadowOf(manager);
        waitUntil(() -> alarm(alarms, "daily_alarm_action") != null && alarm(alarms, "quiz_daily_alarm_action") != null, 10000);
        long at = alarm(alarms, "daily_alarm_action").getTriggerAtMs();
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(at);
        assertEquals(20, time.get(Calendar.HOUR_OF_DAY));   // the server's NotificationTime
        s.close();
        s = null;

        // at its time the alarm manager sends the alarm's intent (and drops the alarm); the receiver sets it again
        PendingIntent alarm = alarm(alarms, "daily_alarm_action").operation;
        manager.cancel(alarm);
        alarm.send();
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager notifications = (NotificationManager) AppHarness.app().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification posted = shadowOf(notifications).getNotification(0);
        assertEquals(AppHarness.app().getString(R.string.daily_notification), posted.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(at, alarm(alarms, "daily_alarm_action").getTriggerAtMs());
        waitUntil(() -> server.requests().contains("User/notify"), 10000);
        // the quiz reminder, fired, is set again at the server's QuizNotificationTime
        PendingIntent quiz = alarm(alarms, "quiz_daily_alarm_action").operation;
        manager.cancel(quiz);
        quiz.send();
        shadowOf(Looper.getMainLooper()).idle();
        time.setTimeInMillis(alarm(alarms, "quiz_daily_alarm_action").getTriggerAtMs());
        assertEquals(18, time.get(Calendar.HOUR_OF_DAY));
    }

    @Test
    public void theWheelButtonIsLoggedToTheServersEventLog() throws Exception {
        openMainScreen("log-a", 0);
        MainFragmentBinding main = DataBindingUtil.getBinding(s.activity.currentFragment.getView());
        main.closeImage.performClick();
        waitUntil(() -> server.logs().stream().anyMatch(l -> l.get("Id").getAsInt() == 20), 10000);
        JsonObject logged = server.logs().stream().filter(l -> l.get("Id").getAsInt() == 20).findFirst().get();
        assertEquals(1, logged.get("Platform").getAsInt());
    }
}
