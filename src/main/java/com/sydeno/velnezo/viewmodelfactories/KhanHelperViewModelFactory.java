/*
 * A base factory that keeps a SettingProvider in a package-private field, so subclasses in this
 * package can read it in create.
 */
package com.sydeno.velnezo.viewmodelfactories;

import androidx.lifecycle.ViewModelProvider;

import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider;

public abstract class KhanHelperViewModelFactory implements ViewModelProvider.Factory {
    SettingProvider helper;

    public KhanHelperViewModelFactory(SettingProvider helper) {
        this.helper = helper;
    }
}
