/*
 * Builds and posts the app's local notifications and keeps track of the one challenge notification
 * currently shown. A lazily created shared instance holds the NotificationManager and three
 * reusable Intents whose extras are rewritten on every challenge. showReadyNotification is static
 * and fetches its own manager. A challenge notification uses the hash of the opponent's name as
 * its id and offers open, accept and decline targets. The other notifications use fixed ids, so
 * each new one replaces the last. Every show method returns early on a null context or when the
 * mute setting is on.
 */
package com.sydeno.velnezo.logic.signal;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.sydeno.velnezo.activity.SplashActivity;
import com.sydeno.velnezo.models.BaseNotification;
import com.sydeno.velnezo.models.ChallengeRequest;
import com.sydeno.velnezo.models.R;
import com.sydeno.velnezo.receivers.NotificationReceiver;
import com.sydeno.velnezo.utils.ToastHelper;
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider;

import java.util.UUID;

public class NotificationHelper {

    // Opponent user name and notification id of the challenge notification currently shown
    private com.sydeno.velnezo.utils.Pair<String, Integer> pendingIds;

    private NotificationManager notificationManager;
    /**
     * These three Intents are built once and reused by showChallengeNotification, which overwrites
     * their flags and extras on every call, so they only ever hold the latest challenge's values.
     */
    private Intent splashIntent;
    private Intent splashActionIntent;
    private Intent declineIntent;

    private static NotificationHelper instance;

    /**
     * On Android O and later this registers the shared "channel_id" channel that most builders
     * here name, since notifications there need an existing channel; older versions skip channels.
     */
    public NotificationHelper(Context context) {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("channel_id", context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }
        splashIntent = new Intent(context, SplashActivity.class);
        splashActionIntent = new Intent(context, SplashActivity.class);
        declineIntent = new Intent(context, NotificationReceiver.class);
        // The action is set once here, so every decline broadcast built from this Intent carries
        // it.
        declineIntent.setAction("decline_challenge");
    }

    /**
     * Creates the instance on the first call with that context. Later contexts are used only to
     * refetch the manager if it is null; the first context's Intents are kept.
     */
    public static NotificationHelper getInstance(Context context) {
        if (instance == null) {
            instance = new NotificationHelper(context);
        }
        if (instance.notificationManager == null) {
            instance.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return instance;
    }

    /**
     * Static, so it needs no instance: it fetches its own manager and posts under id 0 with
     * request code 0, apart from the id 1000 and the opponent hashes used elsewhere.
     */
    public static void showReadyNotification(Context context) {
        if (context == null) {
            return;
        }
        if (SettingProvider.getInstance(context).isMuteNotification()) {
            return;
        }
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent = new Intent(context, SplashActivity.class);
        PendingIntent pIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, "channel_id");
        mBuilder.setContentText(context.getString(R.string.daily_notification));
        mBuilder.setContentTitle(context.getString(R.string.app_name));
        mBuilder.setAutoCancel(true);
        mBuilder.setSmallIcon(R.mipmap.ic_notification);
        mBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
        mBuilder.setVisibility(1);
        mBuilder.setContentIntent(pIntent);
        mBuilder.setVibrate(new long[]{500, 1000});
        mNotificationManager.notify(0, mBuilder.build());
    }

    /**
     * Lazily creates the pair so callers can call getFirst, getSecond and set on it without a null
     * check.
     */
    private com.sydeno.velnezo.utils.Pair<String, Integer> getPendingIds() {
        if (pendingIds == null) {
            pendingIds = new com.sydeno.velnezo.utils.Pair<>();
        }
        return pendingIds;
    }

    /**
     * Uses the instance's manager, so it clears every notification this app posted, challenge or
     * not, but leaves pendingIds unchanged.
     */
    public void cancelAll() {
        notificationManager.cancelAll();
    }

