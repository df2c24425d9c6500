/*
 * Creates a DetailHeaderViewModel from the settings provider held by the parent factory and the
 * host activity listener.
 */
package com.sydeno.velnezo.viewmodelfactories;

import androidx.lifecycle.ViewModel;

import com.sydeno.velnezo.activity.MainInterActionListener;
import com.sydeno.velnezo.databinding.viewmodels.DetailHeaderViewModel;
import com.sydeno.velnezo.zebelkhanhelpers.LifeManager;
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider;

public class DetailHeaderViewModelFactory extends KhanHelperViewModelFactory {

    private MainInterActionListener activity;

    public DetailHeaderViewModelFactory(SettingProvider helper, MainInterActionListener activity) {
        super(helper);
        this.activity = activity;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // A request for any class other than DetailHeaderViewModel or one of its supertypes fails
        // with IllegalArgumentException before anything is built.
        if (!modelClass.isAssignableFrom(DetailHeaderViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        // The third argument is whatever LifeManager.forSettings returns for the inherited helper.
        return (T) new DetailHeaderViewModel(helper, activity, LifeManager.forSettings(helper));
    }
}
