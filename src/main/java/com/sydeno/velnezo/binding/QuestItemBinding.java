/*
 * Binds one QuestAdapter.QuestItemState to a quest row. It shows the reward icons and texts, the
 * subtitle and the point counts. It also sets the visibility of the second reward, the claim area,
 * the background and the container from the quest's ended, ended2 and claimable flags. Nothing is
 * observed, so views change only when setItem sets dirty bit 0x1 or invalidateAll sets 0x2.
 * executeBindings reads every item-derived value when either bit is set and writes them all
 * together. The claim layout's click listener and fixed images are applied only on 0x2. A click on
 * the claim layout is forwarded to the item's onClick.
 */
package com.sydeno.velnezo.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydeno.velnezo.adapters.QuestAdapter;
import com.sydeno.velnezo.generated.callback.ClickListener;
import com.sydeno.velnezo.models.Quest;
import com.velnezo.dialog.binding.BindingAdaptersKt;

public class QuestItemBinding extends BaseQuestItemBinding implements ClickListener.ClickHandler {

    /**
     * No included layouts in this row.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Places cns011, cns01, reward_text and text_5 at slots 14 to 17 of the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sydeno.velnezo.R.id.cns011, 14);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.cns01, 15);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.reward_text, 16);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.text_5, 17);
    }
    // views
    private final android.widget.ImageView closeIcon;
    private final android.widget.TextView descriptionText;

    private final com.sydeno.velnezo.zebelkhanhelpers.FontTextView titleText;

    private final android.view.View.OnClickListener mCallback50;

    /**
     * Starts all ones until the constructor's invalidateAll sets it to 0x2. Bit 0x1 means a new
     * item, and 0x2 means a full rebind.
     */
    private long mDirtyFlags = -1L;

