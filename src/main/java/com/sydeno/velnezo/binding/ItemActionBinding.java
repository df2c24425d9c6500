/*
 * Binds a layout of six views to an ItemViewModel. The constructor maps the views and builds four
 * numbered click listeners. setViewModel and invalidateAll set bits in dirtyFlags and request a
 * rebind, and executeBindings later reads and clears those bits to decide what to apply. A full
 * rebind attaches the listeners and sets text and images, and any rebind shows or hides
 * contentFrame from isTourShown. Clicks return through onClick with the listener's number, which
 * picks the view model method to call.
 */
package com.sydeno.velnezo.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydeno.velnezo.databinding.viewmodels.BaseViewModel;
import com.sydeno.velnezo.databinding.viewmodels.ItemViewModel;
import com.sydeno.velnezo.generated.callback.ClickListener;

public class ItemActionBinding extends DataBindingBase implements ClickListener.ClickHandler {

    /**
     * Both are null, so mapBindings is given no included layouts and no views found only by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout rootLayout;
    private final android.widget.TextView titleText;
    private final android.widget.ImageView iconImage;
    private final android.widget.FrameLayout contentFrame;
    private final android.widget.ImageView closeButton;
    private final android.widget.ImageView menuButton;

    // callbacks
    private final android.view.View.OnClickListener clickCallback3;
    private final android.view.View.OnClickListener clickCallback4;
    private final android.view.View.OnClickListener clickCallback1;
    private final android.view.View.OnClickListener clickCallback2;

    /**
     * Bit set of pending work: 0x1 means the view model was replaced, 0x2 a full rebind, 0x4 that
     * visibility must be recomputed, and 0x10 or 0x20 records which isTourShown branch was taken.
     * Starting at -1 sets every bit until the constructor's invalidateAll replaces it with 0x2.
     */
    private long dirtyFlags = -1;

    public ItemActionBinding(DataBindingComponent view,
            View root) {
        // Expects the layout to yield six views at indices 0 to 5, cast in the order below, so a
        // layout with other view types there fails the casts.
        this(view, root, ViewDataBinding.mapBindings(view, root, 6,
                sIncludes, sViewsWithIds));
    }

    private ItemActionBinding(DataBindingComponent view,
            View root, Object[] bindings) {
        super(view, root, 0
        );
        this.rootLayout = ( android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = ( android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.iconImage = ( android.widget.ImageView) bindings[2];
        this.iconImage.setTag(null);
        this.contentFrame = ( android.widget.FrameLayout) bindings[3];
        this.contentFrame.setTag(null);
        this.closeButton = ( android.widget.ImageView) bindings[4];
        this.closeButton.setTag(null);
        this.menuButton = ( android.widget.ImageView) bindings[5];
        this.menuButton.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback3 = new ClickListener(this, 3);
        clickCallback4 = new ClickListener(this, 4);
        clickCallback1 = new ClickListener(this, 1);
        clickCallback2 = new ClickListener(this, 2);
        // Marks a full rebind so listeners and images are applied on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits, including the initial -1, are replaced
                // by the full-rebind bit alone.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the branch markers.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is handled; returning false tells the caller the id was not
        // taken.
        if (com.sydeno.velnezo.BR.viewModel == variableId) {
            setViewModel((ItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
                // Only 0x1 is set, so the next pass recomputes visibility but does not reattach
                // listeners or reload images.
                dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.sydeno.velnezo.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind; only
        // setViewModel and invalidateAll do.
        return false;
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies the viewModel field to a local once and calls through it only when
        // non-null, so a click with no view model set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // BaseViewModel
                BaseViewModel vmMouseLeftClickListener = viewModel;
                // vmMouseLeftClickListener != null
                boolean vmMouseLeftClickListenerJavaLangObjectNull = false;
                vmMouseLeftClickListenerJavaLangObjectNull = (vmMouseLeftClickListener) != (null);
                if (vmMouseLeftClickListenerJavaLangObjectNull) {
                    // Root layout click (listener 1) calls close with the clicked view.
                    vmMouseLeftClickListener.close(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // ItemViewModel
                ItemViewModel vmOnDetailClickViewModelNu = viewModel;
                // vmOnDetailClickViewModelNu != null
                boolean vmOnDetailClickViewModelNuJavaLangObjectNull = false;
                vmOnDetailClickViewModelNuJavaLangObjectNull = (vmOnDetailClickViewModelNu) != (null);
                if (vmOnDetailClickViewModelNuJavaLangObjectNull) {
                    // Icon click (listener 2).
                    vmOnDetailClickViewModelNu.onStartTourClicked(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // ItemViewModel
                ItemViewModel vmOnItemClickViewModelNullJa = viewModel;
                // vmOnItemClickViewModelNullJa != null
                boolean vmOnItemClickViewModelNullJaJavaLangObjectNull = false;
                vmOnItemClickViewModelNullJaJavaLangObjectNull = (vmOnItemClickViewModelNullJa) != (null);
                if (vmOnItemClickViewModelNullJaJavaLangObjectNull) {
                    // Close button click (listener 3) calls onSkipTourClicked.
                    vmOnItemClickViewModelNullJa.onSkipTourClicked(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // BaseViewModel
                BaseViewModel vmMouseLeftClickListener = viewModel;
                // vmMouseLeftClickListener != null
                boolean vmMouseLeftClickListenerJavaLangObjectNull = false;
                vmMouseLeftClickListenerJavaLangObjectNull = (vmMouseLeftClickListener) != (null);
                if (vmMouseLeftClickListenerJavaLangObjectNull) {
                        // Menu button click (listener 4) calls revealView with true.
                        vmMouseLeftClickListener.revealView(callbackArg_0, true);

                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setViewModel arriving mid-pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        int viewModelViewGONEViewVISIBLE = 0;
        boolean viewModelExpanded = false;
        // viewModel
        ItemViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // Either a new view model or a full rebind makes visibility stale. For example, after
            // setViewModel alone the flags go from 0x1 to 0x5.
            dirtyFlags |= 0x4L;
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // read viewModel.expanded
                viewModelExpanded = viewModel != null ? viewModel.isTourShown() : false  ;
            if((dirtyFlags & 0x4L) != 0) {
                if(viewModelExpanded) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read viewModel.expanded?android.view.View.GONE:android.view.View.VISIBLE
                viewModelViewGONEViewVISIBLE = ((viewModelExpanded) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Runs only on full rebinds, so swapping the view model does not redo listeners, text or
        // images.
        if ((dirtyFlags & 0x2L) != 0) {

            this.rootLayout.setOnClickListener(clickCallback1);

            com.velnezo.customview.binding.adapter.ViewBindings.setCleanText(this.titleText, 1);
            this.iconImage.setOnClickListener(clickCallback2);

            com.velnezo.customview.binding.adapter.ViewBindings.loadImageById(this.iconImage, 171);
            this.closeButton.setOnClickListener(clickCallback3);

            com.velnezo.customview.binding.adapter.ViewBindings.loadImageById(this.closeButton, 171);
            this.menuButton.setOnClickListener(clickCallback4);

            com.velnezo.customview.binding.adapter.ViewBindings.loadImageById(this.menuButton, 171);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // This uses the same 0x3 test that set 0x4, so visibility is written exactly when it
            // was recomputed.
            this.contentFrame.setVisibility(viewModelViewGONEViewVISIBLE);
        }
    }
}
