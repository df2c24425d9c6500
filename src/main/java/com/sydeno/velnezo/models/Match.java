/*
 * Plain holder of a user name and user id in public fields, with no logic.
 */
package com.sydeno.velnezo.models;

public class Match {

    public String UserName;

    public int UserId;
}
