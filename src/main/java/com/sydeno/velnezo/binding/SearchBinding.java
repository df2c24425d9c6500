/*
 * Binds a search layout to a UserSearchViewModel: the model's query is kept in two-way sync with
 * an EditText, its loading and message LiveData drive the visibility of two views, and its adapter
 * and editor-action listener are installed on the list and the input. Two ClickListeners route
 * taps on two views to the model's search and revealView methods. Bits in dirtyFlags record what
 * changed: LiveData callbacks, setViewModel and invalidateAll set bits and request a rebind, and
 * executeBindings takes and clears them, re-registers on the model's LiveData and updates only the
 * marked views.
 */
package com.sydeno.velnezo.binding;

import androidx.lifecycle.MutableLiveData;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydeno.velnezo.BR;
import com.sydeno.velnezo.R;
import com.sydeno.velnezo.adapters.UserListAdapter;
import com.sydeno.velnezo.databinding.viewmodels.BaseViewModel;
import com.sydeno.velnezo.generated.callback.ClickListener;

/**
 * Implements ClickHandler so both ClickListeners built in the constructor call onClick with source
 * id 1 or 2.
 */
public class SearchBinding extends SearchBaseBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * IDs of views that carry no binding expression; mapBindings puts them at slots 9 to 13, after
     * the tagged views at 0 to 8, in an array of 14.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.designImage1, 9);
        sViewsWithIds.put(R.id.designFrame2, 10);
        sViewsWithIds.put(R.id.designFrame3, 11);
        sViewsWithIds.put(R.id.headerFrame, 12);
        sViewsWithIds.put(R.id.visibilityView, 13);
    }

    // views
    private final android.widget.LinearLayout rootContainer;
    private final android.widget.ImageView imageFirst;
    private final android.widget.ImageView imageSecond;
    private final android.widget.TextView titleText;
    private final android.widget.ImageView closeImage;
    // callback impls
    private final View.OnClickListener firstClickListener;
    private final View.OnClickListener secondClickListener;

    public SearchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private SearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot count 2 matches the two LiveData registrations in executeBindings (0 loading state,
        // 1 message state); the views found by ID at slots 9 to 13 are handed to the base class
        // without any tag clearing.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.widget.FrameLayout) bindings[12]
                , (android.widget.ProgressBar) bindings[6]
                , (android.widget.EditText) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.view.View) bindings[13]
                );
        this.firstButton.setTag(null);
        this.rootContainer = (android.widget.LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.imageFirst = (android.widget.ImageView) bindings[1];
        this.imageFirst.setTag(null);
        this.imageSecond = (android.widget.ImageView) bindings[2];
        this.imageSecond.setTag(null);
        this.titleText = (android.widget.TextView) bindings[5];
        this.titleText.setTag(null);
        this.closeImage = (android.widget.ImageView) bindings[8];
        this.closeImage.setTag(null);
        this.loadingLayout.setTag(null);
        this.searchInput.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 select the branch in onClick: 1 is attached to firstButton and 2 to
        // closeImage in the full-invalidate block of executeBindings.
        this.firstClickListener = new ClickListener(this, 1);
        this.secondClickListener = new ClickListener(this, 2);
        // Runs after the field initializers, so dirtyFlags (all bits set) and textInverseListener
        // already exist; it narrows the flags to bit 3 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 3 alone is enough: masks 0xd, 0xc and 0xe all include it, so every view is set
            // and the listeners and text watcher are attached.
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match updateLiveDataRegistration: 0 is loading state, 1 message state; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onCountChanged((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onLoadingChanged(MutableLiveData<Boolean> ViewModelloadingState, int fieldId) {
        // A LiveData change arrives with BR._all, so it marks bit 0 and returning true asks for a
        // rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onCountChanged(MutableLiveData<Integer> ViewModelmessageState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is accepted; the object must be a UserSearchViewModel or the
        // cast throws.
        if (BR.viewModel == variableId) {
            setViewModel((com.sydeno.velnezo.databinding.viewmodels.UserSearchViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(com.sydeno.velnezo.databinding.viewmodels.UserSearchViewModel ViewModel) {
        // Bit 2 means the model was replaced: masks 0xd, 0xc and 0xe all contain it, so the next
        // pass re-reads everything and moves both LiveData registrations to the new model.
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Ids other than 1 and 2 fall through with no effect, as does a tap while no model is set.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.sydeno.velnezo.databinding.viewmodels.UserSearchViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.search(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel
                BaseViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.revealView(callbackArg_0, true);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock lets a change during the pass set fresh bits
        // for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // viewModel.getMessageState().getValue() != 0 ? View.VISIBLE : View.GONE
        int viewModelGetMessageStateViewVISIBLEViewGONE = 0;
        // viewModel.getUserAdapter()
        UserListAdapter viewModelUserAdapter = null;
        // viewModel.getQuery()
        java.lang.String viewModelQuery = null;
        // viewModel.getLoadingState().getValue() ? View.VISIBLE : View.GONE
        int viewModelGetLoadingStateViewVISIBLEViewGONE = 0;
        // viewModel
        com.sydeno.velnezo.databinding.viewmodels.UserSearchViewModel viewModel = this.viewModel;
        // viewModel.getEditorActionListener()
        android.widget.TextView.OnEditorActionListener viewModelEditorActionListener = null;
        // viewModel.getMessageState().getValue(), unboxed
        int viewModelMessageStateGetValue = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd covers bits 0, 2 and 3: loading state changed, model replaced or full
            // invalidate.
            if ((dirtyFlags & 0xdL) != 0) {
                // viewModel.getLoadingState()
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadingState = null;
                if (viewModel != null) {
                    viewModelLoadingState = viewModel.getLoadingState();
                }
                // Called with null too, which drops the slot-0 observer so an old model's LiveData
                // no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelLoadingState);

                // safeUnbox turns a missing model, missing LiveData or unset value into false, so
                // the loading view is GONE by default.
                boolean viewModelLoadingStateGetValue = ViewDataBinding.safeUnbox(
                        viewModelLoadingState != null ? viewModelLoadingState.getValue() : null);
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= viewModelLoadingStateGetValue ? 0x20L : 0x10L;
                }
                viewModelGetLoadingStateViewVISIBLEViewGONE = viewModelLoadingStateGetValue ? View.VISIBLE : View.GONE;
            }
            // Mask 0xc covers bits 2 and 3; these three values are read without any registration,
            // so they are refreshed only when the model is replaced or everything is invalidated,
            // and a null model leaves them null, which removes the list's adapter.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // read viewModel.getEditorActionListener()
                viewModelEditorActionListener = viewModel.getEditorActionListener();
                // read viewModel.getUserAdapter()
                viewModelUserAdapter = viewModel.getUserAdapter();
                // read viewModel.getQuery()
                viewModelQuery = viewModel.getQuery();
            }
            // Mask 0xe covers bits 1, 2 and 3: message state changed, model replaced or full
            // invalidate.
            if ((dirtyFlags & 0xeL) != 0) {
                // viewModel.getMessageState()
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelMessageState = null;
                if (viewModel != null) {
                    viewModelMessageState = viewModel.getMessageState();
                }
                updateLiveDataRegistration(1, viewModelMessageState);

                // An absent value unboxes to 0, which hides titleText; a value of 3 gives VISIBLE
                // and passes 3 on to setTextOrEmpty.
                viewModelMessageStateGetValue = ViewDataBinding.safeUnbox(
                        viewModelMessageState != null ? viewModelMessageState.getValue() : null);
                boolean viewModelMessageStateNotZero = viewModelMessageStateGetValue != 0;
                if ((dirtyFlags & 0xeL) != 0) {
                    dirtyFlags |= viewModelMessageStateNotZero ? 0x80L : 0x40L;
                }
                viewModelGetMessageStateViewVISIBLEViewGONE = viewModelMessageStateNotZero ? View.VISIBLE : View.GONE;
            }
        }
        // One-time setup, run only on a full invalidate: both click listeners, the two images and
        // the text watcher that feeds edits back through textInverseListener.
        if ((dirtyFlags & 0x8L) != 0) {
                this.firstButton.setOnClickListener(this.firstClickListener);
                com.velnezo.customview.binding.adapter.ViewBindings.loadBitmapFromCache(this.imageFirst, 53);
                com.velnezo.customview.binding.adapter.ViewBindings.loadBitmapFromCache(this.imageSecond, 54);
                this.closeImage.setOnClickListener(this.secondClickListener);
                // Only the inverse-binding slot is filled and the three other callbacks are null,
                // so every edit calls textInverseListener.onChange, which stores the text in the
                // model's query.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, textInverseListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.titleText.setVisibility(viewModelGetMessageStateViewVISIBLEViewGONE);
            com.velnezo.customview.binding.adapter.ViewBindings.setTextOrEmpty(this.titleText, viewModelMessageStateGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.loadingLayout.setVisibility(viewModelGetLoadingStateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Writes the query back into the input; the library setter skips the write when the
            // text already matches, so a query that just came from typing does not reset the
            // field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, viewModelQuery);
            com.velnezo.customview.binding.adapter.ViewBindings.setEditorActionListener(this.searchInput, viewModelEditorActionListener);
            this.recyclerView.setAdapter(viewModelUserAdapter);
        }
    }
        /**
         * Two-way half of the query binding: reads the input's current text as a String and stores
         * it with setQuery; while no model is set the edit is not stored.
         */
        private androidx.databinding.InverseBindingListener textInverseListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.getQuery()
                //         is viewModel.setQuery((java.lang.String) callbackArg_0)
                String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
                // viewModel
                com.sydeno.velnezo.databinding.viewmodels.UserSearchViewModel viewModel = SearchBinding.this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setQuery(((java.lang.String) (callbackArg_0)));
                }
            }
        };
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingState
        flag 1 (0x2L): viewModel.messageState
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
