/*
 * Binds a dialog's views to an AssetPresenter. It loads fixed images, wires three click areas back
 * to the presenter, and shows the presenter's avatar price as a formatted number. setPresenter and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits under a lock and updates only the views they cover. Clicks reach onClick
 * through ClickListenerImpl instances, and the fixed source id each one carries picks the
 * presenter call.
 */
package com.velnezo.dialog.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydeno.velnezo.models.Avatar;
import com.sydeno.velnezo.zebelkhanhelpers.FontTextView;
import com.velnezo.customview.binding.adapter.ViewBindings;
import com.velnezo.dialog.BR;
import com.velnezo.dialog.R;
import com.velnezo.dialog.avatar.AssetPresenter;
import com.velnezo.dialog.base.BaseViewModel;
import com.velnezo.dialog.generated.callback.ClickListenerImpl;

public class AvatarDialogBindingImpl extends AssetViewBindingBase implements ClickListenerImpl.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps layout ids to slots 7 to 11 of the array that mapBindings fills. These views carry
        // no bindings of their own but are still handed to the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cnsMain, 7);
        sViewsWithIds.put(R.id.lottieContainer, 8);
        sViewsWithIds.put(R.id.tv, 9);
        sViewsWithIds.put(R.id.txt001, 10);
        sViewsWithIds.put(R.id.v01, 11);
    }

    /**
     * Created in the constructor and attached on the first full rebind. Each listener forwards to
     * onClick with its own source id: 2 for this one, 1 for the card listener and 3 for the close
     * listener.
     */
    private final View.OnClickListener buttonClickListener;
    private final View.OnClickListener cardClickListener;
    /**
     * Root view from slot 0, kept here so executeBindings can attach the card listener to it.
     */
    private final LinearLayout rootLayout;
    private final View.OnClickListener closeClickListener;
    // bit 0x1 marks the presenter, 0x2 a full rebind
    private long mDirtyFlags = -1L;

    public AvatarDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 12 is the length of the bindings array. Slots 0 to 6 are views tagged in the layout,
        // and slots 7 to 11 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them, leaving only the full-rebind bit.
            // executeBindings also treats that bit as a presenter change, because its presenter
            // mask is 0x3.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
        // No observable fields are registered (the local field count passed up is 0), so there is
        // never a field change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.presenter is accepted. Any other id returns false, so the caller knows this
        // layout has no such variable.
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((AssetPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(AssetPresenter Presenter) {
        // The field is written before the dirty bit, so the pass scheduled by requestRebind reads
        // the new presenter. A null presenter is allowed, and executeBindings then shows a price
        // of 0.
        this.presenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Ids match the constructor: 1 on the root and 3 on imgBadge both close, and 2 on cnsTop
        // passes the clicked view to onBuyClick. With a null presenter every click is a no-op.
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
                AssetPresenter PresenterButtonClick = presenter;
                boolean PresenterJavaLangObjectNull = (PresenterButtonClick) != (null);
                if (PresenterJavaLangObjectNull) {
                    PresenterButtonClick.onBuyClick(callbackArg_0);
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
            // Copying and clearing the flags under the lock means a change that arrives during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AssetPresenter Presenter = presenter;
        Avatar avatar = null;
        int price = 0;
        // Mask 0x3 covers both the presenter bit and the full-rebind bit, so the price is
        // recomputed in either case. Example: after setPresenter alone the flags are 0x1, so the
        // price is refreshed but the images and listeners are not touched again.
        long presenterDirty = dirtyFlags & 0x3L;

        if (presenterDirty != 0) {
            if (Presenter != null) {
                avatar = Presenter.getAvatar();
            }
            // A null presenter or a null avatar leaves price at 0, and that 0 is still written to
            // tvPrice.
            if (avatar != null) {
                price = avatar.getPrice();
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on a full rebind, that is the first pass or after invalidateAll, because
            // these fixed image ids and listeners never depend on the presenter.
            ViewBindings.loadImageById(this.imgBack, 102);
            this.cnsTop.setOnClickListener(this.buttonClickListener);
            this.imgBadge.setOnClickListener(this.closeClickListener);
            ViewBindings.loadImageById(this.imgCoin, 169);
            ViewBindings.loadImageById(this.imgAvatar, 63);
            this.rootLayout.setOnClickListener(this.cardClickListener);
        }
        if (presenterDirty != 0) {
            ViewBindings.setFormattedNumber(this.tvPrice, price);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings, because the
            // constructor leaves the full-rebind bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private AvatarDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ConstraintLayout) bindings[3]
                , (ConstraintLayout) bindings[7]
                , (ImageView) bindings[6]
                , (ImageView) bindings[4]
                , (ImageView) bindings[1]
                , (TextView) bindings[8]
                , (FontTextView) bindings[5]
                , (ImageView) bindings[9]
                , (FontTextView) bindings[10]
                , (View) bindings[11]
        );
        // Clearing the tags after lookup removes the markers mapBindings used to find these views.
        this.imgBack.setTag(null);
        this.cnsTop.setTag(null);
        this.imgBadge.setTag(null);
        this.imgCoin.setTag(null);
        this.imgAvatar.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        this.cardClickListener = new ClickListenerImpl(this, 1);
        this.closeClickListener = new ClickListenerImpl(this, 3);
        this.buttonClickListener = new ClickListenerImpl(this, 2);
        // Sets the full-rebind bit so the first pass loads the images and attaches the listeners.
        // The listeners are created just above because that pass reads them.
        invalidateAll();
    }
}
