/*
 * Binds the buy-assets dialog to a BuyAssetsViewModel. setViewModel and four LiveData watchers
 * each set a bit in dirtyFlags, and executeBindings then re-reads only the parts whose bits are
 * set. While doing so it registers each LiveData in its own slot, so later value changes come back
 * through onFieldChange. The title drives textTitle, the loading state shows or hides the
 * ProgressBar, two integer values pick a background and an action image, and the model supplies
 * the RecyclerView adapter and height. Tapping imageClose runs onClick, which closes the model if
 * one is bound.
 */
package com.velnezo.dialog.binding;

import androidx.lifecycle.MutableLiveData;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.velnezo.customview.binding.adapter.ViewBindings;
import com.velnezo.dialog.BR;
import com.velnezo.dialog.R;
import com.velnezo.dialog.base.BaseViewModel;
import com.velnezo.dialog.buyassetsdialog.BuyAssetsAdapter;
import com.velnezo.dialog.buyassetsdialog.BuyAssetsViewModel;
import com.velnezo.dialog.generated.callback.ClickListenerImpl;

public class BuyAssetsContentBinding extends BuyAssetsBinding implements ClickListenerImpl.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Id-only views occupy slots 9 to 13 of the binding array; slots 0 to 8 are found through
     * binding tags.
     */
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.container, 9);
        VIEWS_WITH_IDS.put(R.id.cns2, 10);
        VIEWS_WITH_IDS.put(R.id.frm1, 11);
        VIEWS_WITH_IDS.put(R.id.cns1, 12);
        VIEWS_WITH_IDS.put(R.id.v01, 13);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutBar;
    @androidx.annotation.NonNull
    private final ImageView imageLeft;
    @androidx.annotation.NonNull
    private final TextView textTitle;
    @androidx.annotation.NonNull
    private final ImageView imageClose;
    // listeners
    @androidx.annotation.Nullable
    private final View.OnClickListener clickListener;

    public BuyAssetsContentBinding(DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, INCLUDES, VIEWS_WITH_IDS));
    }
    private BuyAssetsContentBinding(DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root, Object[] bindings) {
        // The 4 reserves four observed slots, matching the LiveData registrations 0 to 3 and the
        // four cases in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (FrameLayout) bindings[11]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (ProgressBar) bindings[7]
            , (RecyclerView) bindings[6]
            , (View) bindings[13]
            );
        this.layoutRight.setTag(null);
        this.imageIcon.setTag(null);
        this.imageAction.setTag(null);
        this.layoutBar = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutBar.setTag(null);
        this.imageLeft = (ImageView) bindings[3];
        this.imageLeft.setTag(null);
        this.textTitle = (TextView) bindings[5];
        this.textTitle.setTag(null);
        this.imageClose = (ImageView) bindings[8];
        this.imageClose.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerAssets.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListenerImpl(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x20, which every block mask in executeBindings
                // contains, so the first pass touches every view.
                this.dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false, and a value that is not a
        // BuyAssetsViewModel throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((BuyAssetsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable BuyAssetsViewModel ViewModel) {
        // Bit 0x10 is in every model-dependent mask, so the next pass fetches all four LiveData
        // objects again and re-registers them against the new model.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when a registered LiveData emits; localFieldId is the slot given to
     * updateLiveDataRegistration: 0 for getTitle, 1 for getLoadingState, 2 for getHeaderHeight and
     * 3 for getImageResourceId. Returning true asks the library to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onFlagChanged((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onCountChanged((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onAmountChanged((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the four handlers sets its slot's bit (0x1, 0x2, 0x4 or 0x8) only for the BR._all
     * change that LiveData reports, and returns false for any other field id.
     */
    private boolean onTitleChanged(MutableLiveData<String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFlagChanged(MutableLiveData<Boolean> ViewModelFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountChanged(MutableLiveData<Integer> ViewModelCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onAmountChanged(MutableLiveData<Integer> ViewModelAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * sourceId is not checked, since the only listener here uses id 1; with no model bound, a tap
     * does nothing.
     */
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // viewModel
        BaseViewModel viewModel = this.viewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.close();
        }
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so changes made during binding are kept for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // viewModel.barTitle
        LiveData<String> barTitle = null;
        // viewModel.barTitle.getValue()
        String barTitleGet = null;
        // viewModel.recyclerHeight
        int viewModelRecyclerHeight = 0;
        // viewModel.barRightIconId
        LiveData<Integer> barRightIconId = null;
        // viewModel.barRightIconId.getValue()
        int barRightIconIdGet = 0;
        // viewModel.barRightBackgroundRid
        LiveData<Integer> barRightBackgroundRid = null;
        // viewModel.recyclerAdapter
        BuyAssetsAdapter viewModelRecyclerAdapter = null;
        // viewModel.barRightBackgroundRid.getValue()
        int barRightBackgroundRidGet = 0;
        // viewModel.refresh
        LiveData<Boolean> refresh = null;
        // viewModel.refresh.getValue()
        Boolean refreshGet = null;
        // viewModel.refresh.getValue(), unboxed
        boolean refreshGetViewVISIBLEViewGONE = false;
        // viewModel.refresh.getValue() ? View.VISIBLE : View.GONE
        int refreshGetViewVISIBLEViewGONE1 = 0;
        // viewModel
        BuyAssetsViewModel viewModel = this.viewModel;

        // 0x3f is the union of every input bit, so any change enters this block; each inner mask
        // then narrows the work to one LiveData or the model.
        if ((dirtyFlags & 0x3fL) != 0) {


                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.barTitle
                            barTitle = viewModel.getTitle();
                        }
                        // Registering a null barTitle drops any observer left in slot 0 from an
                        // earlier model. Updates from registered LiveData reach onFieldChange only
                        // once a LifecycleOwner has been set on the binding.
                        updateLiveDataRegistration(0, barTitle);


                        if (barTitle != null) {
                            // read viewModel.barTitle.getValue()
                            barTitleGet = barTitle.getValue();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.refresh
                            refresh = viewModel.getLoadingState();
                        }
                        updateLiveDataRegistration(1, refresh);


                        if (refresh != null) {
                            // read viewModel.refresh.getValue()
                            refreshGet = refresh.getValue();
                        }


                        // A null LiveData or null value unboxes to false, so the ProgressBar stays
                        // GONE until the loading state holds true.
                        refreshGetViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(refreshGet);
                        if((dirtyFlags & 0x32L) != 0) {
                            if(refreshGetViewVISIBLEViewGONE) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }


                        // read viewModel.refresh.getValue() ? View.VISIBLE : View.GONE
                        refreshGetViewVISIBLEViewGONE1 = ((refreshGetViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.barRightBackgroundRid
                            barRightBackgroundRid = viewModel.getHeaderHeight();
                        }
                        updateLiveDataRegistration(2, barRightBackgroundRid);


                        // read viewModel.barRightBackgroundRid.getValue()
                        barRightBackgroundRidGet = ViewDataBinding.safeUnbox(barRightBackgroundRid != null ? barRightBackgroundRid.getValue() : null);
                }

                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.barRightIconId
                            barRightIconId = viewModel.getImageResourceId();
                        }
                        // Slot 3 supplies the id given to loadImageById for imageAction; a null
                        // LiveData or value gives 0.
                        updateLiveDataRegistration(3, barRightIconId);


                        // read viewModel.barRightIconId.getValue()
                        barRightIconIdGet = ViewDataBinding.safeUnbox(barRightIconId != null ? barRightIconId.getValue() : null);
                }

                // Adapter and height come from plain getters, not LiveData, so they refresh only
                // when the model is replaced or on a full pass; with no model they stay null and
                // 0.
                if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                    // read viewModel.recyclerHeight
                    viewModelRecyclerHeight = viewModel.getDialogHeight();
                    // read viewModel.recyclerAdapter
                    viewModelRecyclerAdapter = viewModel.getAdapter();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Example: the header-height LiveData changes to 48, slot 2 fires, bit 0x4 is set, the
            // 0x34 block reads 48 and this call receives 48.
            ViewBindings.loadBackgroundFromCache(this.layoutRight, barRightBackgroundRidGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Fixed resources and the spin on imageLeft are applied only in a full refresh, never
            // on a model or LiveData change.
            ViewBindings.loadImageById(this.imageIcon, 132);
            ViewBindings.loadBackgroundById(this.imageLeft, 155);
            ViewBindings.spin(this.imageLeft, 15);
            // The listener is attached here, so taps on imageClose do nothing until the first
            // executeBindings pass has run.
            this.imageClose.setOnClickListener(clickListener);
            ViewBindings.loadBackgroundFromCache(this.recyclerAssets, 130);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            ViewBindings.loadImageById(this.imageAction, barRightIconIdGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.textTitle, barTitleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The visibility value was computed in the 0x32 block above; this runs on a
            // loading-state change, a new model or a full pass.
            this.progressBar.setVisibility(refreshGetViewVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // A null model sets a null adapter and passes 0 to setHeightDp.
            this.recyclerAssets.setAdapter(viewModelRecyclerAdapter);
            ViewBindings.setHeightDp(this.recyclerAssets, viewModelRecyclerHeight);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