    /**
     * Cancels through a manager fetched from the given context. It then forgets the pending
     * challenge only when its id matches; the null check comes first because the Integer is
     * unboxed for the comparison.
     */
    public void cancelNotification(Context context, int notificationId) {
        NotificationManager notManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notManager != null) {
            notManager.cancel(notificationId);
        }
        if (getPendingIds().getSecond() != null && getPendingIds().getSecond() == notificationId) {
            getPendingIds().set(null, null);
        }
    }

    /**
     * Returns without cancelling when the given user is the pending opponent. For any other user,
     * or null, it cancels the recorded challenge notification if there is one, and the pair itself
     * is not cleared.
     */
    public void cancelPending(String _pendingUserId) {
        if (_pendingUserId != null && _pendingUserId.equals(getPendingIds().getFirst())) {
            return;
        }
        if (getPendingIds().getSecond() != null) {
            notificationManager.cancel(getPendingIds().getSecond());
        }
    }

    public void showChallengeNotification(Context context, UUID signalR_clientId, ChallengeRequest challengeRequest) {
        if (context == null) {
            return;
        }
        if (SettingProvider.getInstance(context).isMuteNotification()) {
            return;
        }
        // Same opponent as the challenge already shown: the record is rewritten and no new
        // notification is posted, so repeat challenges from one user don't alert again.
        if (getPendingIds().getSecond() != null && getPendingIds().getSecond() == challengeRequest.getOppUserName().hashCode()) {
            int notificationId = challengeRequest.getOppUserName().hashCode();
            getPendingIds().set(challengeRequest.getOppUserName(), notificationId);
            return;
        }
        // The id comes from String.hashCode, so two names with equal hashes share one notification
        // slot.
        int notificationId = challengeRequest.getOppUserName().hashCode();
        getPendingIds().set(challengeRequest.getOppUserName(), notificationId);

        splashIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        splashIntent.putExtra("notification_opp_username_extra", challengeRequest.getOppUserName())
                .putExtra("notification_UUID_extra", signalR_clientId.toString())
                .putExtra("notification_action_type_extra", 2)
                .putExtra("notification_id_extra", notificationId);
        // The request codes differ per target because splashIntent and splashActionIntent name the
        // same activity and differ only in extras. With one code, FLAG_UPDATE_CURRENT would make
        // them a single PendingIntent carrying the last extras. For a hash of 7 the codes are 133
        // here, 134 for accept and 7 for the broadcast; the products wrap on int overflow.
        PendingIntent pIntent = PendingIntent.getActivity(context, notificationId * 19, splashIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        splashActionIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        splashActionIntent.putExtra("notification_action_type_extra", 3)
                .putExtra("notification_opp_username_extra", challengeRequest.getOppUserName())
                .putExtra("notification_UUID_extra", signalR_clientId.toString())
                .putExtra("notification_id_extra", notificationId);
        PendingIntent pendingIntentAction = PendingIntent.getActivity(context, notificationId * 19 + 1, splashActionIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Action actionYes = new NotificationCompat.Action(0,
                context.getString(R.string.accept), pendingIntentAction);

        declineIntent.putExtra("notification_action_type_extra", 4)
                .putExtra("notification_opp_username_extra", challengeRequest.getOppUserName())
                .putExtra("notification_UUID_extra", signalR_clientId.toString())
                .putExtra("notification_id_extra", notificationId);

        // This broadcast serves both as the decline button and as the delete intent, so swiping
        // the notification away also sends action type 4.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, notificationId, declineIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Action action2 = new NotificationCompat.Action(0,
                context.getString(R.string.decline), pendingIntent);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, "channel_id");

        mBuilder.setContentText(context.getString(R.string.game_invite_text, challengeRequest.getOppUserName()));
        mBuilder.setContentTitle(context.getString(R.string.game_invite));
        mBuilder.setAutoCancel(true);
        mBuilder.setSmallIcon(R.mipmap.ic_notification);
        mBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
        mBuilder.setVisibility(1);
        mBuilder.setContentIntent(pIntent);
        mBuilder.setVibrate(new long[]{500, 1000});
        mBuilder.setDeleteIntent(pendingIntent);
        // Decline is added before accept, so it is listed first.
        mBuilder.addAction(action2);
        mBuilder.addAction(actionYes);
        // Posted under the hash id, so cancelNotification and cancelPending can reach it through
        // pendingIds.
        notificationManager.notify(notificationId, mBuilder.build());
    }

    public void showWaitingNotification(Context context) {
        if (context == null) {
            return;
        }
        if (SettingProvider.getInstance(context).isMuteNotification()) {
            return;
        }
        Intent intent = new Intent(context, SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // showNotification and showGameStartedNotification also use request code 1. Their Intents
        // match this one in component and carry no extras, so all of them resolve to the same
        // PendingIntent.
        PendingIntent pIntent = PendingIntent.getActivity(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, "channel_id");
        mBuilder.setContentText(context.getString(R.string.you_got_a_life));
        mBuilder.setContentTitle(context.getString(R.string.app_name));
        mBuilder.setAutoCancel(true);
        mBuilder.setSmallIcon(R.mipmap.ic_notification);
        mBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
        mBuilder.setVisibility(1);
        mBuilder.setContentIntent(pIntent);
        mBuilder.setVibrate(new long[]{500, 1000});
        // showNotification and showGameStartedNotification also post under id 1000, so each
        // replaces whichever of them is showing.
        notificationManager.notify(1000, mBuilder.build());
    }

    public void showNotification(Context context, BaseNotification baseNotification) {
        if (context == null) {
            return;
        }
        if (SettingProvider.getInstance(context).isMuteNotification()) {
            return;
        }
        // Every incoming notification gets a channel of its own
        String channelId = UUID.randomUUID().toString();
        // Before O the random id is only passed to the builder, which ignores channels there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, channelId);
        mBuilder.setContentText(baseNotification.getBody());
        mBuilder.setContentTitle(baseNotification.getTitle());
        mBuilder.setAutoCancel(true);
        mBuilder.setSmallIcon(R.mipmap.ic_notification);
        mBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
        mBuilder.setVisibility(1);
        mBuilder.setVibrate(new long[]{500, 1000});

        // In the foreground no content intent is set, so tapping the notification does not open
        // SplashActivity.
        if (!ToastHelper.getInstance().appInForeground) {
            Intent intent = new Intent(context, SplashActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            PendingIntent pIntent = PendingIntent.getActivity(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            mBuilder.setContentIntent(pIntent);
        }
        notificationManager.notify(1000, mBuilder.build());
    }

    public void showGameStartedNotification(Context context) {
        if (context == null) {
            return;
        }
        if (SettingProvider.getInstance(context).isMuteNotification()) {
            return;
        }
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, "channel_id");
        // The text is a fixed literal here, not a string resource as in the other methods.
        mBuilder.setContentText("\u0628\u06cc\u0627 \u0628\u0627\u0632\u06cc \u0686\u0627\u0644\u0634\u06cc\u062a\u0648 \u0627\u0646\u062c\u0627\u0645 \u0628\u062f\u0647");
        mBuilder.setContentTitle(context.getString(R.string.app_name));
        mBuilder.setAutoCancel(true);
        mBuilder.setSmallIcon(R.mipmap.ic_notification);
        mBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
        mBuilder.setVisibility(1);
        mBuilder.setVibrate(new long[]{500, 1000});

        // Same foreground rule, request code and notification id as showNotification.
        if (!ToastHelper.getInstance().appInForeground) {
            Intent intent = new Intent(context, SplashActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            PendingIntent pIntent = PendingIntent.getActivity(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            mBuilder.setContentIntent(pIntent);
        }
        notificationManager.notify(1000, mBuilder.build());

    }
}
