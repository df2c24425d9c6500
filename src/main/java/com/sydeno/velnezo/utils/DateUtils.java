package com.sydeno.velnezo.utils;

import java.util.Locale;
import java.util.Random;

public final class DateUtils {
    private static final Random random = new Random();

    private DateUtils() {
    }

    // Minutes (as the server sends the life time) to milliseconds
    public static long toMillis(int minutes) {
        return minutes * 60L * 1000L;
    }

    public static int randomInt(int bound) {
        return random.nextInt(bound);
    }

    // Whole numbers in the digits of the user's locale (the animated counters read them back)
    public static String formatNumber(int number) {
        return String.format(Locale.getDefault(), "%d", number);
    }

    public static String trimText(String text) {
        return text == null ? null : text.trim();
    }

    public static long hoursToMillis(int hours) {
        return hours * 60L * 60L * 1000L;
    }

    private static String clock(long millis, boolean withHours, boolean localDigits) {
        long seconds = millis / 1000;
        Locale locale = localDigits ? Locale.getDefault() : Locale.US;
        if (withHours) {
            return String.format(locale, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        return String.format(locale, "%02d:%02d", seconds / 60, seconds % 60);
    }

    // The time left of the infinite-life lock
    public static String formatLockTime(long millis) {
        return clock(millis, true, true);
    }

    // The time until the next life
    public static String formatLifeTime(long millis) {
        return clock(millis, false, true);
    }

    public static String formatMillis(long millis) {
        return clock(millis, true, true);
    }

    public static String formatTime(long millis, boolean localDigits) {
        return clock(millis, true, localDigits);
    }

    public static String formatOfferTime(long millis, boolean localDigits) {
        return clock(millis, true, localDigits);
    }

    public static String formatDuration(long millis, boolean localDigits) {
        return clock(millis, false, localDigits);
    }

    public static void logText(String text) {
        Logger.log("DateUtils", text);
    }
}
