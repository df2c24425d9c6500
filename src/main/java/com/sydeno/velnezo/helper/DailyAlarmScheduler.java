package com.sydeno.velnezo.helper;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.sydeno.velnezo.receivers.NotificationReceiver;

import java.util.Calendar;

/** Sets the alarms of the daily and the quiz reminders, which NotificationReceiver handles. */
public class DailyAlarmScheduler {
    private static DailyAlarmScheduler instance;

    public static DailyAlarmScheduler getInstance() {
        if (instance == null) {
            instance = new DailyAlarmScheduler();
        }
        return instance;
    }

    public void scheduleDailyAlarm(Context context, int hour) {
        schedule(context, "daily_alarm_action", hour);
    }

    public void scheduleQuizAlarm(Context context, int hour) {
        schedule(context, "quiz_daily_alarm_action", hour);
    }

    // the life-regained reminder (NotificationReceiver's empty action) once the lives are full again: `timeMillis`
    // is the time left until then (LifeManager's GameMessage 509)
    public void scheduleAt(Context context, long timeMillis) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + timeMillis, pendingIntent(context, ""));
    }

    public void cancelAll(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        for (String action : new String[]{"daily_alarm_action", "quiz_daily_alarm_action", ""}) {
            alarmManager.cancel(pendingIntent(context, action));
        }
    }

    private PendingIntent pendingIntent(Context context, String action) {
        Intent intent = new Intent(context, NotificationReceiver.class).setAction(action);
        return PendingIntent.getBroadcast(context, action.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    // At the next full hour `hour` of the day: today if it is still ahead, else tomorrow
    private void schedule(Context context, String action, int hour) {
        Calendar time = Calendar.getInstance();
        time.set(Calendar.HOUR_OF_DAY, hour);
        time.set(Calendar.MINUTE, 0);
        time.set(Calendar.SECOND, 0);
        time.set(Calendar.MILLISECOND, 0);
        if (time.getTimeInMillis() <= System.currentTimeMillis()) {
            time.add(Calendar.DAY_OF_YEAR, 1);
        }
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC_WAKEUP, time.getTimeInMillis(), pendingIntent(context, action));
    }
}
