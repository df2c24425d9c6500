/*
 * Declares typed references to the views of one layout and a slot for a ProfileViewModel, as an
 * abstract layer over ViewDataBinding. Its protected constructor passes the binding component,
 * root view and observable-slot count to ViewDataBinding and stores each view argument in a public
 * final field, several under a name different from the parameter that carries it. Binding logic
 * and the body of setViewModel come from a concrete subclass, which must pass every view in
 * declared order.
 */
package com.sydeno.velnezo.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sydeno.velnezo.databinding.viewmodels.ProfileViewModel;

/**
 * Abstract: it implements none of ViewDataBinding's rebinding methods and leaves setViewModel to
 * subclasses.
 */
public abstract class ProfileTabsBinding extends ViewDataBinding {
    // views
    public final android.widget.LinearLayout infoLayout;
    /**
     * firstDonut and secondDonut are the two donut-style progress views; they share a type, so
     * their constructor arguments (donutY and donutE0) could be swapped without any compile error.
     */
    public final com.github.lzyzsd.circleprogress.DonutProgress firstDonut;
    public final androidx.constraintlayout.widget.ConstraintLayout topPanel;
    public final androidx.constraintlayout.widget.ConstraintLayout panelA;
    public final androidx.constraintlayout.widget.ConstraintLayout panelB;
    public final androidx.constraintlayout.widget.ConstraintLayout titlePanel;
    public final androidx.constraintlayout.widget.ConstraintLayout menuPanel;
    public final androidx.constraintlayout.widget.ConstraintLayout panelEe;
    public final androidx.constraintlayout.widget.ConstraintLayout mainPanel;
    public final androidx.constraintlayout.widget.ConstraintLayout panelGg;
    public final androidx.constraintlayout.widget.ConstraintLayout panelHh;
    public final android.widget.ImageView imageI;
    public final com.sydeno.velnezo.zebelkhanhelpers.MyTextView textJ;
    public final android.widget.TextView coinText;
    public final androidx.constraintlayout.widget.ConstraintLayout panelL;
    public final androidx.constraintlayout.widget.ConstraintLayout panelM2;
    public final androidx.constraintlayout.widget.ConstraintLayout panelN2;
    public final com.sydeno.velnezo.zebelkhanhelpers.MyTextView drawText;
    public final android.widget.FrameLayout frameP;
    public final android.widget.ImageView topImage;
    public final android.widget.ImageView avatarBackground;
    public final android.widget.TextView levelText;
    public final android.widget.LinearLayout linearT;
    public final com.sydeno.velnezo.zebelkhanhelpers.MyTextView loseText;
    /**
     * viewPager and tabsZ hold the layout's pager and tab strip; nothing in this class links one
     * to the other.
     */
    public final androidx.viewpager.widget.ViewPager viewPager;
    /**
     * levelProgress has the project's custom animated progress bar type, not the platform
     * ProgressBar, so only that type's arguments are accepted for it.
     */
    public final com.velnezo.customview.progressbar.animated.AnimatedProgressBar levelProgress;
    public final androidx.constraintlayout.widget.ConstraintLayout panelX;
    public final com.sydeno.velnezo.zebelkhanhelpers.MyTextView textY;
    public final com.google.android.material.tabs.TabLayout tabsZ;
    public final android.widget.TextView textA02;
    public final com.sydeno.velnezo.zebelkhanhelpers.MyTextView textB0;
    public final com.sydeno.velnezo.zebelkhanhelpers.MyTextView textC0;
    public final com.sydeno.velnezo.zebelkhanhelpers.MyTextView textD0;
    public final com.github.lzyzsd.circleprogress.DonutProgress secondDonut;
    public final android.widget.TextView scoreText;
    public final android.widget.TextView usernameText;
    /**
     * dividerH0 is typed only as View, so no widget-specific method can be called on it without a
     * cast.
     */
    public final android.view.View dividerH0;
    public final com.sydeno.velnezo.zebelkhanhelpers.MyTextView winText;
    // variables
    protected ProfileViewModel viewModel;

