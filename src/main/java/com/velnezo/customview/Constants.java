package com.velnezo.customview;

/**
 * Constants available to be used in other classes.
 */
public class Constants {

    public static final int LIMIT = 15;

}
