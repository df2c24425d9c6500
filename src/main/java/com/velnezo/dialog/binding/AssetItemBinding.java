/*
 * Binds one purchasable asset row: it holds an asset, a selection flag and a count, and each bind
 * pass turns them into text, visibility and image updates on the row's views. Each setter stores
 * its value, sets a dirty bit under the object's lock and requests a rebind. executeBindings later
 * takes and clears the bits in one locked step and updates only the views tied to the set bits.
 * Bit 1 is the asset, 2 the selection, 4 the count and 8 a full rebind, so masks 9, 10 and 12 each
 * mean "this input or everything".
 */
package com.velnezo.dialog.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sydeno.velnezo.models.BuyAsset;
import com.sydeno.velnezo.zebelkhanhelpers.FontTextView;
import com.velnezo.dialog.BR;
import com.velnezo.dialog.R;
import com.velnezo.customview.binding.adapter.ViewBindings;

public class AssetItemBinding extends BuyAssetItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView imgCoin;
    @NonNull
    private final FontTextView tvPower;
    @NonNull
    private final ConstraintLayout cnsDiscount;
    @NonNull
    private final TextView tvDiscount;
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this with the
     * full-rebind bit 8.
     */
    private long mDirtyFlags = -1L;

    public AssetItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's bound views into a 14-slot array, slots 0 to 13, and
        // the private constructor below picks them out by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing drops any pending per-variable bits, since bit 8 alone
        // already makes every block in executeBindings run.
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for an id this layout does not use; a value of the wrong type for a known
        // id fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.asset == variableId) {
            setAsset((BuyAsset) variable);
        }
        else if (BR.count == variableId) {
            setCount((Integer) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAsset(@Nullable BuyAsset asset) {
        this.asset = asset;
        // This lock pairs with the snapshot-and-clear in executeBindings, so a value set during a
        // bind pass keeps its bit for the next pass instead of being lost.
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.asset);
        super.requestRebind();
    }

    @Override
    public void setCount(@Nullable Integer count) {
        this.count = count;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(BR.count);
        super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        BuyAsset asset = this.asset;
        Boolean isSelected = this.selected;
        Integer count = this.count;

        String discountText = null;
        String powerText = null;
        String subTitleText = null;
        String assetTitle = null;
        int price = 0;
        int powerVisibility = 0;
        int discountVisibility = 0;
        int subTitleVisibility = 0;
        int titleVisibility = 0;
        // With a null asset the defaults stay: power 0, price 0, discount 0 and null title and
        // subtitle. This hides power and discount and removes title and subtitle.
        if ((dirtyFlags & 9L) != 0L) {
            double power = 0.0D;
            String assetSubTitle = null;
            int assetCount = 0;
            int discount = 0;
            if (asset != null) {
                power = asset.getPower();
                price = asset.getPrice();
                assetSubTitle = asset.getSubTitle();
                assetCount = asset.getCount();
                assetTitle = asset.getTitle();
                discount = asset.getDiscount();
            }

            // Example: power 2.5 gives "2.5" and discount 15 gives "15%". Power 0 still gives
            // "0.0", but the power view is then made invisible.
            powerText = "" + power;
            boolean hasPower = power > 0.0D;
            boolean isSubtitleEmpty = assetSubTitle == null;
            String countPrefix = assetCount + " ";
            boolean isTitleEmpty = assetTitle == null;
            boolean hasDiscount = discount > 0;
            discountText = discount + "%";
            if ((dirtyFlags & 9L) != 0L) {
                if (hasPower) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            if ((dirtyFlags & 9L) != 0L) {
                if (isSubtitleEmpty) {
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 1024L;
                }
            }

            if ((dirtyFlags & 9L) != 0L) {
                if (isTitleEmpty) {
                    dirtyFlags |= 8192L;
                } else {
                    dirtyFlags |= 4096L;
                }
            }

            if ((dirtyFlags & 9L) != 0L) {
                if (hasDiscount) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }

            // 0, 4 and 8 are View.VISIBLE, INVISIBLE and GONE: power and discount keep their space
            // when hidden, while title and subtitle collapse.
            powerVisibility = hasPower ? 0 : 4;
            subTitleVisibility = isSubtitleEmpty ? 8 : 0;
            // Example: count 3 and subtitle "Gold" give "3 Gold"; when the subtitle is null its
            // view is set to GONE.
            subTitleText = countPrefix + assetSubTitle;
            titleVisibility = isTitleEmpty ? 8 : 0;
            discountVisibility = hasDiscount ? 0 : 4;
        }

        Drawable imgCoinDrawable = null;
        if ((10L & dirtyFlags) != 0L) {
            // safeUnbox turns a null selection into false.
            boolean notSelected = !ViewDataBinding.safeUnbox(isSelected);
            if ((dirtyFlags & 10L) != 0L) {
                if (notSelected) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }

            // the same background is used whether the item is selected or not
            imgCoinDrawable = AppCompatResources.getDrawable(this.imgCoin.getContext(), R.drawable.sell_bg_item_v2);
        }

        int icon = 0;
        if ((12L & dirtyFlags) != 0L) {
            // A null count unboxes to 0, which is then passed to loadImageById as the image id.
            icon = ViewDataBinding.safeUnbox(count);
        }

        // These backgrounds depend on no variable, so they are loaded with fixed cache keys only
        // on a full rebind.
        if ((dirtyFlags & 8L) != 0L) {
            ViewBindings.loadBackgroundFromCache(this.layoutRight, 204);
            ViewBindings.loadBackgroundFromCache(this.tvPower, 205);
        }

        if ((12L & dirtyFlags) != 0L) {
            ViewBindings.loadImageById(this.imageIcon, icon);
        }

        // Every view fed from the asset is written in this one block, so text and visibility come
        // from the same snapshot of the asset.
        if ((9L & dirtyFlags) != 0L) {
            ViewBindings.setFormattedText(this.textLabel, price);
            TextViewBindingAdapter.setText(this.tvPower, powerText);
            this.tvPower.setVisibility(powerVisibility);
            this.cnsDiscount.setVisibility(discountVisibility);
            TextViewBindingAdapter.setText(this.tvDiscount, discountText);
            TextViewBindingAdapter.setText(this.textPrimary, subTitleText);
            this.textPrimary.setVisibility(subTitleVisibility);
            TextViewBindingAdapter.setText(this.textSecondary, assetTitle);
            this.textSecondary.setVisibility(titleVisibility);
        }

        if ((10L & dirtyFlags) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.imgCoin, imgCoinDrawable);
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
        // No observable fields are tracked (the constructor passes a field count of 0), so there
        // is no field change to act on.
        return false;
    }

    static {
        // Maps these layout ids to slots 10 to 13 of the array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cns1, 10);
        sViewsWithIds.put(R.id.cns2, 11);
        sViewsWithIds.put(R.id.v01, 12);
        sViewsWithIds.put(R.id.imgCoin, 13);
    }

    private AssetItemBinding(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Hands slots 10, 11, 6, 2, 7, 13, 5, 4 and 12 to the base class in its constructor order.
        // Each cast must match the layout's view type, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[6], (ImageView) bindings[2], (TextView) bindings[7], (ImageView) bindings[13], (FontTextView) bindings[5], (FontTextView) bindings[4], (View) bindings[12]);
        this.layoutRight.setTag((Object) null);
        this.imageIcon.setTag((Object) null);
        this.textLabel.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.imgCoin = (ImageView) bindings[1];
        this.imgCoin.setTag((Object) null);
        this.tvPower = (FontTextView) bindings[3];
        this.tvPower.setTag((Object) null);
        this.cnsDiscount = (ConstraintLayout) bindings[8];
        this.cnsDiscount.setTag((Object) null);
        this.tvDiscount = (TextView) bindings[9];
        this.tvDiscount.setTag((Object) null);
        this.textPrimary.setTag((Object) null);
        this.textSecondary.setTag((Object) null);
        // setRootTag links the root view to this binding. invalidateAll runs last, so every field
        // is assigned before the first full bind is scheduled.
        this.setRootTag(root);
        this.invalidateAll();
    }
}
