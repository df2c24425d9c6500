package com.sydeno.velnezo.utils;

/** Input checks of the profile forms. */
public final class ValidationUtils {
    private ValidationUtils() {
    }

    // A username is 3 to 20 letters (any script), digits, '_' or inner spaces
    public static boolean isValidUsername(String username) {
        if (username == null) return false;
        String name = username.trim();
        return name.length() >= 3 && name.length() <= 20 && name.matches("[\\p{L}\\p{N}_ ]+");
    }
}
