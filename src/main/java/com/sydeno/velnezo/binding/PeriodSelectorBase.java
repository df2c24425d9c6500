package com.sydeno.velnezo.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import com.sydeno.velnezo.R;
import com.sydeno.velnezo.adapters.RankUserAdapter;
import com.sydeno.velnezo.databinding.viewmodels.BaseViewModel;
import com.sydeno.velnezo.databinding.viewmodels.RankFragmentViewModel;
import com.sydeno.velnezo.generated.callback.ClickListener;
import com.sydeno.velnezo.utils.GameTypes.RankPeriod;
import com.velnezo.customview.binding.adapter.ViewBindings;

// Abstract base of PeriodSelectorBinding (the class data binding generates for its layout): the views and variables it binds
public abstract class PeriodSelectorBase extends ViewDataBinding {
    public final ConstraintLayout headerPanel;
    public final ConstraintLayout view22;
    public final ImageView headerImage;
    public final ConstraintLayout view11;
    public final ConstraintLayout view20;
    public final ImageView view13;
    public final ImageView view15;
    public final ImageView view17;
    public final ProgressBar progressBar;
    public final RecyclerView rankList;
    public final LinearLayout view21;
    public final TextView titleText;
    public final TextView view19;
    public final TextView view12;
    public final TextView view14;
    public final TextView view16;
    public final TextView view18;
    public final View view23;
    protected RankFragmentViewModel viewModel;

    protected PeriodSelectorBase(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout headerPanel,
            ConstraintLayout view22,
            ImageView headerImage,
            ConstraintLayout view11,
            ConstraintLayout view20,
            ImageView view13,
            ImageView view15,
            ImageView view17,
            ProgressBar progressBar,
            RecyclerView rankList,
            LinearLayout view21,
            TextView titleText,
            TextView view19,
            TextView view12,
            TextView view14,
            TextView view16,
            TextView view18,
            View view23) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerPanel = headerPanel;
        this.view22 = view22;
        this.headerImage = headerImage;
        this.view11 = view11;
        this.view20 = view20;
        this.view13 = view13;
        this.view15 = view15;
        this.view17 = view17;
        this.progressBar = progressBar;
        this.rankList = rankList;
        this.view21 = view21;
        this.titleText = titleText;
        this.view19 = view19;
        this.view12 = view12;
        this.view14 = view14;
        this.view16 = view16;
        this.view18 = view18;
        this.view23 = view23;
    }

    public abstract void setViewModel(RankFragmentViewModel viewModel);

    public RankFragmentViewModel getViewModel() {
        return viewModel;
    }
}
