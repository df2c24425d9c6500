package com.velnezo.dialog.binding;

import androidx.databinding.BaseObservable;

/** Base of the dialogs' presenters: an observable bound to a layout that talks back to its view. */
public abstract class BasePresenter<V> extends BaseObservable {
    private final V view;

    public BasePresenter(V view) {
        this.view = view;
    }

    public V getView() {
        return view;
    }
}
