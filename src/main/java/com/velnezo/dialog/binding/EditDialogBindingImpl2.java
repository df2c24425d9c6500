/*
 * Binds the edit dialog's views to an EditViewModel. It maps the inflated views and routes close
 * and confirm clicks back to the view model. It pushes input text, the counter value, the send
 * icon and the editor action into the views. Changes are kept as bits in mDirtyFlags: 0x1 for the
 * inputText LiveData, 0x2 for the LiveData observed as local field 1, 0x4 for a new view model and
 * 0x8 for a full invalidate. executeBindings takes and clears these bits under the lock, then
 * refreshes only the views whose masks match. Text typed into inputEdit flows the other way,
 * through inputListener into inputText.
 */
package com.velnezo.dialog.binding;

import androidx.lifecycle.MutableLiveData;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.velnezo.customview.binding.adapter.ViewBindings;
import com.velnezo.dialog.BR;
import com.velnezo.dialog.R;
import com.velnezo.dialog.base.BaseViewModel;
import com.velnezo.dialog.generated.callback.ClickListenerImpl;
import com.velnezo.dialog.edit.EditViewModel;

public class EditDialogBindingImpl2 extends EditDialogBinding2 implements ClickListenerImpl.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views found by id alone to slots 8 to 11 of the bindings array. The
     * other slots are found through the binding tags that the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cnsMain, 8);
        sViewsWithIds.put(R.id.header_container1, 9);
        sViewsWithIds.put(R.id.img_2, 10);
        sViewsWithIds.put(R.id.v01, 11);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Both listeners are built once in the constructor and forward to onClick, with id 2 for close
     * and id 1 for confirm. They are attached to their views only during a full-invalidate pass.
     */
    @Nullable
    private final android.view.View.OnClickListener cancelClickListener;
    @Nullable
    private final android.view.View.OnClickListener confirmClickListener;
    // writes the edited text back into viewModel.inputText
    private InverseBindingListener inputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String inputText = TextViewBindingAdapter.getTextString(inputEdit);
            EditViewModel viewModel = EditDialogBindingImpl2.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelInputText = viewModel.getInputText();
                if (viewModelInputText != null) {
                    viewModelInputText.setValue(inputText);
                }
            }
        }
    };
    /**
     * A value of -1 sets every bit so the binding starts out dirty. The constructor's
     * invalidateAll then narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;
    public EditDialogBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 12-slot array, indices 0 to 11. Index 0 is
        // the root LinearLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private EditDialogBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two LiveData registrations
        // (slots 0 and 1) in executeBindings. Each bindings index must line up with its positional
        // parameter in EditDialogBinding2's constructor.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[8]
            , (ImageView) bindings[7]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[10]
            , (Button) bindings[2]
            , (ImageView) bindings[6]
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (EditText) bindings[3]
            , (TextView) bindings[5]
            , (View) bindings[11]
            );
        // Clears the binding markers that mapBindings used to locate these views.
        this.closeIcon.setTag(null);
        this.confirmButton.setTag(null);
        this.clearIcon.setTag(null);
        this.searchIcon.setTag(null);
        this.sendIcon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.inputEdit.setTag(null);
        this.counterText.setTag(null);
        setRootTag(root);
        // listeners
        cancelClickListener = new ClickListenerImpl(this, 2);
        confirmClickListener = new ClickListenerImpl(this, 1);
        // Sets the full-invalidate bit so the first pass attaches listeners, loads the fixed
        // drawables and installs the text watcher.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x8 falls inside every mask tested in
                // executeBindings (0xf, 0xd, 0xc, 0xe), so this bit alone forces every part to
                // rebind.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any change until executeBindings takes a snapshot and zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and changes nothing.
        // A value that is not an EditViewModel fails the cast with a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((EditViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EditViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in masks 0xd, 0xc and 0xe. A new view model therefore re-reads text,
            // action, send icon and counter, and re-registers both LiveData observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed LiveData changes. Id 0 is the observer registered with inputText
        // and id 1 the one registered with counterText in executeBindings. Returning true makes
        // the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInputText((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTextColor((MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInputText(MutableLiveData<java.lang.String> ViewModelInputText, int fieldId) {
        // Only the whole-value notification BR._all marks the flag; any other field id returns
        // false and leaves the flags as they were.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextColor(MutableLiveData<java.lang.Integer> ViewModelTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int bindingId, View view) {
        switch (bindingId) {
            // Each case reads the field once into a local, so a null view model turns the click
            // into a no-op.
            case 1: {
                // viewModel.confirm(view)
                EditViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.confirm(view);
                }
                break;
            }
            case 2: {
                // viewModel.close()
                BaseViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.close();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot and clears it under the lock. A change arriving after this point sets
        // fresh bits and triggers another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditViewModel viewModel = this.viewModel;
        int viewModelSendIcon = 0;
        java.lang.String viewModelInputTextValue;
        TextView.OnEditorActionListener viewModelAction;
        int viewModelCounterTextValue;

        // 0xf covers every bit. With no bits set the reads are skipped, and the default values
        // reach no view because each view update below is gated by its own mask.
        if ((dirtyFlags & 0xfL) != 0) {
                // 0xd is 0x8|0x4|0x1, so text is re-read on a full invalidate, a new view model or
                // an inputText change. Example: flags 0x1 run this branch, while 0x1&0xc and
                // 0x1&0xe are 0, so action, send icon and counter stay as they were.
                if ((dirtyFlags & 0xdL) != 0) {
                        LiveData viewModelInputText;
                        if (viewModel != null) {
                            // read viewModel.inputText
                            viewModelInputText = viewModel.getInputText();
                        } else {
                            viewModelInputText = null;
                        }
                        // Registering null on slot 0 drops the earlier observer. Once the view
                        // model is null or replaced, the old LiveData no longer triggers rebinds.
                        updateLiveDataRegistration(0, viewModelInputText);
                        if (viewModelInputText != null) {
                            viewModelInputTextValue = (java.lang.String) viewModelInputText.getValue();
                        } else {
                            viewModelInputTextValue = null;
                        }
                } else {
                        viewModelInputTextValue = null;
                }
                // 0xc is 0x8|0x4. Action and send icon come from plain getters that are not
                // observed, so they refresh only on a full invalidate or a new view model.
                if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                        // read viewModel.action and viewModel.sendIcon
                        viewModelAction = viewModel.getAction();
                        viewModelSendIcon = viewModel.getSendIcon();
                } else {
                        viewModelAction = null;
                        viewModelSendIcon = 0;
                }
                if ((dirtyFlags & 0xeL) != 0) {
                        LiveData viewModelCounterText;
                        if (viewModel != null) {
                            // read viewModel.counterText
                            viewModelCounterText = viewModel.getCounterText();
                        } else {
                            viewModelCounterText = null;
                        }
                        // Slot 1 is the local field id that onFieldChange routes to
                        // onChangeTextColor and bit 0x2.
                        updateLiveDataRegistration(1, viewModelCounterText);
                        // safeUnbox turns a missing LiveData or a null value into 0.
                        viewModelCounterTextValue = ViewDataBinding.safeUnbox(
                                viewModelCounterText != null ? (java.lang.Integer) viewModelCounterText.getValue() : null);
                } else {
                        viewModelCounterTextValue = 0;
                }
        } else {
                viewModelInputTextValue = null;
                viewModelAction = null;
                viewModelCounterTextValue = 0;
        }
        // Runs only after invalidateAll. It attaches the click listeners, loads fixed drawables by
        // numeric id and installs the text watcher whose attribute-change callback is
        // inputListener. The three null arguments leave the before, on and after text callbacks
        // unset.
        if ((dirtyFlags & 0x8L) != 0) {
            this.closeIcon.setOnClickListener(cancelClickListener);
            this.confirmButton.setOnClickListener(confirmClickListener);
            ViewBindings.loadBackgroundById(this.confirmButton, 169);
            ViewBindings.loadImageById(this.clearIcon, 102);
            ViewBindings.loadBackgroundById(this.searchIcon, 142);
            ViewBindings.loadBackgroundById(this.inputEdit, 185);
            TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, null, inputListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindings.loadBitmapFromCache(this.sendIcon, viewModelSendIcon);
            ViewBindings.setEditorActionListener(this.inputEdit, viewModelAction);
        }
        // TextViewBindingAdapter.setText leaves the view alone when the text already matches. This
        // stops a typed value that inputListener wrote into inputText from being written back into
        // the field.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.inputEdit, viewModelInputTextValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A missing counter value arrives here as 0 because of the unboxing above.
            TextBindings.setCount(this.counterText, viewModelCounterTextValue);
        }
    }
}
