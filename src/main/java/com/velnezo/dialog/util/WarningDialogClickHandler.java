/*
 * Presenter bound as the warning layout's model. It exposes the title and message data and routes
 * a dismiss click to its callback's onDismiss.
 */
package com.velnezo.dialog.util;

import android.view.View;

import com.velnezo.dialog.binding.BasePresenter;

public class WarningDialogClickHandler extends BasePresenter<WarningDialogCallback> {

    private WarningDialogData data;

    WarningDialogClickHandler(WarningDialogCallback view, WarningDialogData data) {
        super(view);
        this.data = data;
    }

    public WarningDialogData getData() {
        return data;
    }


    public void onDismissClick(View view){
        getView().onDismiss();
    }
}