    public QuestItemBinding(DataBindingComponent bindingComponent,
            View root) {
        // Eighteen slots: 0 to 13 for tagged views and 14 to 17 for the ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18,
                sIncludes, sViewsWithIds));
    }

    private QuestItemBinding(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange never requests a rebind.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.TextView) bindings[9]
                , (com.sydeno.velnezo.zebelkhanhelpers.MyTextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                );
        this.coinImg.setTag(null);
        this.leftText.setTag(null);
        this.bgLayout.setTag(null);
        this.claimLayout.setTag(null);
        this.subtitleIcon.setTag(null);
        // titleText, closeIcon and descriptionText are not among the views passed to the
        // superclass, so this class keeps its own references.
        this.titleText = ( com.sydeno.velnezo.zebelkhanhelpers.FontTextView) bindings[1];
        this.titleText.setTag(null);
        this.closeIcon = ( android.widget.ImageView) bindings[13];
        this.closeIcon.setTag(null);
        this.descriptionText = ( android.widget.TextView) bindings[7];
        this.descriptionText.setTag(null);
        this.container.setTag(null);
        this.spinnerImg.setTag(null);
        this.rightText.setTag(null);
        this.subtitleView.setTag(null);
        this.pointView.setTag(null);
        this.pointTotalView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback50 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with the full-rebind bit only.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.item is accepted, and the value must be a QuestItemState or the cast throws.
        if (com.sydeno.velnezo.BR.item == variableId) {
            setItem((QuestAdapter.QuestItemState) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(QuestAdapter.QuestItemState item) {
        // Sets bit 0x1 after storing the item, so the scheduled pass reads the new value.
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.sydeno.velnezo.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is registered here, so there is never a field change to
        // handle.
        return false;
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        QuestAdapter.QuestItemState questItem = item;

        // questItem != null
        boolean questItemJavaLangObjectNull = false;
        // Reads the item once. With no item set, the click does nothing.
        questItemJavaLangObjectNull = (questItem) != (null);
        if (questItemJavaLangObjectNull) {
            questItem.onClick(callbackArg_0);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the pending bits under the lock, so bits set while binding schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        QuestAdapter.QuestItemState item = this.item;
        // item.text(1)
        java.lang.String itemTextOne = null;
        // item.text(2)
        java.lang.String itemTextTwo = null;
        // item.iconRes(1)
        int itemIconLeft = 0;
        // item.iconRes(2)
        int itemIconRight = 0;
        // item.visible ? android.view.View.VISIBLE : android.view.View.GONE
        int itemVisibleViewVISIBLEViewGONE = 0;
        // item.quest.currentPoint
        int itemCurrentPoint = 0;
        // " " + item.quest.preparedSubTitle + " "
        java.lang.String subtitleText = null;
        // "/" + item.quest.totalPoint
        java.lang.String javaLangStringFormat0ItemQuestTotalPoint = null;
        // item.quest.ended ? android.view.View.INVISIBLE : android.view.View.VISIBLE
        int itemQuestEndedAndroidViewViewINVISIBLEAndr = 0;
        // item.quest.ended2 ? android.view.View.GONE : android.view.View.VISIBLE
        int itemQuestEnded2AndroidViewViewGONE = 0;
        // !item.quest.claimable ? android.view.View.INVISIBLE : android.view.View.VISIBLE
        int itemQuestClaimableAndroidViewViewINVISIBLE = 0;
        // string resource shown on the claim text, depending on item.quest.claimable
        int claimTextRes = 0;

        // Either bit (item or full rebind) recomputes every item value. With a null item the
        // defaults stay: icons 0, texts null and a single reward.
        if ((dirtyFlags & 0x3L) != 0) {
                boolean questItemIsVisible = false;
                Quest itemQuest = null;
                if (item != null) {
                    // read item.iconRes(1)
                    itemIconLeft = item.getRewardMediaId(1);
                    // read item.iconRes(2)
                    itemIconRight = item.getRewardMediaId(2);
                    // read item.text(1)
                    itemTextOne = item.getRewardText(1);
                    // read item.visible
                    questItemIsVisible = item.hasMultipleRewards();
                    // read item.quest
                    itemQuest = item.getQuest();
                    // read item.text(2)
                    itemTextTwo = item.getRewardText(2);
                }
        if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= questItemIsVisible ? 0x200L : 0x100L;
        }
                // For example, a single reward gives GONE, so spinnerImg and rightText take no
                // space.
                itemVisibleViewVISIBLEViewGONE = ((questItemIsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                java.lang.String itemQuestPreparedSubTitle = null;
                boolean itemQuestIsEnded = false;
                int itemQuestTotalPoint = 0;
                boolean itemQuestIsEnded2 = false;
                boolean itemQuestIsClaimable = false;
                // With no quest, the flags stay false and totalPoint stays 0. The claim layout and
                // container are then visible, the background is invisible and the total reads
                // "/0".
                if (itemQuest != null) {
                    // read item.quest.preparedSubTitle
                    itemQuestPreparedSubTitle = itemQuest.getPreparedSubTitle();
                    // read item.quest.ended
                    itemQuestIsEnded = itemQuest.isEnded();
                    // read item.quest.totalPoint
                    itemQuestTotalPoint = itemQuest.getTotalPoint();
                    // read item.quest.currentPoint
                    itemCurrentPoint = itemQuest.getCurrentPoint();
                    // read item.quest.ended2
                    itemQuestIsEnded2 = itemQuest.isEnded2();
                    // read item.quest.claimable
                    itemQuestIsClaimable = itemQuest.isClaimable();
                }
        if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= itemQuestIsEnded ? 0x80L : 0x40L;
        }
        if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= itemQuestIsEnded2 ? 0x8L : 0x4L;
        }
        if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= itemQuestIsClaimable ? 0x800L : 0x400L;
        }
                // An ended quest hides the container with INVISIBLE, so its layout space is kept.
                itemQuestEndedAndroidViewViewINVISIBLEAndr = itemQuestIsEnded ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
                // For example, totalPoint 10 gives "/10". It is shown next to pointView, which
                // holds the current points.
                javaLangStringFormat0ItemQuestTotalPoint = "/" + itemQuestTotalPoint;
                // ended2 removes the claim layout entirely with GONE.
                itemQuestEnded2AndroidViewViewGONE = itemQuestIsEnded2 ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // A string resource id rather than text. It is resolved by setTextSafe when
                // written to titleText.
                claimTextRes = itemQuestIsClaimable ? com.sydeno.velnezo.R.string.claim : com.sydeno.velnezo.R.string.running;
                boolean itemQuestNotClaimable = !itemQuestIsClaimable;
        if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= itemQuestNotClaimable ? 0x20L : 0x10L;
        }
                // read " " + item.quest.preparedSubTitle + " "
                subtitleText = " " + itemQuestPreparedSubTitle + " ";
                // A quest that is not yet claimable hides bgLayout with INVISIBLE. A claimable one
                // shows it.
                itemQuestClaimableAndroidViewViewINVISIBLE = itemQuestNotClaimable ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
        }
        // Every item-driven view is rewritten on either bit, even if only one value changed. The
        // padded subtitle string goes to both descriptionText and subtitleView.
        if ((dirtyFlags & 0x3L) != 0) {

            // coinImg and subtitleIcon both show the first reward's icon. spinnerImg shows the
            // second.
            com.velnezo.customview.binding.adapter.ViewBindings.loadImageById(this.coinImg, itemIconLeft);
            com.velnezo.customview.binding.adapter.ViewBindings.setTextTrimmed(this.leftText, itemTextOne);
            com.velnezo.customview.binding.adapter.ViewBindings.setVisibility(this.bgLayout, itemQuestClaimableAndroidViewViewINVISIBLE);
            this.claimLayout.setVisibility(itemQuestEnded2AndroidViewViewGONE);
            com.velnezo.customview.binding.adapter.ViewBindings.loadImageById(this.subtitleIcon, itemIconLeft);
            BindingAdaptersKt.setTextSafe(this.titleText, claimTextRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, subtitleText);
            this.container.setVisibility(itemQuestEndedAndroidViewViewINVISIBLEAndr);
            // spinnerImg and rightText share the multiple-rewards visibility.
            this.spinnerImg.setVisibility(itemVisibleViewVISIBLEViewGONE);
            com.velnezo.customview.binding.adapter.ViewBindings.loadImageById(this.spinnerImg, itemIconRight);
            this.rightText.setVisibility(itemVisibleViewVISIBLEViewGONE);
            com.velnezo.customview.binding.adapter.ViewBindings.setTextTrimmed(this.rightText, itemTextTwo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
            // pointView receives the raw current-point int and formats it, while pointTotalView
            // gets the prebuilt "/total" string.
            com.velnezo.customview.binding.adapter.ViewBindings.setFormattedText(this.pointView, itemCurrentPoint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointTotalView, javaLangStringFormat0ItemQuestTotalPoint);
        }
        // Only a full rebind attaches the click listener and applies the fixed background and
        // close image. setItem alone does not repeat them.
        if ((dirtyFlags & 0x2L) != 0) {

            this.claimLayout.setOnClickListener(mCallback50);
            com.velnezo.customview.binding.adapter.ViewBindings.loadBackgroundFromCache(this.claimLayout, 267);
            com.velnezo.customview.binding.adapter.ViewBindings.loadImageById(this.closeIcon, 265);
        }
    }
}
