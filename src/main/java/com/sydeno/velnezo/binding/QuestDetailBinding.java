/*
 * Binds a quest detail layout to a QuestViewModel. A loading LiveData controls whether the
 * progress bar is shown, the view model's adapter is placed on the RecyclerView, and the close
 * button calls the view model's revealView. Bits in mDirtyFlags mark what changed (0x1 loading
 * value, 0x2 new view model, 0x4 full rebind), and executeBindings applies only the parts those
 * bits cover.
 */
package com.sydeno.velnezo.binding;

import androidx.lifecycle.MutableLiveData;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.sydeno.velnezo.adapters.QuestAdapter;
import com.sydeno.velnezo.databinding.viewmodels.BaseViewModel;
import com.sydeno.velnezo.databinding.viewmodels.QuestViewModel;
import com.sydeno.velnezo.generated.callback.ClickListener;
import com.velnezo.customview.binding.adapter.ViewBindings;

public class QuestDetailBinding extends QuestDetailBindingBase implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(com.sydeno.velnezo.R.id.container, 6);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.rv_container, 7);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.cns01, 8);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.txt2, 9);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.v01, 10);
    }
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.ImageView closeButton;
    private final View.OnClickListener closeClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll then replaces this with 0x4.
     */
    private long mDirtyFlags = -1L;

    public QuestDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The bindings array has 11 slots; slots 6–10 are views found only by id through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private QuestDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed LiveData, the loading flag, at local field id 0.
        super(bindingComponent, root, 1,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[8],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[6],
                (android.widget.ImageView) bindings[2],
                (android.widget.ProgressBar) bindings[5],
                (androidx.recyclerview.widget.RecyclerView) bindings[3],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[7],
                (com.sydeno.velnezo.zebelkhanhelpers.MyTextView) bindings[9],
                (android.view.View) bindings[10]);
        this.completeButton.setTag(null);
        this.questionLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeButton = (android.widget.ImageView) bindings[4];
        this.closeButton.setTag(null);
        this.progressbar.setTag(null);
        this.recyclerview.setTag(null);
        setRootTag(root);
        closeClickListener = new ClickListener(this, 1);
        // Called after closeClickListener is created, because the 0x4 pass is what attaches it to
        // closeButton.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object viewModel, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIsLoading((MutableLiveData<java.lang.Boolean>) viewModel, fieldId);
        }
        return false;
    }

    private boolean onChangeIsLoading(MutableLiveData<java.lang.Boolean> isLoading, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Set only for fieldId 0, which means the whole value changed; returning true
                    // asks for a rebind.
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.sydeno.velnezo.BR.viewModel == variableId) {
            setViewModel((QuestViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(QuestViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 falls in both the 0x7 and 0x6 masks, so a new model refreshes the progress
            // bar and the adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.sydeno.velnezo.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Only one listener exists (id 1), so sourceId is never checked. A null view model makes
        // the click do nothing.
        BaseViewModel viewModelApi = viewModel;
        boolean viewModelApiJavaLangObjectNull = false;

        viewModelApiJavaLangObjectNull = (viewModelApi) != (null);
        if (viewModelApiJavaLangObjectNull) {
            viewModelApi.revealView(view, true);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults to 0 (View.VISIBLE) and becomes 8 (View.GONE) only when the loading value is
        // false or absent.
        int isLoadingIsLoadingViewVISIBLEViewGONE = 0;
        QuestAdapter viewmodelQuestAdapter = null;
        QuestViewModel viewmodel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            LiveData isLoadingIsLoading;
            if (viewmodel != null) {
                isLoadingIsLoading = viewmodel.getLoading();
            } else {
                isLoadingIsLoading = null;
            }

            // Observer slot 0 routes later loading changes to onChangeIsLoading; null drops any
            // earlier observer.
            updateLiveDataRegistration(0, isLoadingIsLoading);

            // safeUnbox maps null to false, so an unset loading value hides the progress bar.
            boolean isLoadingIsLoadingIsLoading = ViewDataBinding.safeUnbox(isLoadingIsLoading != null ? (Boolean) isLoadingIsLoading.getValue() : null);
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= isLoadingIsLoadingIsLoading ? 0x10L : 0x8L;
            }
            // hidden (GONE) while not loading
            if (!isLoadingIsLoadingIsLoading) {
                isLoadingIsLoadingViewVISIBLEViewGONE = 8;
            }
            // The adapter is read only for a new view model or a full rebind, not when the loading
            // value changes, since getAdapter is not observed.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewmodel != null) {
                    viewmodelQuestAdapter = viewmodel.getAdapter();
                }
            }
        }
        // Only invalidateAll sets 0x4, so the cached backgrounds and the close listener are
        // applied on the first bind or a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindings.loadBackgroundFromCache(this.completeButton, 268);
            ViewBindings.loadBitmapFromCache(this.questionLayout, 266);
            this.closeButton.setOnClickListener(this.closeClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.progressbar.setVisibility(isLoadingIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null view model passes a null adapter to the RecyclerView.
            this.recyclerview.setAdapter(viewmodelQuestAdapter);
        }
    }
}
