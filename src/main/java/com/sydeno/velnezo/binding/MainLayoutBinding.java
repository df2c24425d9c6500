/*
 * Holds typed references to the views of one screen layout, plus a slot for a
 * GameFragmentViewModel, as an abstract layer over ViewDataBinding. The protected constructor
 * hands the binding component, root view and observable-slot count to ViewDataBinding. It then
 * copies each view argument into a public final field of the same name, so callers reach views
 * through fields rather than by looking them up by ID. Rebinding, and how setViewModel stores and
 * applies the model, are left to a concrete subclass, which must call this constructor with every
 * view in declared order.
 */
package com.sydeno.velnezo.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sydeno.velnezo.databinding.viewmodels.GameFragmentViewModel;

/**
 * Abstract because it implements none of ViewDataBinding's abstract rebinding methods and leaves
 * setViewModel open, so a concrete subclass must supply all of them before a binding can be
 * created.
 */
public abstract class MainLayoutBinding extends ViewDataBinding {
    // views
    public final android.widget.FrameLayout frameX;
    /**
     * Every view field is public and final: it is assigned exactly once, in the constructor, and
     * can never be pointed at another view afterwards, though the view it refers to stays mutable.
     */
    public final android.widget.FrameLayout frameY;
    public final android.widget.FrameLayout frameZ;
    public final android.widget.FrameLayout frameA;
    public final android.widget.LinearLayout linearB;
    /**
     * The layout's only RecyclerView; nothing here sets an adapter or layout manager on it, so it
     * shows no items until other code attaches them.
     */
    public final androidx.recyclerview.widget.RecyclerView listC;
    /**
     * From here through panelO the fields are ConstraintLayout containers; their order mirrors the
     * constructor parameters, which is the order a subclass must pass them in.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout panelD;
    public final androidx.constraintlayout.widget.ConstraintLayout panelE;
    public final androidx.constraintlayout.widget.ConstraintLayout panelF;
    public final androidx.constraintlayout.widget.ConstraintLayout panelG;
    public final androidx.constraintlayout.widget.ConstraintLayout panelH;
    public final androidx.constraintlayout.widget.ConstraintLayout panelI;
    public final androidx.constraintlayout.widget.ConstraintLayout panelJ;
    public final androidx.constraintlayout.widget.ConstraintLayout panelK;
    public final androidx.constraintlayout.widget.ConstraintLayout panelL;
    public final androidx.constraintlayout.widget.ConstraintLayout panelM;
    public final androidx.constraintlayout.widget.ConstraintLayout panelN;
    public final androidx.constraintlayout.widget.ConstraintLayout panelO;
    /**
     * frameP to frameS are a second run of FrameLayouts, apart from frameX to frameA at the top;
     * all eight share one type, so mixing up their places in the constructor call would still
     * compile and bind the wrong views.
     */
    public final android.widget.FrameLayout frameP;
    public final android.widget.FrameLayout frameQ;
    public final android.widget.FrameLayout frameR;
    public final android.widget.FrameLayout frameS;
    /**
     * The one view whose type is neither a platform nor an androidx class but a maskable frame
     * layout from an external view library; an argument of any other type is rejected at compile
     * time.
     */
    public final com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout maskedT;
    public final androidx.constraintlayout.widget.ConstraintLayout panelU;
    public final androidx.constraintlayout.widget.ConstraintLayout panelV;
    public final androidx.constraintlayout.widget.ConstraintLayout panelW;
    public final androidx.constraintlayout.widget.ConstraintLayout panelX;
    public final android.widget.ImageView imageY;
    public final android.widget.ImageView imageZ;
    /**
     * textA02 is the only TextView among the early image fields; the remaining TextViews are
     * grouped at the end, from textR0 onward.
     */
    public final android.widget.TextView textA02;
    public final android.widget.ImageView imageB0;
    public final android.widget.ImageView imageC0;
    public final android.widget.ImageView imageD0;
    public final android.widget.ImageView imageE0;
    public final android.widget.ImageView imageF0;
    public final android.widget.ImageView imageG0;
    public final android.widget.ImageView imageH0;
    public final android.widget.ImageView imageI0;
    public final android.widget.ImageView imageJ0;
    public final android.widget.ImageView imageK0;
    public final android.widget.ImageView imageL0;
    public final android.widget.ImageView imageM0;
    public final android.widget.ImageView imageN0;
    public final android.widget.ImageView imageO0;
    public final android.widget.ImageView imageP0;
    public final android.widget.ImageView imageQ0;
    public final android.widget.ImageView imageR0;
    /**
     * The LinearLayout fields after linearB (linearS0, linearX0, linearFZero, linearHZero,
     * linearJZero, linearQZero) are interleaved with image and panel fields rather than grouped,
     * so each one's place in the constructor call has to be checked individually.
     */
    public final android.widget.LinearLayout linearS0;
    public final android.widget.ImageView imageT0;
    public final android.widget.ImageView imageU0;
    public final android.widget.ImageView imageV0;
    public final android.widget.ImageView imageW0;
    public final android.widget.LinearLayout linearX0;
    public final android.widget.ImageView imageY0;
    public final android.widget.ImageView imageZ0;
    public final android.widget.ImageView imageAZero;
    public final android.widget.ImageView imageBZero;
    public final android.widget.ImageView imageCZero;
    public final android.widget.ImageView imageDZero;
    public final android.widget.ImageView imageEZero;
    public final android.widget.LinearLayout linearFZero;
    public final android.widget.ImageView imageGZero;
    public final android.widget.LinearLayout linearHZero;
    public final androidx.constraintlayout.widget.ConstraintLayout panelIZero;
    public final android.widget.LinearLayout linearJZero;
    public final androidx.constraintlayout.widget.ConstraintLayout panelKZero;
    /**
     * Two ProgressBar fields sit side by side; since they share a type, swapping their constructor
     * arguments would compile and silently exchange which bar each field refers to.
     */
    public final android.widget.ProgressBar progressL0;
    public final android.widget.ProgressBar progressM0;
    public final androidx.constraintlayout.widget.ConstraintLayout panelNZero;
    public final android.widget.ImageView imageOZero;
    public final android.widget.ImageView imagePZero;
    public final android.widget.LinearLayout linearQZero;
    /**
     * From textR0 to textB1 the fields are plain TextViews, the last run of views; a subclass
     * passes them as the final constructor arguments, in this order.
     */
    public final android.widget.TextView textR0;
    public final android.widget.TextView textS0;
    public final android.widget.TextView textT0;
    public final android.widget.TextView textU0;
    public final android.widget.TextView textV0;
    public final android.widget.TextView textW0;
    public final android.widget.TextView textX0;
    public final android.widget.TextView textY0;
    public final android.widget.TextView textZ0;
    public final android.widget.TextView textA1;
    public final android.widget.TextView textB1;
    // variables
    protected GameFragmentViewModel viewModel;

