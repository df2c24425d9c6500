/*
 * Binds a confirm dialog layout to a ConfirmDialogViewModel by looking up the layout's views,
 * attaching four click listeners and copying the title and two button labels from the view model's
 * dialog data onto them. Setting the view model marks a dirty bit and requests a rebind.
 * executeBindings later reads and clears those bits under the object's lock and refreshes only
 * what they cover. Clicks arrive through onClick with a source id that picks the view-model action
 * to run, and each action is skipped while no view model is set.
 */
package com.velnezo.dialog.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velnezo.dialog.BR;
import com.velnezo.dialog.R;
import com.velnezo.dialog.confirmdialog.ConfirmDialogData;
import com.velnezo.dialog.confirmdialog.ConfirmDialogViewModel;
import com.velnezo.dialog.generated.callback.ClickListenerImpl;

public class ConfirmDialogBinding extends ConfirmDialogBaseBinding implements ClickListenerImpl.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id-only view to its slot in the array built by mapBindings; slots 7 to 12 come
     * from here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_1, 7);
        sViewsWithIds.put(R.id.imgBg1, 8);
        sViewsWithIds.put(R.id.header_container, 9);
        sViewsWithIds.put(R.id.img3, 10);
        sViewsWithIds.put(R.id.button_container, 11);
        sViewsWithIds.put(R.id.v01, 12);
    }
    private final ImageView closeImage;
    private final LinearLayout contentContainer;
    private final Button positiveButton;
    // click listeners, each bound to one source id
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    /**
     * Bit value 1 marks a new view model and bit value 2 marks a full rebind that also attaches
     * listeners and backgrounds. Starting with every bit set means nothing is treated as clean
     * before the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ConfirmDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 13 is the size of the bindings array, which covers slots 0 through 12 as read by the
        // private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ConfirmDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[10]
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[8]
            , (TextView) bindings[2]
            , (View) bindings[12]
            );
        this.closeImage = (ImageView) bindings[6];

        this.closeImage.setTag(null);
        this.contentContainer = (LinearLayout) bindings[0];

        this.contentContainer.setTag(null);
        this.iconView.setTag(null);
        this.closeIcon.setTag(null);
        this.positiveButton = (Button) bindings[5];

        this.positiveButton.setTag(null);
        this.confirmButton.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Each listener's number is the source id that onClick switches on. For example,
        // mCallback1 carries 4, so a click on the close image runs case 4.
        mCallback1 = new ClickListenerImpl(this, 4);
        mCallback2 = new ClickListenerImpl(this, 1);
        mCallback3 = new ClickListenerImpl(this, 3);
        mCallback4 = new ClickListenerImpl(this, 2);
        // Sets the full-rebind bit so the first executeBindings pass attaches listeners and writes
        // the texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 2 rather than OR-ing it in, which replaces any pending bits. Bit 2
                // passes both the 0x3 and 0x2 checks in executeBindings, so the text update still
                // happens.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // it was ignored.
        if (BR.viewModel == variableId) {
            setViewModel((ConfirmDialogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ConfirmDialogViewModel ViewModel) {
        // The field is stored before the dirty bit is set, so the rebind that follows reads the
        // new view model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never schedules a rebind.
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                ConfirmDialogViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // Works on a local copy of the field, so a concurrent setViewModel cannot make it
                // null between this check and the call.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Case 1 comes from the content container's listener, so tapping the container
                    // confirms with true.
                    viewModel.confirm(true);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                ConfirmDialogViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Case 2 comes from confirmButton's listener and passes the clicked view
                    // together with the view model's dismiss event.
                    com.velnezo.customview.views.ViewRefresher.refresh(callbackArg_0, viewModel.getDismissEvent());
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                ConfirmDialogViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Case 3 comes from positiveButton's listener and passes the clicked view with
                    // the positive event.
                    com.velnezo.customview.views.ViewRefresher.refresh(callbackArg_0, viewModel.getPositiveEvent());
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                ConfirmDialogViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Case 4 comes from the close image's listener and confirms with false.
                    viewModel.confirm(false);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags under the lock means bits set by a later setViewModel
            // stay pending for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        String viewModelDataPositiveText = null;
        String viewModelDataNegativeText = null;
        ConfirmDialogData viewModelData = null;
        String viewModelDataTitle = null;
        ConfirmDialogViewModel viewModel = this.viewModel;

        // Mask 0x3 matches either bit. If the view model or its data is null, the three strings
        // stay null and are written as null below, which clears the texts.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getConfirmDialogData()
                    viewModelData = viewModel.getConfirmDialogData();
                }

                if (viewModelData != null) {
                    // read viewModel.getConfirmDialogData().getTitle()
                    viewModelDataTitle = viewModelData.getTitle();
                    // read viewModel.getConfirmDialogData().getNegativeText()
                    viewModelDataNegativeText = viewModelData.getNegativeText();
                    // read viewModel.getConfirmDialogData().getPositiveText()
                    viewModelDataPositiveText = viewModelData.getPositiveText();
                }
        }
        // Runs only on a full rebind. A plain setViewModel sets flags to 1, so 1 & 0x2 is 0 and
        // this block is skipped. Listeners read this.viewModel at click time, so they need no
        // re-attaching.
        if ((dirtyFlags & 0x2L) != 0) {

            this.confirmButton.setOnClickListener(mCallback4);
            com.velnezo.customview.binding.adapter.ViewBindings.loadBackgroundFromCache(this.confirmButton, 169);
            com.velnezo.customview.binding.adapter.ViewBindings.loadImageById(this.iconView, 102);
            com.velnezo.customview.binding.adapter.ViewBindings.loadBackgroundFromCache(this.closeIcon, 142);
            this.contentContainer.setOnClickListener(mCallback2);
            this.positiveButton.setOnClickListener(mCallback3);
            com.velnezo.customview.binding.adapter.ViewBindings.loadBackgroundById(this.positiveButton, 171);

            this.closeImage.setOnClickListener(mCallback1);
        }
        // Uses the same mask as the read step above, so the texts are written whenever they were
        // just read.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.confirmButton, viewModelDataNegativeText);
            TextViewBindingAdapter.setText(this.positiveButton, viewModelDataPositiveText);
            TextViewBindingAdapter.setText(this.titleView, viewModelDataTitle);
        }
    }
}
