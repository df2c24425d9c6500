package com.velnezo.customview;

public class Constants {
    public static final int LIMIT = 15;
}
