/*
 * Declares the data-binding base for a timer screen layout. It holds eight final ConstraintLayout
 * references, from root and header down to footer, plus a nullable ContentPresenter set through
 * the abstract setPresenter.
 */
package com.velnezo.dialog.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velnezo.dialog.setting.ContentPresenter;

public abstract class TimerLayoutBindingBase extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout cnsRoot;
    @NonNull
    public final ConstraintLayout cnsHeader;
    @NonNull
    public final ConstraintLayout cnsTimer;
    @NonNull
    public final ConstraintLayout cnsContent;
    @NonNull
    public final ConstraintLayout cnsAction;
    @NonNull
    public final ConstraintLayout cnsSave;
    @NonNull
    public final ConstraintLayout cnsTitle;
    @NonNull
    public final ConstraintLayout cnsFooter;
    /**
     * Null until a presenter is set; protected so subclasses can read it.
     */
    @Nullable
    protected ContentPresenter presenter;

    /**
     * Forwards component, root and observable-field count to ViewDataBinding, then stores each
     * container as passed.
     */
    protected TimerLayoutBindingBase(Object bindingComponent, View root, int localFieldCount, ConstraintLayout cnsRoot, ConstraintLayout cnsHeader, ConstraintLayout cnsTimer, ConstraintLayout cnsContent, ConstraintLayout cnsAction, ConstraintLayout cnsSave, ConstraintLayout cnsTitle, ConstraintLayout cnsFooter) {
        super(bindingComponent, root, localFieldCount);
        this.cnsRoot = cnsRoot;
        this.cnsHeader = cnsHeader;
        this.cnsTimer = cnsTimer;
        this.cnsContent = cnsContent;
        this.cnsAction = cnsAction;
        this.cnsSave = cnsSave;
        this.cnsTitle = cnsTitle;
        this.cnsFooter = cnsFooter;
    }

    /**
     * Subclasses decide how a new presenter is stored and whether it triggers a rebind.
     */
    public abstract void setPresenter(@Nullable ContentPresenter viewModel);
}
