/*
 * Creates EnterPhoneViewModel2 from a context, the host activity listener, a code string and an
 * EnterPhone model, all stored when the factory is built. Values that depend on the context are
 * looked up only when create runs.
 */
package com.sydeno.velnezo.viewmodelfactories;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sydeno.velnezo.activity.MainInterActionListener;
import com.sydeno.velnezo.databinding.viewmodels.EnterPhoneViewModel2;
import com.sydeno.velnezo.models.EnterPhone;
import com.sydeno.velnezo.utils.ViewUtils;
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider;

public class EnterPhoneViewModelFactory implements ViewModelProvider.Factory {
    private Context context;
    private MainInterActionListener activity;
    private String code;
    private EnterPhone enterPhone;

    public EnterPhoneViewModelFactory(Context context, MainInterActionListener activity, String code, EnterPhone enterPhone) {
        this.context = context;
        this.activity = activity;
        this.code = code;
        this.enterPhone = enterPhone;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Any class other than EnterPhoneViewModel2 or one of its supertypes is rejected before
        // the context is read.
        if (!modelClass.isAssignableFrom(EnterPhoneViewModel2.class))
            throw new IllegalArgumentException("Unknown ViewModel class");
        // The region argument is filled from ViewUtils.getDeviceId, read from the stored context
        // on each create call.
        String region = ViewUtils.getDeviceId(context);
        // The arguments are passed in a different order from the factory's constructor; code and
        // enterPhone pass through unchanged.
        return (T) new EnterPhoneViewModel2(activity, SettingProvider.getInstance(context), enterPhone, region, code);
    }
}
