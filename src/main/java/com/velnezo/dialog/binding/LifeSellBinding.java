/*
 * Binds a purchase dialog's views to a PurchaseViewModel: nine LiveData values from the view model
 * become texts, visibilities, a switch state and an image background, and taps on five views are
 * routed back to view-model methods. Change notices from each LiveData and from setViewModel set
 * bits in mDirtyFlags. requestRebind later triggers executeBindings, which clears the flags,
 * recomputes only the sections whose bits are set, and then runs the three included item bindings.
 * invalidateAll sets the bit that makes every section and the one-time static setup run, and the
 * constructor relies on it for the first pass.
 */
package com.velnezo.dialog.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.velnezo.customview.binding.adapter.ViewBindings;
import com.velnezo.dialog.BR;
import com.velnezo.dialog.R;
import com.velnezo.dialog.buylife.PurchaseViewModel;

public class LifeSellBinding extends NotificationDialogBinding implements com.velnezo.dialog.generated.callback.ClickListenerImpl.ClickHandler {

    /**
     * Slots 11, 12 and 13 of the bindings array each include one life_sell_item layout, whose
     * binding lands in slots 15, 16 and 17; the size 25 matches the array that mapBindings builds.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots 18 to 24, for views found by id rather than by binding
     * tag.
     */
    private static final SparseIntArray sViewsWithIds;
    private final android.widget.TextView statusText;
    private final android.widget.TextView lifeStatusText;
    private final com.velnezo.dialog.binding.BonusInfoBinding sellItem1;
    private final com.velnezo.dialog.binding.BonusInfoBinding sellItem2;
    private final com.velnezo.dialog.binding.BonusInfoBinding sellItem3;
    private final android.widget.ImageView mboundView14;
    /**
     * Click listeners built once in the constructor; each carries its number (1 to 5) back to
     * onClick as sourceId, which picks the view-model call.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.ImageView mboundView2;
    /**
     * Bit set of pending changes, guarded by synchronized(this): bits 0x1 to 0x100 are LiveData
     * slots 0 to 8, 0x200 is a new view model and 0x400 is a full invalidation; higher bits are
     * added only inside executeBindings, on a local copy.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(11, new String[]{"life_sell_item"}, new int[]{15}, new int[]{R.layout.life_sell_item});
        sIncludes.setIncludes(12, new String[]{"life_sell_item"}, new int[]{16}, new int[]{R.layout.life_sell_item});
        sIncludes.setIncludes(13, new String[]{"life_sell_item"}, new int[]{17}, new int[]{R.layout.life_sell_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_1, 18);
        sViewsWithIds.put(R.id.cnsMain, 19);
        sViewsWithIds.put(R.id.header_container, 20);
        sViewsWithIds.put(R.id.cns01, 21);
        sViewsWithIds.put(R.id.text_2, 22);
        sViewsWithIds.put(R.id.text_4, 23);
        sViewsWithIds.put(R.id.v01, 24);
    }

    public LifeSellBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated view tree and fills a 25-slot array using sIncludes and
        // sViewsWithIds, which the private constructor then unpacks by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private LifeSellBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine is the count of observed LiveData slots (0 to 8) used by onFieldChange and
        // updateLiveDataRegistration; the other slots are cast and handed to the superclass
        // constructor.
        super(bindingComponent, root, 9, (androidx.constraintlayout.widget.ConstraintLayout) bindings[21], (androidx.constraintlayout.widget.ConstraintLayout) bindings[19], (androidx.constraintlayout.widget.ConstraintLayout) bindings[20], (androidx.constraintlayout.widget.ConstraintLayout) bindings[10], (androidx.constraintlayout.widget.ConstraintLayout) bindings[18], (android.widget.ImageView) bindings[6], (android.widget.LinearLayout) bindings[11], (android.widget.LinearLayout) bindings[12], (android.widget.LinearLayout) bindings[13], (android.widget.Switch) bindings[9], (com.sydeno.velnezo.zebelkhanhelpers.MyTextView) bindings[3], (com.sydeno.velnezo.zebelkhanhelpers.MyTextView) bindings[22], (com.sydeno.velnezo.zebelkhanhelpers.MyTextView) bindings[23], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[7], (android.view.View) bindings[24]);
        // Tags on bound views carried the slot markers that mapBindings read; they are cleared
        // once the views are stored.
        this.headerContainer.setTag(null);
        this.iconImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.sellItem1 = (com.velnezo.dialog.binding.BonusInfoBinding) bindings[15];
        // setContainedBinding makes each included item binding a child, so its rebinds are driven
        // through this binding.
        this.setContainedBinding(this.sellItem1);
        this.sellItem2 = (com.velnezo.dialog.binding.BonusInfoBinding) bindings[16];
        this.setContainedBinding(this.sellItem2);
        this.sellItem3 = (com.velnezo.dialog.binding.BonusInfoBinding) bindings[17];
        this.setContainedBinding(this.sellItem3);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.lifeStatusText = (android.widget.TextView) bindings[4];
        this.lifeStatusText.setTag(null);
        this.statusText = (android.widget.TextView) bindings[8];
        this.statusText.setTag(null);
        this.rowOne.setTag(null);
        this.rowTwo.setTag(null);
        this.rowThree.setTag(null);
        this.toggleSwitch.setTag(null);
        this.titleText.setTag(null);
        this.labelText.setTag(null);
        this.captionText.setTag(null);
        // setRootTag attaches this binding to the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        this.mCallback1 = new com.velnezo.dialog.generated.callback.ClickListenerImpl(this, 1);
        this.mCallback3 = new com.velnezo.dialog.generated.callback.ClickListenerImpl(this, 3);
        this.mCallback2 = new com.velnezo.dialog.generated.callback.ClickListenerImpl(this, 2);
        this.mCallback4 = new com.velnezo.dialog.generated.callback.ClickListenerImpl(this, 4);
        this.mCallback5 = new com.velnezo.dialog.generated.callback.ClickListenerImpl(this, 5);
        // Sets the full-invalidation bit and schedules the first bind, which also installs the
        // click listeners and the fixed item contents.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x400 is part of every section mask (0x601, 0x602 … 0x700)
            // and of the static-setup check, so this one bit re-runs everything; for example,
            // 0x400 & 0x610 is non-zero, so the amount section runs.
            mDirtyFlags = 0x400L;
        }
        // Each included item binding keeps its own flags, so each is invalidated separately before
        // one rebind is requested.
        sellItem1.invalidateAll();
        sellItem2.invalidateAll();
        sellItem3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work exists while any own flag is set or while any of the three item
            // bindings reports its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sellItem1.hasPendingBindings()) {
            return true;
        }
        if (sellItem2.hasPendingBindings()) {
            return true;
        }
        if (sellItem3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings;
        // each case sets that slot's bit so only the sections reading it re-run. Returning true
        // asks ViewDataBinding to schedule a rebind; unknown ids return false and change nothing.
        switch (localFieldId) {
            case 0:
                return onTypeChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1:
                return onCountChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2:
                return onLifeTextChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 3:
                return onEnabledChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4:
                return onAmountChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5:
                return onVisibleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6:
                return onIconIdChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7:
                return onLabelChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 8:
                return onTitleChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Local field 0 is the LiveData registered from getDurationText. Only BR._all, the id that
     * LiveData changes are reported with, marks bit 0x1; any other fieldId is ignored.
     */
    private boolean onTypeChanged(androidx.lifecycle.MutableLiveData<String> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 1 (getTimePrice); bit 0x2 drives the second item's subtitle and rowTwo's
     * visibility.
     */
    private boolean onCountChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 2 (getLifeText); bit 0x4 re-runs the life-status text and the header title.
     */
    private boolean onLifeTextChanged(androidx.lifecycle.MutableLiveData<String> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 3 (getAutoRefill); bit 0x8 updates the switch's checked state.
     */
    private boolean onEnabledChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 4 (getFullPrice); bit 0x10 updates the first item's subtitle and rowOne's
     * visibility.
     */
    private boolean onAmountChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 5 (getCanRefill); bit 0x20 updates rowThree's visibility.
     */
    private boolean onVisibleChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 6 (getTimeLimit); bit 0x40 reloads the background of mboundView1.
     */
    private boolean onIconIdChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 7 (getMinutesText); bit 0x80 updates captionText.
     */
    private boolean onLabelChanged(androidx.lifecycle.MutableLiveData<String> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 8 (getHoursText); bit 0x100 updates labelText.
     */
    private boolean onTitleChanged(androidx.lifecycle.MutableLiveData<String> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData is observed only while a lifecycle owner is set, so the owner is passed on to
        // the three item bindings too; without it their own LiveData would not update them.
        super.setLifecycleOwner(lifecycleOwner);
        sellItem1.setLifecycleOwner(lifecycleOwner);
        sellItem2.setLifecycleOwner(lifecycleOwner);
        sellItem3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted; other ids return false so callers know the variable was
        // not taken. A value of another type fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.velnezo.dialog.buylife.PurchaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.velnezo.dialog.buylife.PurchaseViewModel ViewModel) {
        // Bit 0x200 is in every section mask, so a new view model re-reads and re-registers all
        // nine LiveData values; the 0x400 static setup does not run again.
        mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock lets change notices that arrive during
        // binding set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PurchaseViewModel viewModel = mViewModel;
        String titleValue = null;
        String typeValue;
        int typeFullGone;
        int typeFullVisible;
        String countText;
        int countVisibility;
        String lifeValue;
        boolean lifeEnded;
        int amountVisibility;
        int optionVisibility;
        String labelValue;
        String amountText;
        int iconId;
        boolean enabled;
        // 0x7ff covers bits 0x1 to 0x400; when none of them is set, every value takes its default
        // below and only the item bindings are run.
        if ((dirtyFlags & 0x7ffL) != 0L) {
            long typeFlags = dirtyFlags & 0x601L;
            if (typeFlags != 0L) {
                LiveData viewModelType = null;
                if (viewModel != null) {
                    // read ViewModel.type
                    viewModelType = viewModel.getDurationText();
                }
                // Re-registers slot 0: the slot's previous LiveData stops being observed and the
                // new one is observed, while null only stops observing.
                updateLiveDataRegistration(0, viewModelType);
                if (viewModelType != null) {
                    typeValue = (String) viewModelType.getValue();
                } else {
                    typeValue = null;
                }
                // reference comparison against the literal
                boolean typeIsFull = typeValue == "FULL";
                if (typeFlags != 0L) {
                    if (typeIsFull) {
                        dirtyFlags |= 0x10000L | 0x40000L;
                    } else {
                        dirtyFlags |= 0x8000L | 0x20000L;
                    }
                }
                // When typeIsFull, the icon, label and caption are hidden and statusText is shown
                // with the value; otherwise statusText is hidden and the other three are shown.
                typeFullGone = typeIsFull ? View.GONE : View.VISIBLE;
                typeFullVisible = typeIsFull ? View.VISIBLE : View.GONE;
            } else {
                typeValue = null;
                typeFullGone = 0;
                typeFullVisible = 0;
            }
            long countFlags = dirtyFlags & 0x602L;
            if (countFlags != 0L) {
                LiveData viewModelCount = null;
                if (viewModel != null) {
                    // read ViewModel.count
                    viewModelCount = viewModel.getTimePrice();
                }
                updateLiveDataRegistration(1, viewModelCount);
                java.lang.Integer count;
                if (viewModelCount != null) {
                    count = (java.lang.Integer) viewModelCount.getValue();
                } else {
                    count = null;
                }
                // safeUnbox maps a null Integer to 0, so a missing count hides rowTwo. countText
                // is built from the boxed value, so a count of 3 gives "3" with the row shown,
                // while null gives "null" behind a hidden row.
                int countValue = ViewDataBinding.safeUnbox(count);
                countText = "" + count;
                boolean countIsZero = countValue == 0;
                if (countFlags != 0L) {
                    dirtyFlags |= countIsZero ? 0x4000L : 0x2000L;
                }
                countVisibility = countIsZero ? View.GONE : View.VISIBLE;
            } else {
                countText = null;
                countVisibility = 0;
            }
            long lifeFlags = dirtyFlags & 0x604L;
            if (lifeFlags != 0L) {
                LiveData viewModelLife = null;
                if (viewModel != null) {
                    // read ViewModel.life
                    viewModelLife = viewModel.getLifeText();
                }
                updateLiveDataRegistration(2, viewModelLife);
                if (viewModelLife != null) {
                    lifeValue = (String) viewModelLife.getValue();
                } else {
                    lifeValue = null;
                }
                // reference comparison against the literal
                lifeEnded = lifeValue == "0";
                if (lifeFlags != 0L) {
                    // lifeEnded picks one of the two header-text bits, 0x1000 when true and 0x800
                    // when false; these bits are read after the sections to choose the title
                    // string.
                    if (lifeEnded) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            } else {
                lifeValue = null;
                lifeEnded = false;
            }
            if ((dirtyFlags & 0x608L) != 0L) {
                LiveData viewModelEnabled = null;
                if (viewModel != null) {
                    // read ViewModel.enabled
                    viewModelEnabled = viewModel.getAutoRefill();
                }
                updateLiveDataRegistration(3, viewModelEnabled);
                // safeUnbox turns a null Boolean into false, so the switch is unchecked while
                // there is no view model or no value.
                enabled = ViewDataBinding.safeUnbox(viewModelEnabled != null ? (java.lang.Boolean) viewModelEnabled.getValue() : null);
            } else {
                enabled = false;
            }
            long amountFlags = dirtyFlags & 0x610L;
            if (amountFlags != 0L) {
                LiveData viewModelAmount = null;
                if (viewModel != null) {
                    // read ViewModel.amount
                    viewModelAmount = viewModel.getFullPrice();
                }
                updateLiveDataRegistration(4, viewModelAmount);
                java.lang.Integer amount;
                if (viewModelAmount != null) {
                    amount = (java.lang.Integer) viewModelAmount.getValue();
                } else {
                    amount = null;
                }
                // Same pattern as the count: an amount of 0 or null hides rowOne, and amountText
                // feeds the first item's subtitle; for example, 120 gives "120" with the row
                // shown.
                int amountValue = ViewDataBinding.safeUnbox(amount);
                amountText = "" + amount;
                boolean amountIsZero = amountValue == 0;
                if (amountFlags != 0L) {
                    dirtyFlags |= amountIsZero ? 0x400000L : 0x200000L;
                }
                amountVisibility = amountIsZero ? View.GONE : View.VISIBLE;
            } else {
                amountText = null;
                amountVisibility = 0;
            }
            long visibleFlags = dirtyFlags & 0x620L;
            if (visibleFlags != 0L) {
                LiveData viewModelVisible = null;
                if (viewModel != null) {
                    // read ViewModel.visible
                    viewModelVisible = viewModel.getCanRefill();
                }
                updateLiveDataRegistration(5, viewModelVisible);
                // A null or false value hides rowThree; true shows it.
                boolean visible = ViewDataBinding.safeUnbox(viewModelVisible != null ? (java.lang.Boolean) viewModelVisible.getValue() : null);
                if (visibleFlags != 0L) {
                    dirtyFlags |= visible ? 0x100000L : 0x80000L;
                }
                optionVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                optionVisibility = 0;
            }
            if ((dirtyFlags & 0x640L) != 0L) {
                LiveData viewModelIconId = null;
                if (viewModel != null) {
                    // read ViewModel.iconId
                    viewModelIconId = viewModel.getTimeLimit();
                }
                updateLiveDataRegistration(6, viewModelIconId);
                // The unboxed value, which is 0 when absent, is the cache id handed to
                // loadBackgroundFromCache for mboundView1.
                iconId = ViewDataBinding.safeUnbox(viewModelIconId != null ? (java.lang.Integer) viewModelIconId.getValue() : null);
            } else {
                iconId = 0;
            }
            if ((dirtyFlags & 0x680L) != 0L) {
                LiveData viewModelLabel = null;
                if (viewModel != null) {
                    // read ViewModel.label
                    viewModelLabel = viewModel.getMinutesText();
                }
                updateLiveDataRegistration(7, viewModelLabel);
                if (viewModelLabel != null) {
                    labelValue = (String) viewModelLabel.getValue();
                } else {
                    labelValue = null;
                }
            } else {
                labelValue = null;
            }
            if ((dirtyFlags & 0x700L) != 0L) {
                LiveData viewModelTitle = null;
                if (viewModel != null) {
                    // read ViewModel.title
                    viewModelTitle = viewModel.getHoursText();
                }
                updateLiveDataRegistration(8, viewModelTitle);
                if (viewModelTitle != null) {
                    // titleValue starts as null, so it stays null when the LiveData or the view
                    // model is missing.
                    titleValue = (String) viewModelTitle.getValue();
                }
            }
        } else {
            // Defaults used when no tracked bit is set; none of them reaches a view, because every
            // write below is guarded by a bit that is clear here.
            amountText = null;
            countText = null;
            lifeValue = null;
            typeValue = null;
            titleValue = null;
            labelValue = null;
            iconId = 0;
            amountVisibility = 0;
            typeFullGone = 0;
            typeFullVisible = 0;
            countVisibility = 0;
            enabled = false;
            optionVisibility = 0;
            lifeEnded = false;
        }
        // The header string is chosen from the bits set in the life section. For example, with
        // lifeEnded true, 0x1000 is set, lifeEndedText is R.string.your_life_ended and
        // headerTextRes takes it; when the life section did not run, headerTextRes is 0 and
        // titleText is left alone.
        int lifeEndedText = (dirtyFlags & 0x1000L) != 0L ? R.string.your_life_ended : 0;
        int increaseLifeText = (dirtyFlags & 0x800L) != 0L ? R.string.increase_your_life : 0;
        long lifeChanged = dirtyFlags & 0x604L;
        int headerTextRes = lifeChanged != 0L ? (lifeEnded ? lifeEndedText : increaseLifeText) : 0;
        // Runs only after invalidateAll, the sole setter of 0x400. It installs the click
        // listeners, loads fixed cache ids for the header background and mboundView2, and gives
        // the item bindings literal titles and icon ids; the subtitles of sellItem1 and sellItem2
        // come from the amount and count sections instead.
        if ((dirtyFlags & 0x400L) != 0L) {
            ViewBindings.loadBackgroundFromCache(this.headerContainer, 117);
            this.sellItem1.setTitle("5");
            this.sellItem1.setIcon(204);
            this.sellItem2.setTitle("4h");
            this.sellItem2.setIcon(204);
            this.sellItem3.setTitle("1");
            this.sellItem3.setSubtitle("");
            this.sellItem3.setIcon(190);
            this.mboundView14.setOnClickListener(mCallback5);
            ViewBindings.loadBitmapFromCache(this.mboundView2, 118);
            this.rowOne.setOnClickListener(mCallback2);
            this.rowTwo.setOnClickListener(mCallback3);
            this.rowThree.setOnClickListener(mCallback4);
            this.toggleSwitch.setOnClickListener(mCallback1);
        }
        // The five type-driven views update together from the same typeIsFull decision, so they
        // never disagree.
        if ((dirtyFlags & 0x601L) != 0L) {
            this.iconImage.setVisibility(typeFullGone);
            TextViewBindingAdapter.setText(this.statusText, typeValue);
            this.statusText.setVisibility(typeFullVisible);
            this.labelText.setVisibility(typeFullGone);
            this.captionText.setVisibility(typeFullGone);
        }
        if ((dirtyFlags & 0x640L) != 0L) {
            ViewBindings.loadBackgroundFromCache(this.mboundView1, iconId);
        }
        if ((dirtyFlags & 0x610L) != 0L) {
            this.sellItem1.setSubtitle(amountText);
            this.rowOne.setVisibility(amountVisibility);
        }
        if ((dirtyFlags & 0x602L) != 0L) {
            this.sellItem2.setSubtitle(countText);
            this.rowTwo.setVisibility(countVisibility);
        }
        // lifeStatusText and titleText share the life mask, so headerTextRes is applied only when
        // it was computed in this pass.
        if (lifeChanged != 0L) {
            TextViewBindingAdapter.setText(this.lifeStatusText, lifeValue);
            BindingAdaptersKt.setTextSafe(this.titleText, headerTextRes);
        }
        if ((dirtyFlags & 0x620L) != 0L) {
            this.rowThree.setVisibility(optionVisibility);
        }
        if ((dirtyFlags & 0x608L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.toggleSwitch, enabled);
        }
        if ((dirtyFlags & 0x700L) != 0L) {
            TextViewBindingAdapter.setText(this.labelText, titleValue);
        }
        if ((dirtyFlags & 0x680L) != 0L) {
            TextViewBindingAdapter.setText(this.captionText, labelValue);
        }
        // Item bindings run last, so the titles, subtitles and icons set on them above are drawn
        // in this same pass.
        executeBindingsOn(this.sellItem1);
        executeBindingsOn(this.sellItem2);
        executeBindingsOn(this.sellItem3);
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // sourceId is the number given to each ClickListenerImpl in the constructor: 1 is
        // toggleSwitch, 2 rowOne, 3 rowTwo, 4 rowThree and 5 mboundView14. Every case reads
        // mViewModel once and does nothing when it is null.
        switch (sourceId) {
            case 1: {

                com.velnezo.dialog.buylife.PurchaseViewModel ViewModel = mViewModel;

                // null ViewModel
                boolean ViewModelJavaLangObjectNull = false;



                ViewModelJavaLangObjectNull = (ViewModel != null);
                if (ViewModelJavaLangObjectNull) {


                    // The switch's checked state is rebound from slot 3 (getAutoRefill) whenever
                    // that LiveData changes.
                    ViewModel.toggleAutoRefill();
                }
                break;
            }
            case 2: {

                com.velnezo.dialog.buylife.PurchaseViewModel ViewModel = mViewModel;

                // null ViewModel
                boolean ViewModelJavaLangObjectNull = false;



                ViewModelJavaLangObjectNull = (ViewModel != null);
                if (ViewModelJavaLangObjectNull) {




                    // rowOne passes 1 and rowTwo passes 2, each with the tapped view, so one
                    // view-model method serves both rows.
                    ViewModel.onButtonClick(callbackArg_0, 1);
                }
                break;
            }
            case 3: {

                com.velnezo.dialog.buylife.PurchaseViewModel ViewModel = mViewModel;

                // null ViewModel
                boolean ViewModelJavaLangObjectNull = false;



                ViewModelJavaLangObjectNull = (ViewModel != null);
                if (ViewModelJavaLangObjectNull) {




                    ViewModel.onButtonClick(callbackArg_0, 2);
                }
                break;
            }
            case 4: {

                com.velnezo.dialog.buylife.PurchaseViewModel ViewModel = mViewModel;

                // null ViewModel
                boolean ViewModelJavaLangObjectNull = false;



                ViewModelJavaLangObjectNull = (ViewModel != null);
                if (ViewModelJavaLangObjectNull) {


                    // A tap on rowThree goes to onDismissClicked with the tapped view.
                    ViewModel.onDismissClicked(callbackArg_0);
                }
                break;
            }
            case 5: {

                com.velnezo.dialog.base.BaseViewModel ViewModel = mViewModel;

                // null ViewModel
                boolean ViewModelJavaLangObjectNull = false;



                ViewModelJavaLangObjectNull = (ViewModel != null);
                if (ViewModelJavaLangObjectNull) {


                    // mViewModel is read here through the BaseViewModel type, whose close()
                    // handles the tap on mboundView14.
                    ViewModel.close();
                }
                break;
            }
        }
    }
}
