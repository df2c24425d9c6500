/*
 * Binds a list screen to a QuestionsViewModel. The question RecyclerView and category Spinner get
 * their adapters from the view model, a progress bar follows the view model's loading LiveData,
 * and an included back-header layout receives the same view model. The swipe refresh layout is
 * found by id and passed to the base class, but nothing binds it here. Changes are recorded as
 * bits in dirtyFlags: 0x1 when the loading value changes, 0x2 when a view model is set and 0x4 on
 * full invalidation. executeBindings reads and clears these bits to decide which views to update.
 */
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
import com.sydeno.velnezo.adapters.QuestionAdapter;
import com.sydeno.velnezo.adapter.item.CategoryAdapter;
import com.sydeno.velnezo.databinding.viewmodels.QuestionsViewModel;

public class SwipeListBinding extends QuestionsBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;

    static {
        // Six binding slots: 0 root, 1 spinner, 2 recycler view, 3 progress bar, 4 the include,
        // and 5 the swipe refresh layout located through viewsWithIds.
        includedLayouts =
                new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(0,
                new String[]{"back_header_view_model"},
                new int[]{4},
                new int[]{R.layout.back_header_view_model});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.swipe_refresh, 5);
    }

    private final LinearLayout rootLayout;

    private final ActionBindingBase includedBinding;
    private long dirtyFlags = -1;

    public SwipeListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }

    private SwipeListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to the base reserves one observed-field slot, used for the loading LiveData
        // at local id 0.
        super(bindingComponent, root, 1
                , (ProgressBar) bindings[3]
                , (RecyclerView) bindings[2]
                , (Spinner) bindings[1]
                , (SwipeRefreshLayout) bindings[5]
        );
        this.includedBinding = (ActionBindingBase) bindings[4];
        setContainedBinding(this.includedBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.questionsRv.setTag(null);
        this.spinner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls within both the 0x6 and 0x7 masks, so the next pass refreshes the
            // adapters, the include and the progress bar.
            dirtyFlags = 0x4L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the loading LiveData, is observed.
        switch (localFieldId) {
            case 0:
                return onChangeLiveData((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeLiveData(MutableLiveData<Boolean> liveData, int fieldId) {
        // Field id 0 signals that the whole LiveData value changed; returning true tells the base
        // class to schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        QuestionsViewModel viewModel = this.viewModel;

        LiveData<Boolean> loadingLiveData = null;
        boolean loading = false;
        int loadingVisibility = 0;
        QuestionAdapter questionAdapter = null;
        CategoryAdapter categoryAdapter = null;
        QuestionsViewModel includedViewModel = null;

        // Any of the three bits means the loading state must be re-read, since a new view model
        // may bring a different LiveData.
        if ((dirtyFlags & 0x7L) != 0) {


            // Adapters are fetched only when the view model was set or everything was invalidated;
            // after a bare loading change (0x1) they stay null here and are not applied below.
            // With a null view model they also stay null, and the views are given null adapters.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    questionAdapter = viewModel.getQuestionsController();
                    categoryAdapter = viewModel.getCategoryAdapter();
                    includedViewModel = viewModel;
                }
            }

            loadingLiveData = null;
            if (viewModel != null) {
                loadingLiveData = viewModel.getLoading();
            }
            // Re-registers the observer at slot 0, moving it to the new LiveData when the instance
            // changed or dropping it when the LiveData is null.
            updateLiveDataRegistration(0, loadingLiveData);


            // safeUnbox turns a null value, or a missing LiveData, into false.
            loading = ViewDataBinding.safeUnbox(
                    loadingLiveData != null
                            ? loadingLiveData.getValue()
                            : null);
            if ((dirtyFlags & 0x7L) != 0) {
                if (loading) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // Example: loading true gives VISIBLE; false or unset gives GONE, so the bar takes no
            // space.
            loadingVisibility = loading ? View.VISIBLE : View.GONE;
        }
        // This uses the same mask as the fetch above, so the adapters and the include are only
        // touched when they were actually re-read.
        if ((dirtyFlags & 0x6L) != 0) {
            includedBinding.setViewModel(includedViewModel);

            this.questionsRv.setAdapter(questionAdapter);
            this.spinner.setAdapter(categoryAdapter);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.progressBar.setVisibility(loadingVisibility);
        }
        // Runs the include's pending bindings in the same pass.
        ViewDataBinding.executeBindingsOn(includedBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.sydeno.velnezo.BR.viewModel == variableId) {
            setViewModel((QuestionsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(QuestionsViewModel viewModel) {
        // The field lives in the base class; bit 0x2 makes the next pass fetch the adapters and
        // re-register the loading LiveData.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.sydeno.velnezo.BR.viewModel);
        super.requestRebind();
    }
}
