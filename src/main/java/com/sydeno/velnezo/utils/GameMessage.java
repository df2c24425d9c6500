package com.sydeno.velnezo.utils;

/**
 * A message of the app's event bus ({@link ToastHelper}): the tag of the receiver it is for,
 * a code that says what happened, and its data. Debug messages carry their text as data and are
 * shown only to the users the server config names; string messages carry a string resource.
 */
public class GameMessage {
    public static final int DEBUG = 0;
    public static final int STRING = 1;

    public final String target;
    public final int code;
    public final String data;
    public int stringRes;

    public GameMessage(String target, int code, String data) {
        this.target = target;
        this.code = code;
        this.data = data;
    }

    public static GameMessage of(String text) {
        return new GameMessage("", DEBUG, text);
    }

    public static GameMessage getString(int stringRes) {
        GameMessage message = new GameMessage("", STRING, null);
        message.stringRes = stringRes;
        return message;
    }

    // The ticket or the user id is no longer valid
    public static GameMessage getStatusMessage() {
        return getString(com.sydeno.velnezo.R.string.invalid_session);
    }

    // Shown by MainActivity (code 505) to the users the server config names
    public static GameMessage debug(String text) {
        return new GameMessage("main_activity", 505, text);
    }

    // A message for MainActivity
    public static GameMessage create(int code, String data) {
        return new GameMessage("main_activity", code, data);
    }
}
