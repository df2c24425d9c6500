/*
 * Binds a dialog's views to a ContentPresenter. Three Boolean LiveData values each choose between
 * two ids for a toggle image, fixed images and a footer background are loaded on a full rebind,
 * and seven click targets call back into the presenter. Five dirty bits track the three toggles,
 * the presenter and a full rebind. LiveData callbacks, setPresenter and invalidateAll set those
 * bits, and executeBindings takes and clears them under a lock, then re-reads and reloads only the
 * affected toggles. The LiveData objects sit in observable slots 0 to 2.
 */
package com.velnezo.dialog.binding;

import androidx.lifecycle.MutableLiveData;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.velnezo.customview.binding.adapter.ViewBindings;
import com.velnezo.dialog.BR;
import com.velnezo.dialog.R;
import com.velnezo.dialog.base.BaseViewModel;
import com.velnezo.dialog.setting.ContentPresenter;
import com.velnezo.dialog.generated.callback.ClickListenerImpl;

public class SettingsDialogBindingImpl extends TimerLayoutBindingBase implements ClickListenerImpl.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These seven views carry no bindings and are located only to be passed to the base
        // constructor. Slots 1 to 7 are found through layout tags instead.
        sViewsWithIds.put(R.id.cns01, 8);
        sViewsWithIds.put(R.id.cns001, 9);
        sViewsWithIds.put(R.id.cns002, 10);
        sViewsWithIds.put(R.id.cns02, 11);
        sViewsWithIds.put(R.id.cns03, 12);
        sViewsWithIds.put(R.id.cns003, 13);
        sViewsWithIds.put(R.id.cns004, 14);
    }

    /**
     * Each listener forwards to onClick with the id given in the constructor: first 1, second 2,
     * third 3, fourth 4, fifth 5, sixth 6, seventh 7. Which view each one goes on is set in
     * executeBindings.
     */
    private final View.OnClickListener firstOptionClickListener;
    private final View.OnClickListener fifthOptionClickListener;
    private final View.OnClickListener fourthOptionClickListener;
    private final View.OnClickListener secondOptionClickListener;
    private final View.OnClickListener seventhOptionClickListener;
    private final View.OnClickListener sixthOptionClickListener;
    private final View.OnClickListener thirdOptionClickListener;
    /**
     * The root and the six images from slots 2 to 7 are kept here because executeBindings attaches
     * listeners or images to them.
     */
    private final LinearLayout rootLayout;
    private final ImageView firstToggleImage;
    private final ImageView thirdToggleImage;
    private final ImageView fourthOptionImage;
    private final ImageView fifthOptionImage;
    private final ImageView secondToggleImage;
    private final ImageView closeImage;
    // bits 0x1, 0x2 and 0x4 mark the toggles, 0x8 the presenter, 0x10 a full rebind
    private long mDirtyFlags = -1L;

    public SettingsDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 is the length of the bindings array: slots 0 to 7 come from layout tags and slots 8
        // to 14 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private boolean onChangeFirstToggle(MutableLiveData<Boolean> localFieldObject, int fieldId) {
        // Counts only a whole-value change of the first toggle and marks bit 0x1. Returning true
        // makes the framework request a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondToggle(MutableLiveData<Boolean> localFieldObject, int fieldId) {
        // Same rule for the second toggle, marking bit 0x2.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeThirdToggle(MutableLiveData<Boolean> localFieldObject, int fieldId) {
        // Same rule for the third toggle, marking bit 0x4.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x10 stays set. That bit is in every mask below, so a full rebind
            // recomputes all three toggles.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
        // Slots match updateLiveDataRegistration: 0 is the first toggle, 1 the second and 2 the
        // third. Unknown slots report no change.
        switch (localFieldId) {
            case 0:
                return onChangeFirstToggle((MutableLiveData<Boolean>) localFieldObject, fieldId);
            case 1:
                return onChangeSecondToggle((MutableLiveData<Boolean>) localFieldObject, fieldId);
            case 2:
                return onChangeThirdToggle((MutableLiveData<Boolean>) localFieldObject, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.presenter is accepted; any other id returns false.
        if (BR.presenter == variableId) {
            setPresenter((ContentPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(ContentPresenter Presenter) {
        // Bit 0x8 belongs to all three toggle masks, so a new presenter re-reads and re-registers
        // all three LiveData objects.
        this.presenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Ids 1 on the root and 7 on closeImage both close. Ids 2 on firstToggleImage, 6 on
        // secondToggleImage and 3 on thirdToggleImage call the matching toggle handler, and ids 4
        // and 5 on the fourth and fifth option images call their option handlers. A null presenter
        // makes every click a no-op.
        switch (sourceId) {
            case 1: {
                BaseViewModel PresenterClose = presenter;
                boolean PresenterJavaLangObjectNull = (PresenterClose) != (null);
                if (PresenterJavaLangObjectNull) {
                    PresenterClose.close();
                }
                break;
            }
            case 2: {
                ContentPresenter PresenterFirstToggle = presenter;
                boolean PresenterJavaLangObjectNull = (PresenterFirstToggle) != (null);
                if (PresenterJavaLangObjectNull) {
                    PresenterFirstToggle.onFirstToggleClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                ContentPresenter PresenterThirdToggle = presenter;
                boolean PresenterJavaLangObjectNull = (PresenterThirdToggle) != (null);
                if (PresenterJavaLangObjectNull) {
                    PresenterThirdToggle.onThirdToggleClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                ContentPresenter PresenterFourthOption = presenter;
                boolean PresenterJavaLangObjectNull = (PresenterFourthOption) != (null);
                if (PresenterJavaLangObjectNull) {
                    PresenterFourthOption.onFourthOptionClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                ContentPresenter PresenterFifthOption = presenter;
                boolean PresenterJavaLangObjectNull = (PresenterFifthOption) != (null);
                if (PresenterJavaLangObjectNull) {
                    PresenterFifthOption.onFifthOptionClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                ContentPresenter PresenterSecondToggle = presenter;
                boolean PresenterJavaLangObjectNull = (PresenterSecondToggle) != (null);
                if (PresenterJavaLangObjectNull) {
                    PresenterSecondToggle.onSecondToggleClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                BaseViewModel PresenterClose = presenter;
                boolean PresenterJavaLangObjectNull = (PresenterClose) != (null);
                if (PresenterJavaLangObjectNull) {
                    PresenterClose.close();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears the flags under the lock, so a change during this pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContentPresenter Presenter = presenter;
        int firstToggleIndex = 0;
        int secondToggleIndex;
        int thirdToggleIndex;

        // 0x1f is the union of all five bits. If none is set, nothing is recomputed or applied.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is full (0x10) | presenter (0x8) | first toggle (0x1). Example: when the first
            // toggle's LiveData changes, the flags become 0x1 and this block reloads
            // firstToggleImage, while 0x1a and 0x1c fail so the other two images are left alone.
            long firstToggleDirty = dirtyFlags & 0x19L;
            if (firstToggleDirty != 0) {
                LiveData<Boolean> firstToggle;
                if (Presenter != null) {
                    firstToggle = Presenter.getFirstToggle();
                } else {
                    firstToggle = null;
                }
                // Re-registering each time moves observation to the current presenter's LiveData.
                // With no presenter it passes null, which drops the old observation.
                updateLiveDataRegistration(0, firstToggle);
                // safeUnbox makes a missing LiveData or a null value read as false, so the second
                // id of the pair is chosen.
                boolean firstToggleOn = ViewDataBinding.safeUnbox(firstToggle != null ? firstToggle.getValue() : null);
                if (firstToggleDirty != 0) {
                    dirtyFlags |= firstToggleOn ? 0x100L : 0x80L;
                }
                // true picks 178 and false picks 179. The chosen number is only handed to
                // loadImageById below.
                if (firstToggleOn) {
                    firstToggleIndex = 178;
                } else {
                    firstToggleIndex = 179;
                }
            } else {
                firstToggleIndex = 0;
            }
            // 0x1a is full | presenter | second toggle (0x2). On gives 263 and off gives 264.
            long secondToggleDirty = dirtyFlags & 0x1aL;
            if (secondToggleDirty != 0) {
                LiveData<Boolean> secondToggle;
                if (Presenter != null) {
                    secondToggle = Presenter.getSecondToggle();
                } else {
                    secondToggle = null;
                }
                updateLiveDataRegistration(1, secondToggle);
                boolean secondToggleOn = ViewDataBinding.safeUnbox(secondToggle != null ? secondToggle.getValue() : null);
                if (secondToggleDirty != 0) {
                    dirtyFlags |= secondToggleOn ? 0x40L : 0x20L;
                }
                secondToggleIndex = secondToggleOn ? 263 : 264;
            } else {
                secondToggleIndex = 0;
            }
            // 0x1c is full | presenter | third toggle (0x4). On gives 180 and off gives 181.
            long thirdToggleDirty = dirtyFlags & 0x1cL;
            if (thirdToggleDirty != 0) {
                LiveData<Boolean> thirdToggle;
                if (Presenter != null) {
                    thirdToggle = Presenter.getThirdToggle();
                } else {
                    thirdToggle = null;
                }
                updateLiveDataRegistration(2, thirdToggle);
                boolean thirdToggleOn = ViewDataBinding.safeUnbox(thirdToggle != null ? thirdToggle.getValue() : null);
                if (thirdToggleDirty != 0) {
                    dirtyFlags |= thirdToggleOn ? 0x400L : 0x200L;
                }
                thirdToggleIndex = thirdToggleOn ? 180 : 181;
            } else {
                thirdToggleIndex = 0;
            }
        } else {
            thirdToggleIndex = 0;
            secondToggleIndex = 0;
        }
        // The footer background, two fixed images and all seven listeners depend on nothing
        // observable, so they are set only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            ViewBindings.loadBackgroundById(this.cnsFooter, 128);
            this.rootLayout.setOnClickListener(this.firstOptionClickListener);
            this.firstToggleImage.setOnClickListener(this.secondOptionClickListener);
            this.thirdToggleImage.setOnClickListener(this.thirdOptionClickListener);
            this.fourthOptionImage.setOnClickListener(this.fourthOptionClickListener);
            ViewBindings.loadImageById(this.fourthOptionImage, 256);
            this.fifthOptionImage.setOnClickListener(this.fifthOptionClickListener);
            ViewBindings.loadImageById(this.fifthOptionImage, 164);
            this.secondToggleImage.setOnClickListener(this.sixthOptionClickListener);
            this.closeImage.setOnClickListener(this.seventhOptionClickListener);
        }
        // Each toggle image is written only under its own mask, so an index left at 0 by a skipped
        // block is never applied.
        if ((dirtyFlags & 0x19L) != 0) {
            ViewBindings.loadImageById(this.firstToggleImage, firstToggleIndex);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ViewBindings.loadImageById(this.thirdToggleImage, thirdToggleIndex);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewBindings.loadImageById(this.secondToggleImage, secondToggleIndex);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first pass, because the constructor leaves
            // bit 0x10 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private SettingsDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, one for each toggle LiveData.
        super(bindingComponent, root, 3
                , (ConstraintLayout) bindings[9]
                , (ConstraintLayout) bindings[10]
                , (ConstraintLayout) bindings[13]
                , (ConstraintLayout) bindings[14]
                , (ConstraintLayout) bindings[8]
                , (ConstraintLayout) bindings[11]
                , (ConstraintLayout) bindings[12]
                , (ConstraintLayout) bindings[1]
        );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.cnsFooter.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstToggleImage = (ImageView) bindings[2];
        this.firstToggleImage.setTag(null);
        this.thirdToggleImage = (ImageView) bindings[3];
        this.thirdToggleImage.setTag(null);
        this.fourthOptionImage = (ImageView) bindings[4];
        this.fourthOptionImage.setTag(null);
        this.fifthOptionImage = (ImageView) bindings[5];
        this.fifthOptionImage.setTag(null);
        this.secondToggleImage = (ImageView) bindings[6];
        this.secondToggleImage.setTag(null);
        this.closeImage = (ImageView) bindings[7];
        this.closeImage.setTag(null);
        setRootTag(root);
        this.fourthOptionClickListener = new ClickListenerImpl(this, 4);
        this.secondOptionClickListener = new ClickListenerImpl(this, 2);
        this.sixthOptionClickListener = new ClickListenerImpl(this, 6);
        this.seventhOptionClickListener = new ClickListenerImpl(this, 7);
        this.fifthOptionClickListener = new ClickListenerImpl(this, 5);
        this.thirdOptionClickListener = new ClickListenerImpl(this, 3);
        this.firstOptionClickListener = new ClickListenerImpl(this, 1);
        // Runs after all seven listeners exist, so the first full pass attaches real objects
        // rather than nulls.
        invalidateAll();
    }
}
