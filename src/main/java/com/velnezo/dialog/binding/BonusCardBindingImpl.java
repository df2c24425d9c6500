/*
 * Concrete bonus-card binding that finds the card's views and, on each rebind, writes the reward
 * title, the received-or-title text and some fixed images, depending on which variables changed.
 * Setters record a dirty bit under the object lock and request a rebind. executeBindings takes and
 * clears the bits, derives a claimed or not-claimed branch bit, and touches only the views whose
 * inputs changed. invalidateAll sets the bit that refreshes everything.
 */
package com.velnezo.dialog.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sydeno.velnezo.models.Bonus;
import com.velnezo.customview.binding.adapter.ViewBindings;
import com.velnezo.dialog.BR;
import com.velnezo.dialog.R;

public class BonusCardBindingImpl extends BonusCardBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the layout ids of untagged views to slots 8 to 10 of the bindings array.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.card, 8);
        viewIds.put(R.id.txt01, 9);
        viewIds.put(R.id.txt02, 10);
    }

    // views
    @Nullable
    private final ImageView checkMark;
    @Nullable
    private final TextView receivedText;
    @Nullable
    private final ConstraintLayout claimedOverlay;

    // bit 0 claimed, bit 1 bonus, bit 2 invalidate all, bit 3 claimed branch, bit 4 not claimed branch
    private long dirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootCard;

    public BonusCardBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: tagged views fill slots 0 to 7 and the ids above fill 8 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewIds));
    }

    private BonusCardBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[6],
                (ConstraintLayout) bindings[8],
                (ImageView) bindings[2],
                (ImageView) bindings[3],
                (ConstraintLayout) bindings[9],
                (ConstraintLayout) bindings[10],
                (TextView) bindings[4]);

        this.lockedOverlay.setTag(null);
        this.rewardIcon.setTag(null);
        this.checkIcon.setTag(null);
        this.rootCard = (ConstraintLayout) bindings[0];
        this.rootCard.setTag(null);
        this.claimedOverlay = (ConstraintLayout) bindings[1];
        this.claimedOverlay.setTag(null);
        this.receivedText = (TextView) bindings[5];
        this.receivedText.setTag(null);
        this.checkMark = (ImageView) bindings[7];
        this.checkMark.setTag(null);
        this.rewardTitleView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than adds, so earlier bits are dropped; bit 4 on its own makes
            // every block in executeBindings run.
            dirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any variable id this binding does not own.
        boolean variableSet = true;
        if (BR.bonus == variableId) {
            setBonus((Bonus) variable);
        }
        else if (BR.claimed == variableId) {
            setClaimed((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBonus(Bonus bonus) {
        this.bonus = bonus;
        // The lock pairs with the snapshot in executeBindings, so no bit set here is lost.
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.bonus);
        super.requestRebind();
    }

    @Override
    public void setClaimed(Boolean claimed) {
        this.claimed = claimed;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.claimed);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        Boolean isClaimed;
        boolean isNotClaimed = false;
        String text = null;
        String received = null;
        String title = null;
        Bonus bonusModel;

        synchronized (this) {
            // Takes and clears the bits in one locked step; a setter called later in this pass
            // sets fresh bits for the next rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        isClaimed = claimed;
        bonusModel = bonus;

        if ((dirtyFlags & 0x7L) != 0) {
            // safeUnbox turns null into false, so a null claimed counts as not claimed and shows
            // the received text.
            isNotClaimed = !ViewDataBinding.safeUnbox(isClaimed);

            if ((dirtyFlags & 0x7L) != 0) {
                // Adds 0x10 when not claimed and 0x8 when claimed, and only in this local copy.
                dirtyFlags |= isNotClaimed ? 0x10L : 0x8L;
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            if (bonusModel != null) {
                title = bonusModel.getRewardTitle();
            }
        }

        // Example: if only setClaimed(true) was called, the bits are 0x1. The branch adds 0x8,
        // giving 0x9, and the 0x6 block is skipped. This block reads the title, so receivedText
        // shows it while rewardTitleView is left alone.
        if ((dirtyFlags & 0x18L) != 0) {
            if ((dirtyFlags & 0x8L) != 0) {
                if (bonusModel != null) {
                    title = bonusModel.getRewardTitle();
                }
            }

            if ((dirtyFlags & 0x10L) != 0) {
                if (bonusModel != null) {
                    received = bonusModel.getReceived();
                }
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            text = isNotClaimed ? received : title;
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full refresh, because these image ids depend on neither variable.
            ViewBindings.loadBackgroundFromCache(this.lockedOverlay, 107);
            ViewBindings.loadImageById(this.checkIcon, 168);
            ViewBindings.loadBackgroundFromCache(this.claimedOverlay, 107);
            ViewBindings.loadImageById(this.checkMark, 114);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // Runs when the bonus changed or on a full refresh; a null bonus is passed on and
            // comes with a null title.
            ViewBindings.loadContainer(this.rewardIcon, bonusModel);
            TextViewBindingAdapter.setText(this.rewardTitleView, title);
        }

        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.receivedText, text);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1 before invalidateAll.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }
}
