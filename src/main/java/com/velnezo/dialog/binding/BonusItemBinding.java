/*
 * Binds one bonus row. Three setters store an index, a claimed flag and a Bonus; each marks its
 * own bit in dirtyFlags and requests a rebind, and executeBindings later reads those bits to
 * decide which views to refresh. The index picks cached backgrounds for two containers, and the
 * Bonus supplies the title text and the checkIcon content. The claimed flag chooses whether the
 * subtitle shows the bonus's received text or its reward title. Two icons load from fixed ids only
 * on a full refresh, and because no observable fields are tracked, changes inside a Bonus show up
 * only after a setter is called again.
 */
package com.velnezo.dialog.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sydeno.velnezo.models.Bonus;
import com.velnezo.customview.binding.adapter.ViewBindings;
import com.velnezo.dialog.BR;
import com.velnezo.dialog.R;

public class BonusItemBinding extends BonusGridItemBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps layout view ids to slots 8 to 11 of the array that mapBindings fills; slots 0 to 7 hold
     * views found through their binding tags.
     */
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.card, 8);
        VIEWS_WITH_IDS.put(R.id.cns01, 9);
        VIEWS_WITH_IDS.put(R.id.cns02, 10);
        VIEWS_WITH_IDS.put(R.id.cns03, 11);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutBonusA;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutBonusB;

    public BonusItemBinding(DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Collects the views under the inflated root into a 12-slot array and hands it to the
        // private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, VIEWS_WITH_IDS));
    }
    private BonusItemBinding(DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root, Object[] bindings) {
        // The 0 tells ViewDataBinding that no observable fields are watched, which matches
        // onFieldChange always returning false. Each cast must match the view type in the layout,
        // or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (ImageView) bindings[7]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        // Clears the binding tags that mapBindings read to locate these views; the id-only views
        // from VIEWS_WITH_IDS were never tagged this way.
        this.lockLayout.setTag(null);
        this.rewardIcon.setTag(null);
        this.checkIcon.setTag(null);
        this.bonusIcon.setTag(null);
        this.layoutBonusA = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutBonusA.setTag(null);
        this.layoutBonusB = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.layoutBonusB.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        // Links the root view to this binding, then invalidateAll schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 is the full-refresh bit, which the masks 0x9, 0xe,
                // 0xc and 0x8 in executeBindings all include, so one pass rewrites every view.
                this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any setter or invalidateAll has run since the last executeBindings, which
            // zeroes the field.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches by the generated BR id. An id not handled here returns false, and a value of
        // the wrong type for a handled id throws ClassCastException.
        boolean variableSet = true;
        if (BR.index == variableId) {
            setIndex((Integer) variable);
        }
        else if (BR.claimed == variableId) {
            setClaimed((Boolean) variable);
        }
        else if (BR.bonus == variableId) {
            setBonus((Bonus) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIndex(@androidx.annotation.Nullable Integer Index) {
        this.rewardIndex = Index;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }
    @Override
    public void setClaimed(@androidx.annotation.Nullable Boolean Claimed) {
        this.claimed = Claimed;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.claimed);
        super.requestRebind();
    }
    @Override
    public void setBonus(@androidx.annotation.Nullable Bonus Bonus) {
        this.bonus = Bonus;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bonus);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setter called while binding runs sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field rewardIndex
        Integer index = rewardIndex;
        // field claimed
        Boolean claimed = this.claimed;
        // field bonus
        Bonus bonus = this.bonus;
        // !claimed
        boolean vmNotClaimed = false;
        // rewardIndex, unboxed
        int vmRewardIndex = 0;
        // bonus.rewardTitle
        String bonusRewardTitle = null;
        // bonus.received
        String bonusReceived = null;
        // !claimed ? bonus.received : bonus.rewardTitle
        String vmNotClaimedBonusReceivedBonusRewardTitle = null;

        // 0x9 means the index changed or a full refresh is due; a null index unboxes to 0.
        if ((dirtyFlags & 0x9L) != 0) {

                // read rewardIndex
                vmRewardIndex = ViewDataBinding.safeUnbox(index);
        }
        // 0xe covers claimed, bonus or a full refresh, because the subtitle depends on both
        // values. A null claimed unboxes to false, so vmNotClaimed becomes true. The local bits
        // 0x20 and 0x10 record which branch of the subtitle choice is needed, so only that Bonus
        // getter is called.
        if ((dirtyFlags & 0xeL) != 0) {

                // read !claimed
                vmNotClaimed = !ViewDataBinding.safeUnbox(claimed);
                if((dirtyFlags & 0xeL) != 0) {
                    if(vmNotClaimed) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        // Reads the title only when the Bonus changed or on a full pass; a null Bonus leaves it
        // null.
        if ((dirtyFlags & 0xcL) != 0) {

                if (bonus != null) {
                    // read bonus.rewardTitle
                    bonusRewardTitle = bonus.getRewardTitle();
                }
        }
        // Example: only setClaimed(true) was called, so the flags are 0x2. The 0x9 and 0xc blocks
        // are skipped, vmNotClaimed becomes false and adds 0x10, and this block reads
        // getRewardTitle. The subtitle becomes the reward title while titleText keeps its old
        // text.
        if ((dirtyFlags & 0x30L) != 0) {

                if ((dirtyFlags & 0x20L) != 0 && bonus != null) {
                    // read bonus.received
                    bonusReceived = bonus.getReceived();
                }
                if ((dirtyFlags & 0x10L) != 0 && bonus != null) {
                    // read bonus.rewardTitle
                    bonusRewardTitle = bonus.getRewardTitle();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // read !claimed ? bonus.received : bonus.rewardTitle
                vmNotClaimedBonusReceivedBonusRewardTitle = ((vmNotClaimed) ? (bonusReceived) : (bonusRewardTitle));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Both containers get the cached background selected by the same index value.
            ViewBindings.loadBackgroundFromCache(this.lockLayout, vmRewardIndex);
            ViewBindings.loadBackgroundFromCache(this.layoutBonusB, vmRewardIndex);
        }
        // Runs only after invalidateAll; the two icon ids are fixed, so later passes never reload
        // them.
        if ((dirtyFlags & 0x8L) != 0) {

            ViewBindings.loadImageById(this.rewardIcon, 114);
            ViewBindings.loadImageById(this.bonusIcon, 168);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // checkIcon and titleText are refreshed only when a Bonus is set or on a full pass,
            // never on a claimed change alone.
            ViewBindings.loadContainer(this.checkIcon, bonus);
            TextViewBindingAdapter.setText(this.titleText, bonusRewardTitle);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With a null Bonus, both branches yield null, so the subtitle text is set to null.
            TextViewBindingAdapter.setText(this.subtitleText, vmNotClaimedBonusReceivedBonusRewardTitle);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
