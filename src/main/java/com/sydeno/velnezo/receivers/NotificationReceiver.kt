/*
 * Routes broadcast intents to a handler chosen by action string; any other non-empty action is
 * ignored. Both alarm handlers show a notification, reload the game config from SettingProvider
 * and reschedule themselves for the configured hour. The decline handler cancels the shown
 * notification and sends a serialized ChallengeResponse as a GameMessage through ToastHelper. An
 * empty action raises the stored life count while the app is in the background.
 */
package com.sydeno.velnezo.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import com.sydeno.velnezo.helper.DailyAlarmScheduler
import com.sydeno.velnezo.helper.GameConfigHelper
import com.sydeno.velnezo.logic.signal.NotificationHelper
import com.sydeno.velnezo.models.ChallengeResponse
import com.sydeno.velnezo.network.invoke.CallServer
import com.sydeno.velnezo.utils.GameMessage
import com.sydeno.velnezo.utils.ToastHelper
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider
import java.util.Calendar
import java.util.UUID

class NotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {

        // A null action becomes "" and so reaches handleEmptyAction.
        val action = intent.action ?: ""

        when (action) {
            "daily_alarm_action" -> onDailyAlarm(context)
            "quiz_daily_alarm_action" -> onQuizDailyAlarm(context)
            "decline_challenge" -> onDeclineChallenge(context, intent)
            "" -> handleEmptyAction(context)
        }
    }

    private fun onDailyAlarm(context: Context) {

        CallServer.client.getNotifications()
        NotificationHelper.showReadyNotification(context)

        // Config is reloaded first so the hour below reflects current stored settings.
        GameConfigHelper.getInstance().loadConfig(SettingProvider.getInstance(context))
        val config = GameConfigHelper.getInstance().config
        val hour = config?.defaultConfig?.notificationTime ?: 0
        // A missing config or notificationTime gives 0, which falls back to the current hour;
        // firing at 14:05 reschedules for hour 14.
        val targetHour = if (hour == 0) Calendar.getInstance().get(Calendar.HOUR_OF_DAY) else hour
        DailyAlarmScheduler.getInstance().scheduleDailyAlarm(context, targetHour)
    }

    private fun onQuizDailyAlarm(context: Context) {

        NotificationHelper.getInstance(context).showGameStartedNotification(context)

        GameConfigHelper.getInstance().loadConfig(SettingProvider.getInstance(context))
        val config = GameConfigHelper.getInstance().config
        val hour = config?.defaultConfig?.quizNotificationTime ?: 0
        val targetHour = if (hour == 0) Calendar.getInstance().get(Calendar.HOUR_OF_DAY) else hour
        DailyAlarmScheduler.getInstance().scheduleQuizAlarm(context, targetHour)
    }

    private fun onDeclineChallenge(context: Context, intent: Intent) {
        // Without extras the notification is neither cancelled nor answered.
        val extras = intent.extras ?: return

        NotificationHelper.getInstance(context).cancelNotification(context, extras.getInt("notification_id_extra", 0))

        val uuidStr = extras.getString("notification_UUID_extra", "")
        val oppUsername = extras.getString("notification_opp_username_extra", "")

        // A missing UUID extra defaults to "", which UUID.fromString rejects with
        // IllegalArgumentException.
        val uuid = UUID.fromString(uuidStr)
        // The false flag marks the challenge as declined.
        val response = ChallengeResponse(uuid, oppUsername, false)

        val payload = Gson().toJson(response)
        ToastHelper.getInstance().send(GameMessage("SignalRService", 115, payload))
    }

    private fun handleEmptyAction(context: Context) {

        if (!SettingProvider.getInstance(context).isLifeLimitNotification()) return

        // Lives are only changed while the app is not in the foreground.
        if (!ToastHelper.getInstance().appInForeground) {
            val prefs = SettingProvider.getInstance(context)
            var lives = prefs.getLifeLimit()
            // A stored -1 stops here without a notification; any other value, e.g. 2, becomes 3
            // and the change time is stamped now.
            if (lives == -1) return

            NotificationHelper(context).showWaitingNotification(context)

            lives++
            prefs.setLifeLimit(lives)
            prefs.setLifeLimitLastChanged(System.currentTimeMillis())
        }
    }
}