    /**
     * Parameter names differ from many field names: linearX is stored as infoLayout, panelFf as
     * mainPanel, textK as coinText, imageR as avatarBackground, and so on. Renaming a field
     * therefore does not change which argument fills it; only the assignment below decides.
     * Same-typed neighbours such as panelA and panelB can be swapped by a caller without any
     * compile error.
     */
    protected ProfileTabsBinding(Object bindingComponent, View root, int localFieldCount
                          , android.widget.LinearLayout linearX
                          , com.github.lzyzsd.circleprogress.DonutProgress donutY
                          , androidx.constraintlayout.widget.ConstraintLayout panelZ
                          , androidx.constraintlayout.widget.ConstraintLayout panelA
                          , androidx.constraintlayout.widget.ConstraintLayout panelB
                          , androidx.constraintlayout.widget.ConstraintLayout panelC
                          , androidx.constraintlayout.widget.ConstraintLayout panelDd
                          , androidx.constraintlayout.widget.ConstraintLayout panelEe
                          , androidx.constraintlayout.widget.ConstraintLayout panelFf
                          , androidx.constraintlayout.widget.ConstraintLayout panelGg
                          , androidx.constraintlayout.widget.ConstraintLayout panelHh
                          , android.widget.ImageView imageI
                          , com.sydeno.velnezo.zebelkhanhelpers.MyTextView textJ
                          , android.widget.TextView textK
                          , androidx.constraintlayout.widget.ConstraintLayout panelL
                          , androidx.constraintlayout.widget.ConstraintLayout panelM2
                          , androidx.constraintlayout.widget.ConstraintLayout panelN2
                          , com.sydeno.velnezo.zebelkhanhelpers.MyTextView textO
                          , android.widget.FrameLayout frameP
                          , android.widget.ImageView imageQ
                          , android.widget.ImageView imageR
                          , android.widget.TextView textS
                          , android.widget.LinearLayout linearT
                          , com.sydeno.velnezo.zebelkhanhelpers.MyTextView textU
                          , androidx.viewpager.widget.ViewPager pagerV
                          , com.velnezo.customview.progressbar.animated.AnimatedProgressBar progressW
                          , androidx.constraintlayout.widget.ConstraintLayout panelX
                          , com.sydeno.velnezo.zebelkhanhelpers.MyTextView textY
                          , com.google.android.material.tabs.TabLayout tabsZ
                          , android.widget.TextView textA02
                          , com.sydeno.velnezo.zebelkhanhelpers.MyTextView textB0
                          , com.sydeno.velnezo.zebelkhanhelpers.MyTextView textC0
                          , com.sydeno.velnezo.zebelkhanhelpers.MyTextView textD0
                          , com.github.lzyzsd.circleprogress.DonutProgress donutE0
                          , android.widget.TextView textF0
                          , android.widget.TextView textG0
                          , android.view.View dividerH0
                          , com.sydeno.velnezo.zebelkhanhelpers.MyTextView textI0
    ) {
        // Runs before any view field is set; ViewDataBinding stores root and component and sizes
        // its observable slots from localFieldCount.
        super(bindingComponent, root, localFieldCount);
        // Each field is final, so every one must be assigned exactly once here or the class does
        // not compile.
        this.infoLayout = linearX;
        this.firstDonut = donutY;
        this.topPanel = panelZ;
        this.panelA = panelA;
        this.panelB = panelB;
        this.titlePanel = panelC;
        this.menuPanel = panelDd;
        this.panelEe = panelEe;
        this.mainPanel = panelFf;
        this.panelGg = panelGg;
        this.panelHh = panelHh;
        this.imageI = imageI;
        this.textJ = textJ;
        this.coinText = textK;
        this.panelL = panelL;
        this.panelM2 = panelM2;
        this.panelN2 = panelN2;
        this.drawText = textO;
        this.frameP = frameP;
        this.topImage = imageQ;
        this.avatarBackground = imageR;
        this.levelText = textS;
        this.linearT = linearT;
        this.loseText = textU;
        this.viewPager = pagerV;
        this.levelProgress = progressW;
        this.panelX = panelX;
        this.textY = textY;
        this.tabsZ = tabsZ;
        this.textA02 = textA02;
        this.textB0 = textB0;
        this.textC0 = textC0;
        this.textD0 = textD0;
        this.secondDonut = donutE0;
        this.scoreText = textF0;
        this.usernameText = textG0;
        this.dividerH0 = dividerH0;
        this.winText = textI0;
    }


    /**
     * No default body, so every concrete subclass must supply it; the protected viewModel field is
     * declared here but nothing in this class writes it.
     */
    public abstract void setViewModel(ProfileViewModel viewModel);

}
