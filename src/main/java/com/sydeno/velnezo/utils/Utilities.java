package com.sydeno.velnezo.utils;

public final class Utilities {
    private Utilities() {
    }

    // Shows the Latin digits of a text in Persian (U+06F0..U+06F9)
    public static String toPersianDigits(String text) {
        StringBuilder builder = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            builder.append(c >= '0' && c <= '9' ? (char) ('\u06F0' + (c - '0')) : c);
        }
        return builder.toString();
    }
}
