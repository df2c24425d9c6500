package com.sydeno.velnezo.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import com.sydeno.velnezo.adapters.AchievementAdapter;
import com.sydeno.velnezo.databinding.viewmodels.AchievementViewModel;
import com.sydeno.velnezo.databinding.viewmodels.BaseViewModel;
import com.sydeno.velnezo.generated.callback.ClickListener;

// Abstract base of AchievementItemBinding2 (the class data binding generates for its layout): the views and variables it binds
public abstract class AchievementBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout cnsMain;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final android.widget.ProgressBar progressBar;
    public final androidx.recyclerview.widget.RecyclerView achievementList;
    public final androidx.constraintlayout.widget.ConstraintLayout rvContainer;
    public final android.widget.TextView headerText;
    public final View v01;
    protected AchievementViewModel viewModel;

    protected AchievementBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout cnsMain,
            androidx.constraintlayout.widget.ConstraintLayout container,
            android.widget.ProgressBar progressBar,
            androidx.recyclerview.widget.RecyclerView achievementList,
            androidx.constraintlayout.widget.ConstraintLayout rvContainer,
            android.widget.TextView headerText,
            View v01) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cnsMain = cnsMain;
        this.container = container;
        this.progressBar = progressBar;
        this.achievementList = achievementList;
        this.rvContainer = rvContainer;
        this.headerText = headerText;
        this.v01 = v01;
    }

    public abstract void setModel(AchievementViewModel viewModel);

    public AchievementViewModel getModel() {
        return viewModel;
    }
}
