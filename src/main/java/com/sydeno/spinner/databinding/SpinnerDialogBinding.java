/*
 * Binding for the spinner dialog: it maps the inflated views, observes three LiveData values on
 * SpinnerViewModel (spinning state, price text, count), and derives visibility and text from them.
 * Changes set bits in mDirtyFlags through onFieldChange, setViewModel or invalidateAll, and
 * requestRebind later runs executeBindings. That method takes and clears the bits under the lock,
 * then touches only the views whose inputs changed. Clicks go through two ClickListener instances
 * to handleClick, which forwards to spin or onFocusChange on the view model.
 */
package com.sydeno.spinner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.sydeno.spinner.BindingIds;
import com.sydeno.spinner.R;
import com.sydeno.spinner.SpinnerViewModel;
import com.sydeno.spinner.generated.callback.ClickListener;
import com.sydeno.velnezo.zebelkhanhelpers.FontTextView;
import com.velnezo.customview.binding.adapter.ViewBindings;

import rubikstudio.library.LuckyWheelView;

public class SpinnerDialogBinding extends SpinnerDialogBindingBase implements ClickListener.ClickHandler {

    /**
     * Null because the layout has no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps view ids without binding tags to their slots (9–13) in the array from mapBindings.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Id 2, set on the close icon; handleClick turns it into onFocusChange.
     */
    private final View.OnClickListener clickListenerTwo;
    /**
     * Id 1, set on the action layout; handleClick turns it into spin.
     */
    private final View.OnClickListener clickListenerOne;
    private final ImageView ivWheelBg;
    private final ImageView ivPointer;
    private final ImageView ivSpinButton;
    private final TextView tvTitle;
    private final ImageView ivClose;
    // Bits 0-2: observed LiveData, bit 3: view model, bit 4: full rebind
    private long mDirtyFlags;

