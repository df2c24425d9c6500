/*
 * Declares the abstract base of a list screen binding, holding final references to its layout,
 * list, icon and text views. A generated subclass fills them once, through the constructor in the
 * same order as the parameters. The class also keeps a protected CoinSellViewModel slot whose
 * setter each concrete binding must implement.
 */
package com.sydeno.velnezo.binding;

import androidx.databinding.ViewDataBinding;

/**
 * Concrete bindings pass the inflated views up through the constructor; callers then reach the
 * views through these public fields instead of looking them up by id.
 */
public abstract class MatchListBinding extends ViewDataBinding {
    /**
     * The fields are final, so each reference is fixed for the binding's lifetime, but the views
     * themselves stay mutable and callers may change their state directly.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout userLayout;
  
    public final androidx.constraintlayout.widget.ConstraintLayout friendLayout;
  
    public final androidx.constraintlayout.widget.ConstraintLayout searchLayout;
  
    public final androidx.constraintlayout.widget.ConstraintLayout timeLayout;
  
    public final androidx.constraintlayout.widget.ConstraintLayout scoreLayout;
  
    public final androidx.constraintlayout.widget.ConstraintLayout levelLayout;
  
    public final androidx.constraintlayout.widget.ConstraintLayout coinLayout;
  
    /**
     * The only scrolling list view in this binding; it is assigned like any other view, with no
     * adapter set here.
     */
    public final androidx.recyclerview.widget.RecyclerView matchRecycler;
  
    public final android.widget.ImageView iconFirst;
  
    public final android.widget.ImageView iconSecond;
  
    public final android.widget.ImageView iconThird;
  
    public final android.widget.ImageView iconFourth;
  
    public final androidx.constraintlayout.widget.ConstraintLayout cardLayout;
  
    public final android.widget.TextView coinText;
  
    public final android.widget.TextView drawText;
  
    public final android.widget.TextView loseText;
  
    public final android.widget.TextView winText;
  
    public final android.widget.TextView scoreText;
  
    public final android.widget.TextView timeText;
  
    public final android.widget.TextView nameText;
  
    public final android.widget.TextView recordText;
  
    public final android.widget.TextView ratioText;
  
    public final android.widget.TextView streakText;
  
    public final android.widget.TextView rankText;
  
    public final android.widget.TextView statusText;

        /**
         * Each view is matched to a field by position alone. Many parameters share a type, such as
         * the ConstraintLayouts and TextViews, so a subclass that passes them in another order
         * would still compile but would bind the wrong views.
         */
        protected MatchListBinding(Object _bindingComponent
         ,        android.view.View _root
         , int _localFieldCount
         ,final androidx.constraintlayout.widget.ConstraintLayout userLayout
         ,final androidx.constraintlayout.widget.ConstraintLayout friendLayout
         ,final androidx.constraintlayout.widget.ConstraintLayout searchLayout
         ,final androidx.constraintlayout.widget.ConstraintLayout timeLayout
         ,final androidx.constraintlayout.widget.ConstraintLayout scoreLayout
         ,final androidx.constraintlayout.widget.ConstraintLayout levelLayout
         ,final androidx.constraintlayout.widget.ConstraintLayout coinLayout
         ,final androidx.recyclerview.widget.RecyclerView matchRecycler
         ,final android.widget.ImageView iconFirst
         ,final android.widget.ImageView iconSecond
         ,final android.widget.ImageView iconThird
         ,final android.widget.ImageView iconFourth
         ,final androidx.constraintlayout.widget.ConstraintLayout cardLayout
         ,final android.widget.TextView coinText
         ,final android.widget.TextView drawText
         ,final android.widget.TextView loseText
         ,final android.widget.TextView winText
         ,final android.widget.TextView scoreText
         ,final android.widget.TextView timeText
         ,final android.widget.TextView nameText
         ,final android.widget.TextView recordText
         ,final android.widget.TextView ratioText
         ,final android.widget.TextView streakText
         ,final android.widget.TextView rankText
         ,final android.widget.TextView statusText
         
    ) {
        // _localFieldCount tells the base class how many observable sources the subclass may
        // register; it must be set before any field assignment can take place.
        super(_bindingComponent, _root, _localFieldCount);
        this.userLayout = userLayout;
        this.friendLayout = friendLayout;
        this.searchLayout = searchLayout;
        this.timeLayout = timeLayout;
        this.scoreLayout = scoreLayout;
        this.levelLayout = levelLayout;
        this.coinLayout = coinLayout;
        this.matchRecycler = matchRecycler;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;
        this.cardLayout = cardLayout;
        this.coinText = coinText;
        this.drawText = drawText;
        this.loseText = loseText;
        this.winText = winText;
        this.scoreText = scoreText;
        this.timeText = timeText;
        this.nameText = nameText;
        this.recordText = recordText;
        this.ratioText = ratioText;
        this.streakText = streakText;
        this.rankText = rankText;
        this.statusText = statusText;

    }
    /**
     * Stays null until a subclass's setViewModel stores a model, so any code that reads it must
     * allow null.
     */
    protected com.sydeno.velnezo.databinding.viewmodels.CoinSellViewModel viewModel;
    /**
     * Left abstract so each concrete binding decides how storing a new model marks its views dirty
     * and schedules a rebind.
     */
    public abstract void setViewModel(com.sydeno.velnezo.databinding.viewmodels.CoinSellViewModel viewModel);
}
