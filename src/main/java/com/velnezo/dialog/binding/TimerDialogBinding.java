/*
 * Binds a timer dialog layout to an ItemPresenter and routes its clicks to it. Three click
 * listeners are created once in the constructor, each tagged with a source id, and attached on the
 * first full bind. A click calls onClick, which reads the view model current at that moment. Bit 1
 * marks a new view model and bit 2 a full rebind. Only the full rebind touches views, so swapping
 * the view model changes click targets without updating any view.
 */
package com.velnezo.dialog.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydeno.velnezo.zebelkhanhelpers.FontTextView;
import com.velnezo.dialog.BR;
import com.velnezo.dialog.R;
import com.velnezo.dialog.generated.callback.ClickListenerImpl;
import com.velnezo.dialog.save.ItemPresenter;
import com.velnezo.customview.binding.adapter.ViewBindings;

public class TimerDialogBinding extends BaseAssetBinding implements ClickListenerImpl.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView imgIcon;
    @Nullable
    private final View.OnClickListener backListener;
    @Nullable
    private final View.OnClickListener closeListener;
    @Nullable
    private final View.OnClickListener confirmListener;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with the full-rebind
     * bit 2.
     */
    private long mDirtyFlags = -1L;

    public TimerDialogBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 14 bound views, slots 0 to 13, for the private constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable belongs to this layout; any other id returns false, and a
        // value that is not an ItemPresenter fails the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ItemPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg0) {
        ItemPresenter viewModel;
        switch (sourceId) {
            case 1:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.dismiss();
                }
                break;
            case 2:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onActionClick(callbackArg0);
                }
                break;
            case 3:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.dismiss();
                }
        }

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Everything here depends only on the full-rebind bit; a view-model change sets bit 1
        // alone and leaves these views untouched.
        if ((dirtyFlags & 2L) != 0L) {
            this.layoutRoot.setOnClickListener(this.backListener);
            this.imageOne.setOnClickListener(this.closeListener);
            // These ids and scale values are fixed, so they are applied once per full rebind.
            ViewBindings.loadImageById(this.imageTwo, 169);
            ViewBindings.scaleToDensity(this.imageThree, 1);
            this.rootLayout.setOnClickListener(this.confirmListener);
            ViewBindings.loadBackgroundFromCache(this.imgIcon, 63);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is ever handled.
        return false;
    }

    static {
        // Maps the layout ids below to slots 6 to 13 of the array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cnsMain, 6);
        sViewsWithIds.put(R.id.header_container, 7);
        sViewsWithIds.put(R.id.text, 8);
        sViewsWithIds.put(R.id.cnsTimer, 9);
        sViewsWithIds.put(R.id.tvTimer, 10);
        sViewsWithIds.put(R.id.tv, 11);
        sViewsWithIds.put(R.id.saveCoinTv, 12);
        sViewsWithIds.put(R.id.v01, 13);
    }

    private TimerDialogBinding(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Each slot cast must match the layout's view type, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[9], (ImageView) bindings[5], (ConstraintLayout) bindings[7], (ImageView) bindings[4], (ImageView) bindings[2], (FontTextView) bindings[12], (TextView) bindings[8], (ImageView) bindings[11], (FontTextView) bindings[10], (View) bindings[13]);
        this.layoutRoot.setTag((Object) null);
        this.imageOne.setTag((Object) null);
        this.imageTwo.setTag((Object) null);
        this.imageThree.setTag((Object) null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.imgIcon = (ImageView) bindings[1];
        this.imgIcon.setTag((Object) null);
        this.setRootTag(root);
        // Listeners are created after the views are in place and before invalidateAll, so the
        // scheduled full bind has them to attach. The numbers passed are the sourceId values that
        // onClick switches on.
        this.backListener = new ClickListenerImpl(this, 2);
        this.closeListener = new ClickListenerImpl(this, 3);
        this.confirmListener = new ClickListenerImpl(this, 1);
        this.invalidateAll();
    }
}