    /**
     * Parameters are positional and mirror the field list one to one, each stored under its own
     * name. localFieldCount goes straight to ViewDataBinding, which allocates that many
     * observable-registration slots, so any slot index a subclass later registers must be below
     * it. The compiler rejects a wrong view type but not two same-typed arguments in swapped
     * places: passing imageB0's view where imageC0 is expected compiles and leaves both fields
     * naming the wrong view.
     */
    protected MainLayoutBinding(Object bindingComponent, View root, int localFieldCount
                          , android.widget.FrameLayout frameX
                          , android.widget.FrameLayout frameY
                          , android.widget.FrameLayout frameZ
                          , android.widget.FrameLayout frameA
                          , android.widget.LinearLayout linearB
                          , androidx.recyclerview.widget.RecyclerView listC
                          , androidx.constraintlayout.widget.ConstraintLayout panelD
                          , androidx.constraintlayout.widget.ConstraintLayout panelE
                          , androidx.constraintlayout.widget.ConstraintLayout panelF
                          , androidx.constraintlayout.widget.ConstraintLayout panelG
                          , androidx.constraintlayout.widget.ConstraintLayout panelH
                          , androidx.constraintlayout.widget.ConstraintLayout panelI
                          , androidx.constraintlayout.widget.ConstraintLayout panelJ
                          , androidx.constraintlayout.widget.ConstraintLayout panelK
                          , androidx.constraintlayout.widget.ConstraintLayout panelL
                          , androidx.constraintlayout.widget.ConstraintLayout panelM
                          , androidx.constraintlayout.widget.ConstraintLayout panelN
                          , androidx.constraintlayout.widget.ConstraintLayout panelO
                          , android.widget.FrameLayout frameP
                          , android.widget.FrameLayout frameQ
                          , android.widget.FrameLayout frameR
                          , android.widget.FrameLayout frameS
                          , com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout maskedT
                          , androidx.constraintlayout.widget.ConstraintLayout panelU
                          , androidx.constraintlayout.widget.ConstraintLayout panelV
                          , androidx.constraintlayout.widget.ConstraintLayout panelW
                          , androidx.constraintlayout.widget.ConstraintLayout panelX
                          , android.widget.ImageView imageY
                          , android.widget.ImageView imageZ
                          , android.widget.TextView textA02
                          , android.widget.ImageView imageB0
                          , android.widget.ImageView imageC0
                          , android.widget.ImageView imageD0
                          , android.widget.ImageView imageE0
                          , android.widget.ImageView imageF0
                          , android.widget.ImageView imageG0
                          , android.widget.ImageView imageH0
                          , android.widget.ImageView imageI0
                          , android.widget.ImageView imageJ0
                          , android.widget.ImageView imageK0
                          , android.widget.ImageView imageL0
                          , android.widget.ImageView imageM0
                          , android.widget.ImageView imageN0
                          , android.widget.ImageView imageO0
                          , android.widget.ImageView imageP0
                          , android.widget.ImageView imageQ0
                          , android.widget.ImageView imageR0
                          , android.widget.LinearLayout linearS0
                          , android.widget.ImageView imageT0
                          , android.widget.ImageView imageU0
                          , android.widget.ImageView imageV0
                          , android.widget.ImageView imageW0
                          , android.widget.LinearLayout linearX0
                          , android.widget.ImageView imageY0
                          , android.widget.ImageView imageZ0
                          , android.widget.ImageView imageAZero
                          , android.widget.ImageView imageBZero
                          , android.widget.ImageView imageCZero
                          , android.widget.ImageView imageDZero
                          , android.widget.ImageView imageEZero
                          , android.widget.LinearLayout linearFZero
                          , android.widget.ImageView imageGZero
                          , android.widget.LinearLayout linearHZero
                          , androidx.constraintlayout.widget.ConstraintLayout panelIZero
                          , android.widget.LinearLayout linearJZero
                          , androidx.constraintlayout.widget.ConstraintLayout panelKZero
                          , android.widget.ProgressBar progressL0
                          , android.widget.ProgressBar progressM0
                          , androidx.constraintlayout.widget.ConstraintLayout panelNZero
                          , android.widget.ImageView imageOZero
                          , android.widget.ImageView imagePZero
                          , android.widget.LinearLayout linearQZero
                          , android.widget.TextView textR0
                          , android.widget.TextView textS0
                          , android.widget.TextView textT0
                          , android.widget.TextView textU0
                          , android.widget.TextView textV0
                          , android.widget.TextView textW0
                          , android.widget.TextView textX0
                          , android.widget.TextView textY0
                          , android.widget.TextView textZ0
                          , android.widget.TextView textA1
                          , android.widget.TextView textB1
    ) {
        // Must come first, as the language requires; ViewDataBinding records the root and binding
        // component and sets up its observer slots before any view field below is assigned.
        super(bindingComponent, root, localFieldCount);
        // Each line copies one reference; parameters share the field names, so the this. prefix is
        // what targets the field, and dropping it would leave a final field unassigned, which
        // fails to compile.
        this.frameX = frameX;
        this.frameY = frameY;
        this.frameZ = frameZ;
        this.frameA = frameA;
        this.linearB = linearB;
        this.listC = listC;
        this.panelD = panelD;
        this.panelE = panelE;
        this.panelF = panelF;
        this.panelG = panelG;
        this.panelH = panelH;
        this.panelI = panelI;
        this.panelJ = panelJ;
        this.panelK = panelK;
        this.panelL = panelL;
        this.panelM = panelM;
        this.panelN = panelN;
        this.panelO = panelO;
        this.frameP = frameP;
        this.frameQ = frameQ;
        this.frameR = frameR;
        this.frameS = frameS;
        this.maskedT = maskedT;
        this.panelU = panelU;
        this.panelV = panelV;
        this.panelW = panelW;
        this.panelX = panelX;
        this.imageY = imageY;
        this.imageZ = imageZ;
        this.textA02 = textA02;
        this.imageB0 = imageB0;
        this.imageC0 = imageC0;
        this.imageD0 = imageD0;
        this.imageE0 = imageE0;
        this.imageF0 = imageF0;
        this.imageG0 = imageG0;
        this.imageH0 = imageH0;
        this.imageI0 = imageI0;
        this.imageJ0 = imageJ0;
        this.imageK0 = imageK0;
        this.imageL0 = imageL0;
        this.imageM0 = imageM0;
        this.imageN0 = imageN0;
        this.imageO0 = imageO0;
        this.imageP0 = imageP0;
        this.imageQ0 = imageQ0;
        this.imageR0 = imageR0;
        this.linearS0 = linearS0;
        this.imageT0 = imageT0;
        this.imageU0 = imageU0;
        this.imageV0 = imageV0;
        this.imageW0 = imageW0;
        this.linearX0 = linearX0;
        this.imageY0 = imageY0;
        this.imageZ0 = imageZ0;
        this.imageAZero = imageAZero;
        this.imageBZero = imageBZero;
        this.imageCZero = imageCZero;
        this.imageDZero = imageDZero;
        this.imageEZero = imageEZero;
        this.linearFZero = linearFZero;
        this.imageGZero = imageGZero;
        this.linearHZero = linearHZero;
        this.panelIZero = panelIZero;
        this.linearJZero = linearJZero;
        this.panelKZero = panelKZero;
        this.progressL0 = progressL0;
        this.progressM0 = progressM0;
        this.panelNZero = panelNZero;
        this.imageOZero = imageOZero;
        this.imagePZero = imagePZero;
        this.linearQZero = linearQZero;
        this.textR0 = textR0;
        this.textS0 = textS0;
        this.textT0 = textT0;
        this.textU0 = textU0;
        this.textV0 = textV0;
        this.textW0 = textW0;
        this.textX0 = textX0;
        this.textY0 = textY0;
        this.textZ0 = textZ0;
        this.textA1 = textA1;
        this.textB1 = textB1;
    }


    /**
     * The only abstract method declared at this level; the protected viewModel field above is the
     * sole model slot here and nothing in this class writes to it, so the subclass implementation
     * alone decides when the field is set and when views refresh.
     */
    public abstract void setViewModel(GameFragmentViewModel viewModel);

}
