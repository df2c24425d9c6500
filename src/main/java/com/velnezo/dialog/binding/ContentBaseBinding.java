/*
 * Abstract data-binding base for a dialog layout. It keeps final references to the container,
 * frame, header, content and title views, each set once by the constructor, and a protected
 * presenter field with an abstract setter that every concrete binding must implement.
 */
package com.velnezo.dialog.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContentBaseBinding extends ViewDataBinding {

    protected com.velnezo.dialog.action.DialogPresenter presenter;
    public final android.widget.LinearLayout containerLayout;
    public final android.widget.FrameLayout frameLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final android.widget.TextView titleText;

    /**
     * bindingComponent, root and localFieldCount go unchanged to ViewDataBinding, which sizes its
     * table of observed local fields by localFieldCount.
     */
    protected ContentBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                 android.widget.LinearLayout containerLayout,
                                 android.widget.FrameLayout frameLayout,
                                 androidx.constraintlayout.widget.ConstraintLayout headerLayout,
                                 androidx.constraintlayout.widget.ConstraintLayout contentLayout,
                                 android.widget.TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.frameLayout = frameLayout;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }

    public abstract void setPresenter(com.velnezo.dialog.action.DialogPresenter DialogPresenter);

}
