package com.sydeno.velnezo;

/** The app's binding variable ids, as the data-binding compiler numbers them (alphabetical, _all = 0). */
public class BR {
    public static final int _all = 0;
    public static final int asset = 1;
    public static final int coinSellItem = 2;
    public static final int detailHeaderViewModel = 3;
    public static final int game = 4;
    public static final int headerViewModel = 5;
    public static final int item = 6;
    public static final int mainFragmentViewModel = 7;
    public static final int mainViewModel = 8;
    public static final int model = 9;
    public static final int position = 10;
    public static final int presenter = 11;
    public static final int question = 12;
    public static final int questions = 13;
    public static final int score = 14;
    public static final int userAssetsViewModel = 15;
    public static final int viewModel = 16;
}
