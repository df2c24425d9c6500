/*
 * Binds an AchievementViewModel to an achievement layout. The progress bar's visibility follows
 * the model's loading LiveData, and the list receives the model's adapter. Fixed images, a
 * background and a click listener are applied on a full rebind. Changes are tracked in a
 * dirty-flag mask: setModel sets 0x2, a change in the observed loading LiveData sets 0x1 through
 * onFieldChange, and invalidateAll sets 0x4. executeBindings takes and clears that mask under the
 * lock, then writes only the views whose bits are set. A click on the action image comes back
 * through the ClickListener to onClick, which calls revealView on the current model.
 */
package com.sydeno.velnezo.binding;

import androidx.lifecycle.MutableLiveData;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.sydeno.velnezo.adapters.AchievementAdapter;
import com.sydeno.velnezo.databinding.viewmodels.AchievementViewModel;
import com.sydeno.velnezo.databinding.viewmodels.BaseViewModel;
import com.sydeno.velnezo.generated.callback.ClickListener;

public class AchievementItemBinding2 extends AchievementBinding implements ClickListener.ClickHandler {

    /**
     * No included layouts, so mapBindings only has to place the directly tagged views and the ids
     * listed below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids without binding expressions to their slot in the bindings array, so
     * mapBindings puts container, rv_container, cnsMain and v01 at slots 6 to 9.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sydeno.velnezo.R.id.container, 6);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.rv_container, 7);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.cnsMain, 8);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.v01, 9);
    }
    // views
    private final android.widget.ImageView actionImage;
    private final android.widget.ImageView badgeImage;
    private final android.widget.LinearLayout rootLayout;

    private final android.view.View.OnClickListener mCallback72;

    /**
     * Starts with all bits set. The constructor's invalidateAll replaces this with 0x4. Bits: 0x1
     * loading LiveData changed, 0x2 model replaced, 0x4 full rebind.
     */
    private long mDirtyFlags = -1L;
    public AchievementItemBinding2(DataBindingComponent bindingComponent,
            View root) {
        // Ten slots in total: 0 to 5 hold views tagged in the layout, and 6 to 9 hold the views
        // from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10,
                sIncludes, sViewsWithIds));
    }
    private AchievementItemBinding2(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The 1 is the count of observed fields, matching the single LiveData slot 0 used in
        // executeBindings.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.ProgressBar) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (View) bindings[9]
                );
        this.actionImage = ( android.widget.ImageView) bindings[4];
        // Clears the tag that was used to find the view, so the view's tag is free for other use.
        this.actionImage.setTag(null);
        this.badgeImage = ( android.widget.ImageView) bindings[2];
        this.badgeImage.setTag(null);
        this.progressBar.setTag(null);
        this.achievementList.setTag(null);
        this.headerText.setTag(null);
        this.rootLayout = ( android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback72 = new ClickListener(this, 1);
        // Schedules the first full bind, so every view is written at least once.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a full rebind replaces any partial bits already
                // pending.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the loading LiveData registered in executeBindings. Other ids report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelLoading((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLoading(MutableLiveData<java.lang.Boolean> ModelLoading, int fieldId) {
        // Field id 0 means the LiveData's value changed. Returning true tells the caller a rebind
        // is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.model is accepted. Any other id returns false and leaves the binding unchanged.
        if (com.sydeno.velnezo.BR.model == variableId) {
            setModel((AchievementViewModel) variable);
            return true;
        }
        return false;
    }
    @Override
    public void setModel(AchievementViewModel Model) {
        // The model is stored before the bit is set, so the rebind that follows reads the new
        // model.
        this.viewModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.sydeno.velnezo.BR.model);
        super.requestRebind();
    }
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        BaseViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // If no model is set, the click is ignored. sourceId is not checked because this binding
        // has a single listener.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
                viewModel.revealView(callbackArg_0, true);
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. Changes arriving during binding set fresh bits and
        // schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        AchievementViewModel viewModel = this.viewModel;
        // viewModel.loading ? android.view.View.VISIBLE : android.view.View.GONE
        int viewVisibility = 0;
        // viewModel.adapter
        AchievementAdapter viewModelAdapter = null;

        // 0x7 covers a loading change, a new model or a full rebind.
        if ((dirtyFlags & 0x7L) != 0) {
                    // read viewModel.adapter
                    viewModelAdapter = (dirtyFlags & 0x6L) != 0 && viewModel != null ? viewModel.getAdapter() : null;
                    // read viewModel.loading
                    LiveData<java.lang.Boolean> viewModelLoading = viewModel != null ? viewModel.getLoading() : null;
                    // Registering in slot 0 makes later value changes arrive through
                    // onFieldChange, which sets 0x1.
                    updateLiveDataRegistration(0, viewModelLoading);

                    // read viewModel.loading.getValue()
                    boolean viewModelLoadingJavaLangBooleanGetLo = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelLoadingJavaLangBooleanGetLo) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                        // For example, loading true gives VISIBLE, while false or no value gives
                        // GONE.
                        viewVisibility = ((viewModelLoadingJavaLangBooleanGetLo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full rebind (0x4), so a plain setModel does not reapply these fixed
            // resources or the listener.
            com.velnezo.customview.binding.adapter.ViewBindings.loadBitmapFromCache(this.badgeImage, 61);
            this.actionImage.setOnClickListener(mCallback72);
            com.velnezo.customview.binding.adapter.ViewBindings.loadBackgroundFromCache(this.headerText, 137);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Written for any of the three bits, because every one of them may change the loading
            // value.
            this.progressBar.setVisibility(viewVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Applied only when the model changed or on a full rebind, which keeps the adapter
            // untouched when just the loading flag changes.
            this.achievementList.setAdapter(viewModelAdapter);
        }
    }
}
