package com.sydeno.velnezo.utils;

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
}
