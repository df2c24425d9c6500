/*
 * Binds the bonus dialog layout to a BonusViewModel and forwards the model's current bonus to an
 * included row binding. A dirty mask records what changed: 0x1 when the included binding reports a
 * change, 0x2 when setModel runs and 0x4 on invalidateAll. Setters and change callbacks set bits
 * under the object lock and request a rebind. executeBindings then snapshots and clears the mask
 * and applies only the parts the set bits cover. The one click listener dismisses the model.
 */
package com.velnezo.dialog.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.sydeno.velnezo.models.Bonus;
import com.velnezo.customview.binding.adapter.ViewBindings;
import com.velnezo.dialog.BR;
import com.velnezo.dialog.R;
import com.velnezo.dialog.base.BaseViewModel;
import com.velnezo.dialog.bonus.BonusClaimer;
import com.velnezo.dialog.bonus.BonusViewModel;
import com.velnezo.dialog.generated.callback.ClickListenerImpl;

public class BonusBindingImpl extends BonusBinding implements ClickListenerImpl.ClickHandler {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are thirteen slots in the mapped views array. Slot 5 holds the included
        // row_bounce_last_item layout, whose binding lands in slot 8.
        sIncludes = new IncludedLayouts(13);
        sIncludes.setIncludes(5,
            new String[] {"row_bounce_last_item"},
            new int[] {8}, new int[] {R.layout.row_bounce_last_item});
        // Views found by id go to slots 9 to 12. The constructor reads the lower slots as the
        // layout's tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_1, 9);
        sViewsWithIds.put(R.id.cns011, 10);
        sViewsWithIds.put(R.id.cns012, 11);
        sViewsWithIds.put(R.id.v01, 12);
    }
    // dirty flags
    private long dirtyFlags = 0xffffffffffffffffL;
    // views
    private final LinearLayout rootLayout;
    private final ImageView imgAction1;
    private final ImageView imgAction2;
    private final ImageView imgAction3;
    // listeners
    private final android.view.View.OnClickListener clickListener;

    public BonusBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BonusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: local field 0 is the included binding, watched through
        // onFieldChange.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[5]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[9]
            , (com.velnezo.dialog.binding.BonusGridItemBinding) bindings[8]
            , (RecyclerView) bindings[6]
            , (View) bindings[12]
            );
        // Clears the binding tags on the tagged views once they have been resolved into fields.
        this.cnsHeader.setTag(null);
        this.layoutMain.setTag(null);
        this.imgBackground.setTag(null);
        this.rvList.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imgAction1 = (ImageView) bindings[2];
        this.imgAction1.setTag(null);
        this.imgAction2 = (ImageView) bindings[4];
        this.imgAction2.setTag(null);
        this.imgAction3 = (ImageView) bindings[7];
        this.imgAction3.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListenerImpl(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, drops the 0x1 and 0x2 bits. 0x4 alone still meets the 0x6
                // mask, so the model is re-read too.
                this.dirtyFlags = 0x4L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
        includedBounce.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here even when this mask is zero.
        if (includedBounce.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.model is accepted. Any other id changes nothing and returns false.
        if (BR.model == variableId) {
            setModel((BonusViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(BonusViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps bits already set, such as 0x4 before the first pass.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding observes the same lifecycle.
        this.includedBounce.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBounceBinding((com.velnezo.dialog.binding.BonusGridItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBounceBinding(com.velnezo.dialog.binding.BonusGridItemBinding BounceBinding, int fieldId) {
        switch (fieldId) {
            // Any change reported as BR._all sets 0x1. Returning true makes the base class
            // schedule a rebind.
            case BR._all :
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean modelJavaLangObjectNull = false;
        // Reads mModel once, so the null check and the dismiss call use the same reference even if
        // setModel runs meanwhile.
        BaseViewModel model = mModel;

        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            model.dismiss();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing the mask under the lock keeps any bits set during this pass for
        // the next one.
        synchronized(this) {
            // Read dirty flags.
            dirtyFlags = this.dirtyFlags;
            // Clear dirty flags.
            this.dirtyFlags = 0;
        }
        BonusViewModel javaLangObjectNullModel = mModel;
        int modelLoadingId = 0;
        BonusClaimer modelClaimer = null;
        boolean modelIsCurrentBonusClaimed = false;
        Bonus modelCurrentBonus = null;

        // The model is read only when bit 0x2 or 0x4 is set. With a null model the defaults stay,
        // so the included binding gets null, false and 0 and the list gets a null adapter.
        if ((dirtyFlags & 0x6L) != 0 && javaLangObjectNullModel != null) {
            // read model.currentBonus
            modelCurrentBonus = javaLangObjectNullModel.getCurrentBonus();
            modelClaimer = javaLangObjectNullModel.getClaimer();
            // read model.currentBonusClaimed
            modelIsCurrentBonusClaimed = javaLangObjectNullModel.isCurrentBonusClaimed();
            modelLoadingId = javaLangObjectNullModel.layoutVariableId;
        }

        // This block runs only after invalidateAll. A later setModel sets just 0x2, and 0x2 & 0x4
        // is 0, so the image loading and listener setup are skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindings.loadBackgroundFromCache(this.cnsHeader, 109);
            ViewBindings.loadImageById(this.imgBackground, 102);
            ViewBindings.loadImageById(this.imgAction1, 113);
            ViewBindings.spin(this.imgAction1, 20);
            ViewBindings.loadImageById(this.imgAction2, 113);
            this.imgAction3.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                this.includedBounce.setBonus(modelCurrentBonus);
                this.includedBounce.setClaimed(modelIsCurrentBonusClaimed);
                this.includedBounce.setIndex(modelLoadingId);
            this.rvList.setAdapter(modelClaimer);
        }
        // This runs on every pass, so a change flagged only by 0x1 still flushes the included
        // binding.
        executeBindingsOn(includedBounce);
    }
}
