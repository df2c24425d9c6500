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
}
