/*
 * Binds one coin-for-sale row from a CoinSellItem: the icon, the price, and the title with one
 * literal word removed go to ViewBindings adapters, and the price container gets a background.
 * Setting the item only sets a dirty bit and requests a rebind. executeBindings then reads and
 * clears the bits under the instance lock and writes the views in one pass.
 */
package com.sydeno.velnezo.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydeno.velnezo.models.CoinSellItem;
import com.sydeno.velnezo.models.SellItem;
import com.sydeno.velnezo.zebelkhanhelpers.FontTextView;
import com.velnezo.customview.binding.adapter.ViewBindings;

public class CoinSellItemBindingImpl extends CoinSellItemBinding {

    /**
     * Null means there are no included layouts. sViewsWithIds gives the id-only views slots 5 to 7
     * of the binding array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout itemContainer;
    @NonNull
    private final ConstraintLayout priceContainer;

    // Bit flags marking which bound values must be re-applied on the next pass.
    private long mDirtyFlags = -1L;

    public CoinSellItemBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
        // mapBindings fills 8 slots: slot 0 is the root, slots 1 to 4 carry bound values, and
        // slots 5 to 7 come from sViewsWithIds.
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, sIncludes, sViewsWithIds));
    }

    private CoinSellItemBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (ConstraintLayout) bindings[5], (ImageView) bindings[2],
                (ImageView) bindings[6], (FontTextView) bindings[3], (FontTextView) bindings[4],
                (FontTextView) bindings[7]);
        this.coinIcon.setTag(null);
        this.itemContainer = (ConstraintLayout) bindings[0];
        this.itemContainer.setTag(null);
        this.priceContainer = (ConstraintLayout) bindings[1];
        this.priceContainer.setTag(null);
        this.priceText.setTag(null);
        this.amountText.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks a new item and bit 2 a full refresh. Assigning 2 replaces the initial
            // all-bits value, and the checks in executeBindings that use mask 3 still apply the
            // item.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // The super call registers 0 observable fields, so no field change is handled here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.sydeno.velnezo.BR.coinSellItem == variableId) {
            setCoinSellItem((CoinSellItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setCoinSellItem(@Nullable CoinSellItem item) {
        this.mCoinSellItem = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(com.sydeno.velnezo.BR.coinSellItem);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock lets a setter called during this pass set
        // new bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        SellItem item = this.mCoinSellItem;
        String amount = null;
        String rawPrice = null;

        if ((dirtyFlags & 3L) != 0L) {
            // A null item leaves amount and rawPrice null, and those nulls still reach the
            // adapters below.
            if (item != null) {
                amount = item.getTitle();
                rawPrice = item.getShowPrice();
            }
            if (amount != null) {
                // Removes every occurrence of the literal word. For example, a number, a space and
                // that word become the number with a trailing space.
                amount = amount.replace("سکه", "");
            } else {
                amount = null;
            }
        }

        if ((dirtyFlags & 3L) != 0L) {
            ViewBindings.loadContainer(this.coinIcon, item);
            ViewBindings.setThousandsSeparated(this.priceText, rawPrice);
            ViewBindings.setThousandsSeparated(this.amountText, amount);
        }

        if ((dirtyFlags & 2L) != 0L) {
            // This background depends on no variable, so it is applied only on a full refresh (bit
            // 2).
            ViewBindings.loadBackgroundFromCache(this.priceContainer, 107);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sydeno.velnezo.R.id.coin_layout, 5);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.img_10, 6);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.tv06, 7);
    }
}
