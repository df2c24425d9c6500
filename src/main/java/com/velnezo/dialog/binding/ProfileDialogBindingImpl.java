/*
 * Binds a dialog's views to a QuestionFactoryViewModel. It shows two LiveData counts as formatted
 * numbers, loads an avatar and its background from the presenter's avatar pair and user, and
 * routes three click targets back to the presenter. LiveData callbacks, setPresenter and
 * invalidateAll set four dirty bits. executeBindings clears those bits under a lock and refreshes
 * only the views tied to them. The two LiveData objects are observed through local field slots 0
 * and 1 and are re-registered on every pass that reads them.
 */
package com.velnezo.dialog.binding;

import androidx.lifecycle.MutableLiveData;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.sydeno.velnezo.models.User;
import com.sydeno.velnezo.zebelkhanhelpers.MyTextView;
import com.velnezo.customview.binding.adapter.ViewBindings;
import com.velnezo.dialog.BR;
import com.velnezo.dialog.R;
import com.velnezo.dialog.base.BaseViewModel;
import com.velnezo.dialog.generated.callback.ClickListenerImpl;
import com.velnezo.dialog.questionfactory.QuestionFactoryViewModel;

import kotlin.Pair;

public class ProfileDialogBindingImpl extends ActionDialogBindingBase implements ClickListenerImpl.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These views carry no bindings but must be located so they can be passed to the base
        // constructor. Slots 1 to 8 are found through layout tags instead.
        sViewsWithIds.put(R.id.img_1, 9);
        sViewsWithIds.put(R.id.imgBg1, 10);
        sViewsWithIds.put(R.id.header_container, 11);
        sViewsWithIds.put(R.id.img_2, 12);
        sViewsWithIds.put(R.id.ll01, 13);
        sViewsWithIds.put(R.id.ll02, 14);
        sViewsWithIds.put(R.id.text_2_parent, 15);
        sViewsWithIds.put(R.id.text_2, 16);
        sViewsWithIds.put(R.id.text_24_parent, 17);
        sViewsWithIds.put(R.id.text_24, 18);
        sViewsWithIds.put(R.id.frame_1, 19);
    }

    /**
     * The root from slot 0 and the views from slots 2, 3, 7 and 8 are kept here. All of them
     * except the root receive images or listeners in executeBindings.
     */
    private final Button actionButton;
    private final View.OnClickListener dismissClickListener;
    private final ImageView avatarImage;
    private final ImageView iconImage;
    private final ImageView closeImage;
    /**
     * Each listener forwards to onClick with a fixed id: primary 1, secondary 2, dismiss 3.
     */
    private final View.OnClickListener primaryClickListener;
    private final View.OnClickListener secondaryClickListener;
    private final ConstraintLayout rootLayout;
    // bits 0x1 and 0x2 mark the two LiveData fields, 0x4 the presenter, 0x8 a full rebind
    private long mDirtyFlags = -1L;

    public ProfileDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private boolean onChangeBadgeCount(MutableLiveData<Integer> localFieldObject, int fieldId) {
        // Only a whole-value change (BR._all) counts. It marks bit 0x1 so the next pass re-reads
        // the created count and rewrites tvSubtitle, and returning true makes the framework
        // request a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLevelCount(MutableLiveData<Integer> localFieldObject, int fieldId) {
        // Same rule for slot 1, marking bit 0x2 so that only tvAction is refreshed.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Leaves only bit 0x8. Every mask in executeBindings includes that bit, so a full
            // rebind recomputes every value.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
        // Slot numbers match updateLiveDataRegistration in executeBindings: 0 is the created-count
        // LiveData and 1 the modified-count LiveData. Any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeBadgeCount((MutableLiveData<Integer>) localFieldObject, fieldId);
            case 1:
                return onChangeLevelCount((MutableLiveData<Integer>) localFieldObject, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.presenter is accepted; any other id returns false.
        if (BR.presenter == variableId) {
            setPresenter((QuestionFactoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(QuestionFactoryViewModel Presenter) {
        // Bit 0x4 belongs to masks 0xd, 0xc and 0xe, so a new presenter refreshes both counts and
        // both images but not the listeners.
        this.presenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Ids match the constructor: 1 on btnConfirm calls onConfirmClick, 2 on actionButton calls
        // onDismissClick, and 3 on closeImage calls close. With no presenter a click does nothing.
        switch (sourceId) {
            case 1: {
                QuestionFactoryViewModel PresenterOnPrimaryButtonClick = presenter;
                boolean PresenterJavaLangObjectNull = (PresenterOnPrimaryButtonClick) != (null);
                if (PresenterJavaLangObjectNull) {
                    PresenterOnPrimaryButtonClick.onConfirmClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                QuestionFactoryViewModel PresenterOnSecondaryButtonClick = presenter;
                boolean PresenterJavaLangObjectNull = (PresenterOnSecondaryButtonClick) != (null);
                if (PresenterJavaLangObjectNull) {
                    PresenterOnSecondaryButtonClick.onDismissClick(callbackArg_0);
                }
                break;
            }
            case 3: {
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
            // Snapshots and clears the flags under the lock, so changes made during this pass
            // schedule another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuestionFactoryViewModel Presenter = presenter;
        int avatarBackId = 0;
        Pair<Integer, Integer> firstProfile = null;
        int badgeCount;
        int levelCount;

        // 0xf is the union of all four bits. When none is set, both counts stay 0 and nothing
        // below is applied.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is full (0x8) | presenter (0x4) | created count (0x1). Example: if only the
            // created count changed, the flags are 0x1, so this block and the tvSubtitle write
            // run, while 0xc and 0xe fail and the images and tvAction stay as they were.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<Integer> badgeCountData;
                if (Presenter != null) {
                    badgeCountData = Presenter.getCreatedCount();
                } else {
                    badgeCountData = null;
                }
                // Re-registering on each pass moves the observer to the current presenter's
                // LiveData. When there is no presenter it passes null, which drops the old
                // observation.
                updateLiveDataRegistration(0, badgeCountData);
                // safeUnbox turns a null LiveData or a null value into 0, so 0 is shown.
                badgeCount = ViewDataBinding.safeUnbox(badgeCountData != null ? badgeCountData.getValue() : null);
            } else {
                badgeCount = 0;
            }
            // 0xc is full | presenter. The avatar pair and user come from plain getters with no
            // observation, so they are re-read only when the presenter changes or everything is
            // invalidated.
            if ((dirtyFlags & 0xcL) != 0) {
                User user;
                if (Presenter != null) {
                    firstProfile = Presenter.getAvatarPair();
                    user = Presenter.getUser();
                } else {
                    firstProfile = null;
                    user = null;
                }
                if (user != null) {
                    // With no user the background id is 0, and that 0 is still passed to
                    // loadDefaultImage.
                    avatarBackId = user.getAvatarBack();
                } else {
                    avatarBackId = 0;
                }
            } else {
                firstProfile = null;
                avatarBackId = 0;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<Integer> levelCountData;
                if (Presenter != null) {
                    levelCountData = Presenter.getModifiedCount();
                } else {
                    levelCountData = null;
                }
                // Keeps slot 1 in step with the modified count, with the same null handling as
                // slot 0.
                updateLiveDataRegistration(1, levelCountData);
                levelCount = ViewDataBinding.safeUnbox(levelCountData != null ? levelCountData.getValue() : null);
            } else {
                levelCount = 0;
            }
        } else {
            levelCount = 0;
            badgeCount = 0;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindings.loadDefaultImage(this.imgBack, avatarBackId);
            ViewBindings.loadAvatarWithBottomMargin(this.avatarImage, firstProfile);
        }
        // The fixed backgrounds, the icon image and all three listeners depend on nothing
        // observable, so they are set only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnConfirm.setOnClickListener(this.primaryClickListener);
            ViewBindings.loadBackgroundById(this.btnConfirm, 171);
            ViewBindings.loadImageById(this.iconImage, 102);
            this.actionButton.setOnClickListener(this.secondaryClickListener);
            ViewBindings.loadBackgroundById(this.actionButton, 171);
            this.closeImage.setOnClickListener(this.dismissClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindings.setFormattedNumber(this.tvSubtitle, badgeCount);
        }
        // 0xe is full | presenter | modified count (0x2).
        if ((dirtyFlags & 0xeL) != 0) {
            ViewBindings.setFormattedNumber(this.tvAction, levelCount);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first pass, because the constructor leaves
            // bit 0x8 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private ProfileDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots that updateLiveDataRegistration uses.
        super(bindingComponent, root, 2
                , (FrameLayout) bindings[19]
                , (ConstraintLayout) bindings[11]
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[9]
                , (ConstraintLayout) bindings[12]
                , (Button) bindings[6]
                , (ImageView) bindings[10]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[14]
                , (MyTextView) bindings[16]
                , (MyTextView) bindings[4]
                , (MyTextView) bindings[18]
                , (ConstraintLayout) bindings[17]
                , (MyTextView) bindings[5]
                , (ConstraintLayout) bindings[15]
        );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.imgBack.setTag(null);
        this.btnConfirm.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage = (ImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.iconImage = (ImageView) bindings[3];
        this.iconImage.setTag(null);
        this.actionButton = (Button) bindings[7];
        this.actionButton.setTag(null);
        this.closeImage = (ImageView) bindings[8];
        this.closeImage.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvAction.setTag(null);
        setRootTag(root);
        this.dismissClickListener = new ClickListenerImpl(this, 3);
        this.secondaryClickListener = new ClickListenerImpl(this, 2);
        this.primaryClickListener = new ClickListenerImpl(this, 1);
        // The listeners are created before this call, so the first full pass attaches real objects
        // rather than nulls.
        invalidateAll();
    }
}
