package com.sydeno.velnezo.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.sydeno.velnezo.R;
import com.sydeno.velnezo.adapter.item.CategoryAdapter;
import com.sydeno.velnezo.adapters.QuestionAdapter;
import com.sydeno.velnezo.databinding.viewmodels.QuestionsViewModel;

// Abstract base of SwipeListBinding (the class data binding generates for its layout): the views and variables it binds
public abstract class QuestionsBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final RecyclerView questionsRv;
    public final Spinner spinner;
    public final SwipeRefreshLayout swipeRefresh;
    protected QuestionsViewModel viewModel;

    protected QuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressBar progressBar,
            RecyclerView questionsRv,
            Spinner spinner,
            SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.questionsRv = questionsRv;
        this.spinner = spinner;
        this.swipeRefresh = swipeRefresh;
    }

    public abstract void setViewModel(QuestionsViewModel viewModel);

    public QuestionsViewModel getViewModel() {
        return viewModel;
    }
}
