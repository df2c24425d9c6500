/*
 * Wrapper that carries a single EnterPhone value in a public field named EnterPhone.
 */
package com.sydeno.velnezo.models;

public class EnterPhoneResult {

    public EnterPhone EnterPhone;
}
