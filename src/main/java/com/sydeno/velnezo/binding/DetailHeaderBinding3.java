/*
 * Exposes typed references to a detail header layout's views, to a nested toolbar binding and to
 * two view model slots. A concrete subclass passes the inflated root and every child view to the
 * constructor. The constructor stores them in final fields and registers the toolbar as a
 * contained binding. The subclass also implements the two abstract setters, the only members
 * declared here for supplying a DetailHeaderViewModel and a RecordViewModel. Callers reach views
 * through the public fields instead of looking them up by id.
 */
package com.sydeno.velnezo.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sydeno.velnezo.databinding.viewmodels.DetailHeaderViewModel;
import com.sydeno.velnezo.databinding.viewmodels.RecordViewModel;
import com.sydeno.velnezo.zebelkhanhelpers.FontTextView;
import com.sydeno.velnezo.zebelkhanhelpers.MyTextView;

abstract public class DetailHeaderBinding3 extends ViewDataBinding {
    public final TextView titleView;
    public final ConstraintLayout topContainer;
    public final ConstraintLayout middleContainer;
    public final ConstraintLayout leftContainer;
    public final ConstraintLayout rightContainer;
    public final ConstraintLayout bottomLeftContainer;
    public final ConstraintLayout bottomRightContainer;
    public final ImageView backIcon;
    /**
     * Binding of an included layout rather than a plain view. It must itself be a ViewDataBinding,
     * because it is passed to setContainedBinding.
     */
    public final DetailHeaderBinding toolbar;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final ImageView fourthIcon;
    public final ImageView fifthIcon;
    public final ImageView sixthIcon;
    public final ImageView seventhIcon;
    public final ImageView eighthIcon;
    public final ConstraintLayout leftPanel;
    public final ConstraintLayout rightPanel;
    public final FontTextView headerTitle;
    public final MyTextView headerSubtitle;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final TextView fourthLabel;
    public final MyTextView fifthTitle;
    public final TextView sixthLabel;
    public final MyTextView seventhTitle;
    public final TextView eighthLabel;
    public final View firstDivider;
    public final View secondDivider;
    /**
     * Both view model fields start as null. This class only declares them and leaves assignment to
     * the subclass setters.
     */
    protected DetailHeaderViewModel mViewModel;
    protected RecordViewModel mMainViewModel;

    /**
     * Arguments are matched by position, so a subclass must pass views in exactly this order.
     * Swapping two parameters of the same type, such as the eight ImageViews or the TextView
     * labels, still compiles but binds the wrong view to a field.
     */
    protected DetailHeaderBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        , ConstraintLayout topContainer
        , ConstraintLayout middleContainer
        , ConstraintLayout leftContainer
        , ConstraintLayout rightContainer
        , ConstraintLayout bottomLeftContainer
        , ConstraintLayout bottomRightContainer
        , ImageView backIcon
        , DetailHeaderBinding toolbar
        , ImageView firstIcon
        , ImageView secondIcon
        , ImageView thirdIcon
        , ImageView fourthIcon
        , ImageView fifthIcon
        , ImageView sixthIcon
        , ImageView seventhIcon
        , ImageView eighthIcon
        , ConstraintLayout leftPanel
        , ConstraintLayout rightPanel
        , FontTextView headerTitle
        , MyTextView headerSubtitle
        , TextView firstLabel
        , TextView secondLabel
        , TextView thirdLabel
        , TextView fourthLabel
        , MyTextView fifthTitle
        , TextView sixthLabel
        , MyTextView seventhTitle
        , TextView eighthLabel
        , View firstDivider
        , View secondDivider
    ) {
        // The base class has to be initialised with the binding component, root and local field
        // count before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.topContainer = topContainer;
        this.middleContainer = middleContainer;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.bottomLeftContainer = bottomLeftContainer;
        this.bottomRightContainer = bottomRightContainer;
        this.backIcon = backIcon;
        this.toolbar = toolbar;
        // Links the toolbar binding to this parent binding, so the databinding library can run the
        // child's pending bindings along with this one. It receives the same object stored in
        // toolbar just above.
        setContainedBinding(toolbar);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.fifthIcon = fifthIcon;
        this.sixthIcon = sixthIcon;
        this.seventhIcon = seventhIcon;
        this.eighthIcon = eighthIcon;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.headerTitle = headerTitle;
        this.headerSubtitle = headerSubtitle;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthTitle = fifthTitle;
        this.sixthLabel = sixthLabel;
        this.seventhTitle = seventhTitle;
        this.eighthLabel = eighthLabel;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
    }

    /**
     * No implementation here; the subclass decides how the given model reaches mViewModel and the
     * views.
     */
    public abstract void setViewModel(DetailHeaderViewModel viewModel);

    /**
     * Supplies the second model through a separate setter, so either model can be set or replaced
     * independently of the other.
     */
    public abstract void setMainViewModel(RecordViewModel mainViewModel);

}
