/*
 * Declares the abstract base of a statistic row binding: it holds final references to a container,
 * two icons, a title and two dividers, all set once by a subclass through the constructor. It also
 * keeps a protected OppUserViewModel slot whose setter each concrete binding implements.
 */
package com.sydeno.velnezo.binding;

import androidx.databinding.ViewDataBinding;

public abstract class StatisticBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout container;
  
    public final android.widget.ImageView iconLeft;
  
    public final android.widget.ImageView iconRight;
  
    public final android.widget.TextView titleText;
  
    public final android.view.View dividerTop;
  
    public final android.view.View dividerBottom;

        /**
         * Views are matched to fields by position; swapping the two ImageView or the two View
         * parameters would still compile but would bind the wrong views.
         */
        protected StatisticBinding(Object _bindingComponent
         ,        android.view.View _root
         , int _localFieldCount
         ,final androidx.constraintlayout.widget.ConstraintLayout container
         ,final android.widget.ImageView iconLeft
         ,final android.widget.ImageView iconRight
         ,final android.widget.TextView titleText
         ,final android.view.View dividerTop
         ,final android.view.View dividerBottom
         
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.titleText = titleText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;

    }
    /**
     * Stays null until a subclass's setViewModel stores a model.
     */
    protected com.sydeno.velnezo.databinding.viewmodels.OppUserViewModel viewModel;
    public abstract void setViewModel(com.sydeno.velnezo.databinding.viewmodels.OppUserViewModel viewModel);
}
