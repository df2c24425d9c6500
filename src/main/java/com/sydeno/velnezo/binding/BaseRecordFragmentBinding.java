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
    public final android.widget.TextView recordButton;
    public final androidx.constraintlayout.widget.ConstraintLayout rankPanel;
    public final androidx.constraintlayout.widget.ConstraintLayout rankHeader;
    public final android.widget.ImageView shareButton;
    public final android.widget.ProgressBar progressBar;
    public final androidx.recyclerview.widget.RecyclerView rankList;
    public final com.sydeno.velnezo.zebelkhanhelpers.MyTextView txt01;
    public final View v01;
    protected RecordFragmentViewModel viewModel;

    protected BaseRecordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView recordButton,
            androidx.constraintlayout.widget.ConstraintLayout rankPanel,
            androidx.constraintlayout.widget.ConstraintLayout rankHeader,
            android.widget.ImageView shareButton,
            android.widget.ProgressBar progressBar,
            androidx.recyclerview.widget.RecyclerView rankList,
            com.sydeno.velnezo.zebelkhanhelpers.MyTextView txt01,
            View v01) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recordButton = recordButton;
        this.rankPanel = rankPanel;
        this.rankHeader = rankHeader;
        this.shareButton = shareButton;
        this.progressBar = progressBar;
        this.rankList = rankList;
        this.txt01 = txt01;
        this.v01 = v01;
    }

    public abstract void setModel(RecordFragmentViewModel viewModel);

    public RecordFragmentViewModel getModel() {
        return viewModel;
    }
}
