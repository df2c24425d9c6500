/*
 * Shows a UserAsset in a list item by passing its imageResourceId to the avatarFront image view.
 * The binding observes no LiveData: only setAsset (bit 0x1) and invalidateAll (bit 0x2) mark it
 * dirty, and executeBindings clears those bits and reapplies the image when either is set.
 */
package com.sydeno.velnezo.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydeno.velnezo.models.UserAsset;
import com.velnezo.customview.binding.adapter.ViewBindings;

public class UserAssetItemBinding extends UserAssetBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(com.sydeno.velnezo.R.id.cns01, 2);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.price, 3);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.capsuleText, 4);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, but the constructor's invalidateAll then replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public UserAssetItemBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0, avatarFront at 1, and the views found by id at 2–4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private UserAssetItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no LiveData fields are observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0,
                (android.widget.TextView) bindings[4],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[2],
                (android.widget.ImageView) bindings[1],
                (android.widget.TextView) bindings[3]);
        this.avatarFront.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object viewModel, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.sydeno.velnezo.BR.asset == variableId) {
            setAsset((UserAsset) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setAsset(UserAsset asset) {
        this.asset = asset;
        synchronized (this) {
            // Bit 0x1 falls inside the 0x3 mask, so the next executeBindings reapplies the image.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.sydeno.velnezo.BR.asset);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserAsset asset = this.asset;
        // Stays 0 when the asset is null, and that 0 is still passed to setImageResourceIfSet.
        int assetImageResourceId = 0;

        // 0x3 = new asset (0x1) | full rebind (0x2); the image is refreshed for either one.
        if ((dirtyFlags & 0x3L) != 0) {
            if (asset != null) {
                assetImageResourceId = asset.imageResourceId;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.setImageResourceIfSet(this.avatarFront, assetImageResourceId);
        }
    }
}
