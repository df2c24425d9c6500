package com.velnezo.dialog;

/** The dialog module's binding variable ids, as the data-binding compiler numbers them (alphabetical, _all = 0). */
public class BR {
    public static final int _all = 0;
    public static final int asset = 1;
    public static final int bonus = 2;
    public static final int claimed = 3;
    public static final int count = 4;
    public static final int fragment = 5;
    public static final int game = 6;
    public static final int icon = 7;
    public static final int index = 8;
    public static final int isCurrentUser = 9;
    public static final int level = 10;
    public static final int model = 11;
    public static final int points = 12;
    public static final int presenter = 13;
    public static final int rankNumber = 14;
    public static final int selected = 15;
    public static final int streak = 16;
    public static final int subtitle = 17;
    public static final int title = 18;
    public static final int user = 19;
    public static final int viewModel = 20;
}