    public SpinnerDialogBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
        // 14 is the number of slots, indexes 0–13, read by the private constructor.
        this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 14, INCLUDES, VIEWS_WITH_IDS));
    }

    private SpinnerDialogBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
        // 3 is the number of observed LiveData slots, matching registration indexes 0, 1 and 2 in
        // executeBindings.
        super(paramDataBindingComponent, paramView, 3, (ConstraintLayout) paramArrayOfObject[4], (ConstraintLayout) paramArrayOfObject[6], (ConstraintLayout) paramArrayOfObject[10], (ConstraintLayout) paramArrayOfObject[9], (ConstraintLayout) paramArrayOfObject[0], (ImageView) paramArrayOfObject[12], (LuckyWheelView) paramArrayOfObject[11], (FontTextView) paramArrayOfObject[5], (View) paramArrayOfObject[13]);
        this.mDirtyFlags = -1L;
        // mapBindings has already found these views by their tags, so the tags are cleared.
        this.actionLayout.setTag(null);
        this.messageLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.ivWheelBg = (ImageView) paramArrayOfObject[1];
        this.ivWheelBg.setTag(null);
        this.ivPointer = (ImageView) paramArrayOfObject[2];
        this.ivPointer.setTag(null);
        this.ivSpinButton = (ImageView) paramArrayOfObject[3];
        this.ivSpinButton.setTag(null);
        this.tvTitle = (TextView) paramArrayOfObject[7];
        this.tvTitle.setTag(null);
        this.ivClose = (ImageView) paramArrayOfObject[8];
        this.ivClose.setTag(null);
        this.messageText.setTag(null);
        // Links this binding to the root view.
        setRootTag(paramView);
        this.clickListenerTwo = new ClickListener(this, 2);
        this.clickListenerOne = new ClickListener(this, 1);
        // Marks a full rebind so the first pass also sets listeners and images.
        invalidateAll();
    }

    /**
     * Only a whole-value change (ALL) sets bit 0; returning true tells the base class a rebind is
     * needed.
     */
    private boolean onBooleanChanged(MutableLiveData<Boolean> param1p, int param1Int) {
        if (param1Int == BindingIds.ALL)
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        return false;
    }

    private boolean onStringChanged(MutableLiveData<String> param1p, int param1Int) {
        if (param1Int == BindingIds.ALL)
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        return false;
    }

    private boolean onIntegerChanged(MutableLiveData<Integer> param1p, int param1Int) {
        if (param1Int == BindingIds.ALL)
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with bit 4, which lies in every mask tested in
            // executeBindings, so every section runs.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
        // Slot 0 holds isSpinning, 1 holds getPrice and 2 holds getCount, as registered in
        // executeBindings.
        switch (paramInt1) {
            default:
                return false;
            case 2:
                return onIntegerChanged((MutableLiveData<Integer>) paramObject, paramInt2);
            case 1:
                return onStringChanged((MutableLiveData<String>) paramObject, paramInt2);
            case 0:
                break;
        }
        return onBooleanChanged((MutableLiveData<Boolean>) paramObject, paramInt2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 15 is accepted; any other id returns false without storing anything.
        if (BindingIds.STATE_PROPERTY == variableId) {
            setViewModel((SpinnerViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(SpinnerViewModel paramSpinnerViewModel) {
        this.viewModel = paramSpinnerViewModel;
        synchronized (this) {
            // Bit 3 lies in masks 0x1F, 0x1D and 0x1A but not 0x10, so a new view model reruns
            // visibility and text but not the one-time listener setup.
            this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.STATE_PROPERTY);
        super.requestRebind();
    }

    @Override
    public final void handleClick(int paramInt, View paramView) {
        SpinnerViewModel spinnerViewModel;
        // Id 2 calls onFocusChange(view, true) and id 1 falls through to spin; with no view model,
        // neither does anything.
        switch (paramInt) {
            default:
                return;
            case 2:
                spinnerViewModel = this.viewModel;
                if (spinnerViewModel != null)
                    spinnerViewModel.onFocusChange(paramView, true);
                return;
            case 1:
                break;
        }
        spinnerViewModel = this.viewModel;
        if (spinnerViewModel != null)
            spinnerViewModel.spin(paramView);
    }

    @Override
    protected void executeBindings() {
        long l1;
        synchronized (this) {
            l1 = this.mDirtyFlags;
            // Clearing inside the lock means a change arriving during binding sets fresh bits for
            // the next pass instead of being lost.
            this.mDirtyFlags = 0L;
        }
        SpinnerViewModel spinnerViewModel = this.viewModel;
        boolean notHidden;
        String str1;
        if ((l1 & 0x1FL) != 0L) {
            // 0x1D covers spinning, count, view model and full rebind: visibility depends on both
            // the spinning state and the count.
            if ((l1 & 0x1DL) != 0L) {
                LiveData<Boolean> hiddenData;
                if (spinnerViewModel != null) {
                    hiddenData = spinnerViewModel.isSpinning();
                } else {
                    hiddenData = null;
                }
                // Points observer slot 0 at the current LiveData, so later changes arrive as
                // onFieldChange(0, …).
                updateLiveDataRegistration(0, hiddenData);
                // safeUnbox turns null into false, so with no view model or no value the dialog
                // counts as not spinning.
                notHidden = !safeUnbox(hiddenData != null ? hiddenData.getValue() : null);
                if ((l1 & 0x1DL) != 0L) {
                    if (notHidden) {
                        // These high bits exist only in the local copy. 0x100 and 0x400 enable the
                        // count step below; when spinning, 0x80 and 0x200 leave 0x500 clear, so
                        // the count is neither read nor registered.
                        l1 |= 0x100L;
                        l1 |= 0x400L;
                    } else {
                        l1 |= 0x80L;
                        l1 |= 0x200L;
                    }
                }
            } else {
                notHidden = false;
            }
            // 0x1A covers price, view model and full rebind.
            if ((l1 & 0x1AL) != 0L) {
                LiveData<String> textData;
                if (spinnerViewModel != null) {
                    textData = spinnerViewModel.getPrice();
                } else {
                    textData = null;
                }
                updateLiveDataRegistration(1, textData);
                if (textData != null) {
                    str1 = textData.getValue();
                } else {
                    str1 = null;
                }
            } else {
                str1 = null;
            }
        } else {
            str1 = null;
            notHidden = false;
        }
        // The message is shown when the count is below one, the title when it is above zero
        boolean showMessage;
        boolean showTitle;
        if ((l1 & 0x500L) != 0L) {
            LiveData<Integer> countData;
            if (spinnerViewModel != null) {
                countData = spinnerViewModel.getCount();
            } else {
                countData = null;
            }
            updateLiveDataRegistration(2, countData);
            // A null count unboxes to 0. For example, not spinning with count 0 gives the message
            // but no title; count 3 gives the title and hides the message.
            int count = safeUnbox(countData != null ? countData.getValue() : null);
            showTitle = (l1 & 0x400L) != 0L && count > 0;
            showMessage = (l1 & 0x100L) != 0L && count < 1;
        } else {
            showTitle = false;
            showMessage = false;
        }
        // These defaults reach the views only when the 0x1D block runs, and that block reassigns
        // them.
        int messageVisibility = View.VISIBLE;
        int titleVisibility = View.VISIBLE;
        if ((l1 & 0x1DL) != 0L) {
            // While spinning, both the message and the title are hidden whatever the count.
            if (!notHidden) {
                showMessage = false;
            }
            if (!notHidden) {
                showTitle = false;
            }
            if ((l1 & 0x1DL) != 0L) {
                l1 |= showMessage ? 0x40L : 0x20L;
            }
            if ((l1 & 0x1DL) != 0L) {
                l1 |= showTitle ? 0x1000L : 0x800L;
            }
            messageVisibility = showMessage ? View.VISIBLE : View.GONE;
            titleVisibility = showTitle ? View.VISIBLE : View.GONE;
        }
        // Bit 4 comes only from invalidateAll, so listeners and cached images are applied once per
        // full rebind, not on each data change.
        if ((l1 & 0x10L) != 0L) {
            this.actionLayout.setOnClickListener(this.clickListenerOne);
            ViewBindings.loadBackgroundFromCache(this.ivWheelBg, 52);
            ViewBindings.spin(this.ivPointer, 20);
            ViewBindings.loadBackgroundFromCache(this.ivPointer, 64);
            ViewBindings.loadImageById(this.ivSpinButton, 172);
            this.ivClose.setOnClickListener(this.clickListenerTwo);
        }
        if ((l1 & 0x1DL) != 0L) {
            // The message layout and message text always share one visibility; the title has its
            // own.
            this.messageLayout.setVisibility(messageVisibility);
            this.tvTitle.setVisibility(titleVisibility);
            this.messageText.setVisibility(messageVisibility);
        }
        // The price string is what fills messageText.
        if ((l1 & 0x1AL) != 0L)
            TextViewBindingAdapter.setText(this.messageText, str1);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change is still waiting for executeBindings.
            return (this.mDirtyFlags != 0L);
        }
    }

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slots 9–13 follow the tagged views at 0–8 in the same 14-entry array.
        VIEWS_WITH_IDS.put(R.id.cnsMain, 9);
        VIEWS_WITH_IDS.put(R.id.cns02, 10);
        VIEWS_WITH_IDS.put(R.id.luckyWheel, 11);
        VIEWS_WITH_IDS.put(R.id.img01, 12);
        VIEWS_WITH_IDS.put(R.id.v01, 13);
    }
}
