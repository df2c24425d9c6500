package com.sydeno.velnezo.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sydeno.velnezo.databinding.viewmodels.ProfileViewModel;

public abstract class ProfileTabsBinding extends ViewDataBinding {
    // views
    public final android.widget.LinearLayout linearX;
    public final com.github.lzyzsd.circleprogress.DonutProgress donutY;
    public final androidx.constraintlayout.widget.ConstraintLayout panelZ;
    public final androidx.constraintlayout.widget.ConstraintLayout panelA;
    public final androidx.constraintlayout.widget.ConstraintLayout panelB;
    public final androidx.constraintlayout.widget.ConstraintLayout panelC;
    public final androidx.constraintlayout.widget.ConstraintLayout panelDd;
    public final androidx.constraintlayout.widget.ConstraintLayout panelEe;
    public final androidx.constraintlayout.widget.ConstraintLayout panelFf;
    public final androidx.constraintlayout.widget.ConstraintLayout panelGg;
    public final androidx.constraintlayout.widget.ConstraintLayout panelHh;
    public final android.widget.ImageView imageI;
    public final com.sydeno.velnezo.zebelkhanhelpers.MyTextView textJ;
    public final android.widget.TextView textK;
    public final androidx.constraintlayout.widget.ConstraintLayout panelL;
    public final androidx.constraintlayout.widget.ConstraintLayout panelM2;
    public final androidx.constraintlayout.widget.ConstraintLayout panelN2;
    public final com.sydeno.velnezo.zebelkhanhelpers.MyTextView textO;
    public final android.widget.FrameLayout frameP;
    public final android.widget.ImageView imageQ;
    public final android.widget.ImageView imageR;
    public final android.widget.TextView textS;
    public final android.widget.LinearLayout linearT;
    public final com.sydeno.velnezo.zebelkhanhelpers.MyTextView textU;
    public final androidx.viewpager.widget.ViewPager pagerV;
    public final com.velnezo.customview.progressbar.animated.AnimatedProgressBar progressW;
    public final androidx.constraintlayout.widget.ConstraintLayout panelX;
    public final com.sydeno.velnezo.zebelkhanhelpers.MyTextView textY;
    public final com.google.android.material.tabs.TabLayout tabsZ;
    public final android.widget.TextView textA02;
    public final com.sydeno.velnezo.zebelkhanhelpers.MyTextView textB0;
    public final com.sydeno.velnezo.zebelkhanhelpers.MyTextView textC0;
    public final com.sydeno.velnezo.zebelkhanhelpers.MyTextView textD0;
    public final com.github.lzyzsd.circleprogress.DonutProgress donutE0;
    public final android.widget.TextView textF0;
    public final android.widget.TextView textG0;
    public final android.view.View dividerH0;
    public final com.sydeno.velnezo.zebelkhanhelpers.MyTextView textI0;
    // variables
    protected ProfileViewModel viewModel;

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
        super(bindingComponent, root, localFieldCount);
        this.linearX = linearX;
        this.donutY = donutY;
        this.panelZ = panelZ;
        this.panelA = panelA;
        this.panelB = panelB;
        this.panelC = panelC;
        this.panelDd = panelDd;
        this.panelEe = panelEe;
        this.panelFf = panelFf;
        this.panelGg = panelGg;
        this.panelHh = panelHh;
        this.imageI = imageI;
        this.textJ = textJ;
        this.textK = textK;
        this.panelL = panelL;
        this.panelM2 = panelM2;
        this.panelN2 = panelN2;
        this.textO = textO;
        this.frameP = frameP;
        this.imageQ = imageQ;
        this.imageR = imageR;
        this.textS = textS;
        this.linearT = linearT;
        this.textU = textU;
        this.pagerV = pagerV;
        this.progressW = progressW;
        this.panelX = panelX;
        this.textY = textY;
        this.tabsZ = tabsZ;
        this.textA02 = textA02;
        this.textB0 = textB0;
        this.textC0 = textC0;
        this.textD0 = textD0;
        this.donutE0 = donutE0;
        this.textF0 = textF0;
        this.textG0 = textG0;
        this.dividerH0 = dividerH0;
        this.textI0 = textI0;
    }


    public abstract void setViewModel(ProfileViewModel viewModel);

}
