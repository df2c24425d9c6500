/*
 * Binds a list dialog to a FriendsViewModel. It shows the model's adapter in recyclerList, uses
 * the loading LiveData to show or hide progressLoading, and uses the sortByScore LiveData to
 * choose the code passed for tabIcon's background. The constructor maps 13 view slots, builds four
 * click listeners and calls invalidateAll. From then on, mDirtyFlags bits record what changed: 0x1
 * loading, 0x2 sortByScore, 0x4 model and 0x8 full invalidation. executeBindings then re-reads
 * only the model values those bits touch. Clicks either close the view model or set its sort mode.
 */
package com.velnezo.dialog.binding;

import androidx.lifecycle.MutableLiveData;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnezo.dialog.BR;
import com.velnezo.dialog.R;

public class HeaderTabBinding extends RecyclerDialogBinding implements com.velnezo.dialog.generated.callback.ClickListenerImpl.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The three id-only views take slots 10 to 12, after the ten tagged views in slots 0 to 9,
        // so the index casts in the private constructor depend on this order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_container, 10);
        sViewsWithIds.put(R.id.tab_container, 11);
        sViewsWithIds.put(R.id.constraintLayout, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout headerContainer;
    @NonNull
    private final android.widget.ImageView tabIcon;
    @NonNull
    private final android.widget.FrameLayout leftTabContainer;
    @NonNull
    private final android.widget.FrameLayout rightTabContainer;
    // listeners
    private final android.view.View.OnClickListener callbackHeaderClose;
    private final android.view.View.OnClickListener callbackTabRight;
    private final android.view.View.OnClickListener callbackTabLeft;
    private final android.view.View.OnClickListener callbackHeaderBack;

    public HeaderTabBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen is the slot count, one more than the highest index (12) in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private HeaderTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 reserves observation slots for two LiveData values: slot 0 for the
        // model's loading and slot 1 for its sortByScore, both registered in executeBindings.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        this.recyclerList.setTag(null);
        this.imgEmpty.setTag(null);
        this.imgRetry.setTag(null);
        this.cnsEmpty.setTag(null);
        this.headerContainer = (android.widget.LinearLayout) bindings[0];
        this.headerContainer.setTag(null);
        this.tabIcon = (android.widget.ImageView) bindings[4];
        this.tabIcon.setTag(null);
        this.leftTabContainer = (android.widget.FrameLayout) bindings[5];
        this.leftTabContainer.setTag(null);
        this.rightTabContainer = (android.widget.FrameLayout) bindings[6];
        this.rightTabContainer.setTag(null);
        this.progressLoading.setTag(null);
        this.textEmpty.setTag(null);
        // With the binding tags cleared, setRootTag ties root back to this binding.
        setRootTag(root);
        // listeners
        callbackHeaderClose = new com.velnezo.dialog.generated.callback.ClickListenerImpl(this, 4);
        // The ids here are what onClick switches on: 1 and 4 close, 2 sets sort-by-score to true
        // and 3 sets it to false; executeBindings gives id 2 to leftTabContainer and id 3 to
        // rightTabContainer.
        callbackTabRight = new com.velnezo.dialog.generated.callback.ClickListenerImpl(this, 2);
        callbackTabLeft = new com.velnezo.dialog.generated.callback.ClickListenerImpl(this, 3);
        callbackHeaderBack = new com.velnezo.dialog.generated.callback.ClickListenerImpl(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 falls inside every mask tested in executeBindings (0xd, 0xc, 0xe), so a
                // full invalidation refreshes every binding and also attaches the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true until executeBindings has copied and cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type for BR.viewModel fails on the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.velnezo.dialog.friends.FriendsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velnezo.dialog.friends.FriendsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in 0xd, 0xc and 0xe, so a new model re-reads loading, the adapter and
            // sortByScore, and moves both LiveData registrations to the new model's instances.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 1 holds the sortByScore LiveData, whatever its handler's name says; any other slot
        // number reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelVisible((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // LiveData changes come in as BR._all; returning true asks the base class to rebind, and
        // bit 0x1 limits that rebind to the loading-dependent views.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisible(MutableLiveData<java.lang.Boolean> ViewModelVisible, int fieldId) {
        // Bit 0x2 marks the sortByScore value as changed, so the next pass only recomputes
        // tabIcon's background code.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // A null viewModel makes every case a no-op, so taps before setViewModel do nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.close();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.setSortByScore(true);
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.setSortByScore(false);
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.close();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a change flagged while
            // bindings run is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        int ViewModelVisible = 0;
        int viewModelFirstCode = 0;
        int viewModelSecondCode = 0;
        int viewModelVisibleViewModelFirstCodeViewModelSecondCode = 0;
        com.velnezo.dialog.friends.FriendsViewModel viewModel = this.viewModel;
        com.velnezo.dialog.friends.FriendsAdapter viewModelAdapter = null;
        boolean viewModelLoadingGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSortByScore = null;
        boolean viewModelSortByScoreGetValue = false;

        // Mask 0xf covers all four change bits; a pass with none of them set skips every model
        // read.
        if ((dirtyFlags & 0xfL) != 0) {


                    // Mask 0xd fires for a loading change, a new model or a full invalidation, but
                    // not for a sortByScore change alone (0x2).
                    if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                                    // read viewModel.loading
                                    viewModelLoading = viewModel.getLoading();
                        }
                        // This moves the slot 0 observation to the current LiveData, or drops it
                        // when the model or its loading value is null; ViewDataBinding delivers
                        // LiveData changes only while a lifecycle owner is set.
                        updateLiveDataRegistration(0, viewModelLoading);


                                        // safeUnbox turns a missing value into false, so a null
                                        // model or an unset loading value hides progressLoading
                                        // with GONE.
                                        viewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                        if((dirtyFlags & 0xdL) != 0) {
                            if(viewModelLoadingGetValue) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }


                                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.GONE
                        ViewModelVisible = ((viewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                    // The adapter is not observed, so it is re-read only for a new model or a full
                    // invalidation (0xc), not for LiveData changes.
                    if ((dirtyFlags & 0xcL) != 0) {



                        if (viewModel != null) {
                                    // read viewModel.adapter
                                    viewModelAdapter = viewModel.getAdapter();
                        }
                    }
                    // Mask 0xe is sortByScore changed, model set or full invalidation; with a null
                    // model the LiveData stays null and its registration is dropped.
                    if ((dirtyFlags & 0xeL) != 0) {

                            if (viewModel != null) {
                                        // read viewModel.sortByScore
                                viewModelSortByScore = viewModel.getSortByScore();
                            }
                    updateLiveDataRegistration(1, viewModelSortByScore);


                            // read viewModel.sortByScore.getValue()
                            viewModelSortByScoreGetValue = safeUnbox(viewModelSortByScore != null ? viewModelSortByScore.getValue() : null);
                    // Derived bit 0x20 (true) or 0x10 (false) picks which code is read below, so
                    // only the code that will be used is fetched from the model.
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelSortByScoreGetValue) {
                                dirtyFlags |= 0x20L;
                            }
                        else {
                                dirtyFlags |= 0x10L;
                            }
                    }
                    }
        }
        // firstCode and secondCode are plain getters, not observed, so a change to them appears
        // only when one of the bits in 0xe triggers another pass.
        if ((dirtyFlags & 0x20L) != 0) {

                if (viewModel != null) {
                            // read viewModel.firstCode
                    viewModelFirstCode = viewModel.getFirstCode();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

                if (viewModel != null) {
                            // read viewModel.secondCode
                    viewModelSecondCode = viewModel.getSecondCode();
                }
        }

        // For example, sortByScore true sets 0x20 and tabIcon gets firstCode; with a null model
        // the unboxed false sets 0x10, secondCode stays 0 and 0 is passed on.
        if ((dirtyFlags & 0xeL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.sortByScore.getValue()) ? viewModel.firstCode : viewModel.secondCode
                viewModelVisibleViewModelFirstCodeViewModelSecondCode = ((viewModelSortByScoreGetValue) ? (viewModelFirstCode) : (viewModelSecondCode));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null model passes a null adapter, which detaches any adapter set before.
            this.recyclerList.setAdapter(viewModelAdapter);
        }
        // Only a full invalidation sets 0x8, so the listeners and fixed resources are applied once
        // rather than on every LiveData change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.imgEmpty.setOnClickListener(callbackHeaderClose);
            com.velnezo.customview.binding.adapter.ViewBindings.loadImageById(this.imgRetry, 111);
            com.velnezo.customview.binding.adapter.ViewBindings.loadBackgroundFromCache(this.cnsEmpty, 146);
            this.headerContainer.setOnClickListener(callbackHeaderBack);
            this.leftTabContainer.setOnClickListener(callbackTabRight);
            this.rightTabContainer.setOnClickListener(callbackTabLeft);
            com.velnezo.customview.binding.adapter.ViewBindings.loadBackgroundById(this.textEmpty, 137);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The chosen code reaches tabIcon only through this call, so a tab tap shows up here
            // only once sortByScore reports a change.
            com.velnezo.customview.binding.adapter.ViewBindings.loadBackgroundById(this.tabIcon, viewModelVisibleViewModelFirstCodeViewModelSecondCode);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // ViewModelVisible holds a visibility constant (VISIBLE or GONE) derived from loading,
            // whatever the variable name suggests.
            this.progressLoading.setVisibility(ViewModelVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
