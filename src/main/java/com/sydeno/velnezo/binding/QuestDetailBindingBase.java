package com.sydeno.velnezo.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import com.sydeno.velnezo.adapters.QuestAdapter;
import com.sydeno.velnezo.databinding.viewmodels.BaseViewModel;
import com.sydeno.velnezo.databinding.viewmodels.QuestViewModel;
import com.sydeno.velnezo.generated.callback.ClickListener;
import com.velnezo.customview.binding.adapter.ViewBindings;

// Abstract base of QuestDetailBinding (the class data binding generates for its layout): the views and variables it binds
public abstract class QuestDetailBindingBase extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout cns01;
    public final androidx.constraintlayout.widget.ConstraintLayout completeButton;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final android.widget.ImageView questionLayout;
    public final android.widget.ProgressBar progressbar;
    public final androidx.recyclerview.widget.RecyclerView recyclerview;
    public final androidx.constraintlayout.widget.ConstraintLayout rvContainer;
    public final com.sydeno.velnezo.zebelkhanhelpers.MyTextView txt2;
    public final android.view.View v01;
    protected QuestViewModel viewModel;

    protected QuestDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout cns01,
            androidx.constraintlayout.widget.ConstraintLayout completeButton,
            androidx.constraintlayout.widget.ConstraintLayout container,
            android.widget.ImageView questionLayout,
            android.widget.ProgressBar progressbar,
            androidx.recyclerview.widget.RecyclerView recyclerview,
            androidx.constraintlayout.widget.ConstraintLayout rvContainer,
            com.sydeno.velnezo.zebelkhanhelpers.MyTextView txt2,
            android.view.View v01) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cns01 = cns01;
        this.completeButton = completeButton;
        this.container = container;
        this.questionLayout = questionLayout;
        this.progressbar = progressbar;
        this.recyclerview = recyclerview;
        this.rvContainer = rvContainer;
        this.txt2 = txt2;
        this.v01 = v01;
    }

    public abstract void setViewModel(QuestViewModel viewModel);

    public QuestViewModel getViewModel() {
        return viewModel;
    }
}
