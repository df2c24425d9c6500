package com.sydeno.velnezo.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import com.sydeno.velnezo.adapters.RankUserAdapter;
import com.sydeno.velnezo.databinding.viewmodels.BaseViewModel;
import com.sydeno.velnezo.databinding.viewmodels.RecordFragmentViewModel;
import com.sydeno.velnezo.generated.callback.ClickListener;
import com.sydeno.velnezo.models.RecordScoreData;

// Abstract base of RecordFragmentBinding (the class data binding generates for its layout): the views and variables it binds
public abstract class BaseRecordFragmentBinding extends ViewDataBinding {
    public final android.widget.TextView view4;
    public final androidx.constraintlayout.widget.ConstraintLayout view2;
    public final androidx.constraintlayout.widget.ConstraintLayout view1;
    public final android.widget.ImageView view11;
    public final android.widget.ProgressBar view9;
    public final androidx.recyclerview.widget.RecyclerView view10;
    public final com.sydeno.velnezo.zebelkhanhelpers.MyTextView txt01;
    public final View v01;
    protected RecordFragmentViewModel viewModel;

    protected BaseRecordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView view4,
            androidx.constraintlayout.widget.ConstraintLayout view2,
            androidx.constraintlayout.widget.ConstraintLayout view1,
            android.widget.ImageView view11,
            android.widget.ProgressBar view9,
            androidx.recyclerview.widget.RecyclerView view10,
            com.sydeno.velnezo.zebelkhanhelpers.MyTextView txt01,
            View v01) {
        super(_bindingComponent, _root, _localFieldCount);
        this.view4 = view4;
        this.view2 = view2;
        this.view1 = view1;
        this.view11 = view11;
        this.view9 = view9;
        this.view10 = view10;
        this.txt01 = txt01;
        this.v01 = v01;
    }

    public abstract void setModel(RecordFragmentViewModel viewModel);

    public RecordFragmentViewModel getModel() {
        return viewModel;
    }
}
