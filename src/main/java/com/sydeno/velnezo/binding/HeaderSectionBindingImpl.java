/*
 * Binds a RecordFinishViewModel to a result header layout. The mask has two bits: 0x1 when the
 * view model is replaced and 0x2 for the one-time static setup. No LiveData is observed (the base
 * class is told there are 0 fields and onFieldChange returns false), so displayed values refresh
 * only through setViewModel or invalidateAll. On each pass executeBindings reads best-record text,
 * life count, progress image id, level pair and the RecordFinish coin, score and record-broken
 * flag, then pushes them into the views. Two click listeners route back into onClick, which calls
 * revealView or onContinueClick on the current view model.
 */
package com.sydeno.velnezo.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnezo.customview.binding.adapter.ViewBindings;

public class HeaderSectionBindingImpl extends HeaderSectionBinding implements com.sydeno.velnezo.generated.callback.ClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // mapBindings places views with these ids at slots 15 to 22 of the 23-slot array the
        // private constructor unpacks.
        sViewsWithIds.put(com.sydeno.velnezo.R.id.cnsOpponent, 15);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.cns10, 16);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.space, 17);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.cns03, 18);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.coin_layout2, 19);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.name_tv, 20);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.right_top, 21);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.v01, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView bestRecordText;
    @NonNull
    private final android.widget.TextView continueText;
    @NonNull
    private final android.widget.TextView coinText;
    @NonNull
    private final android.widget.ImageView levelIcon;
    @NonNull
    private final android.widget.ImageView userAvatar;
    @NonNull
    private final android.widget.ImageView avatarIcon;
    @NonNull
    private final android.widget.TextView scoreText;
    @NonNull
    private final android.widget.ImageView iconSecond;
    @NonNull
    private final android.widget.ImageView iconThird;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * All bits set, so the binding counts as pending until invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1;

    public HeaderSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private HeaderSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, consistent with onFieldChange handling nothing.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (com.sydeno.velnezo.zebelkhanhelpers.MyTextView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.Space) bindings[17]
            , (android.view.View) bindings[22]
            );
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.thirdIcon.setTag(null);
        // Views at slots 0, 1, 2, 3, 5, 7, 10, 11, 12 and 13 are not passed to the base class and
        // are held in private fields here.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bestRecordText = (android.widget.TextView) bindings[5];
        this.bestRecordText.setTag(null);
        this.continueText = (android.widget.TextView) bindings[13];
        this.continueText.setTag(null);
        this.coinText = (android.widget.TextView) bindings[12];
        this.coinText.setTag(null);
        this.levelIcon = (android.widget.ImageView) bindings[2];
        this.levelIcon.setTag(null);
        this.userAvatar = (android.widget.ImageView) bindings[3];
        this.userAvatar.setTag(null);
        this.avatarIcon = (android.widget.ImageView) bindings[1];
        this.avatarIcon.setTag(null);
        this.scoreText = (android.widget.TextView) bindings[7];
        this.scoreText.setTag(null);
        this.iconSecond = (android.widget.ImageView) bindings[10];
        this.iconSecond.setTag(null);
        this.iconThird = (android.widget.ImageView) bindings[11];
        this.iconThird.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.sydeno.velnezo.generated.callback.ClickListener(this, 1);
        mCallback2 = new com.sydeno.velnezo.generated.callback.ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone also drives the value pass, because the 0x3 mask in executeBindings
                // includes it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than viewModel returns false, meaning the variable was not consumed.
        if (com.sydeno.velnezo.BR.viewModel == variableId) {
            setViewModel((com.sydeno.velnezo.databinding.viewmodels.RecordFinishViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.sydeno.velnezo.databinding.viewmodels.RecordFinishViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 re-reads and re-applies all values but skips listener and fixed-image setup.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.sydeno.velnezo.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation here, so no field change is ever handled.
        return false;
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.sydeno.velnezo.databinding.viewmodels.RecordFinishViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // A null view model makes both clicks do nothing.
            if (sourceId == 2) {
                viewModel.revealView(callbackArg_0,true);
            }
            else if (sourceId == 1) {
                viewModel.onContinueClick(callbackArg_0);
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the mask under the lock lets a setViewModel arriving mid-pass set a
        // bit for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what gets bound when the view model or its RecordFinish is null:
        // zeros, null text and a false flag.
        int viewModelLifeCount = 0;
        int viewModelProgress = 0;
        java.lang.String viewModelBestRecordText = null;
        int viewModelRecordFinishCoin = 0;
        int viewModelRecordFinishScore = 0;
        com.sydeno.velnezo.models.RecordFinish viewModelRecordFinish = null;
        com.sydeno.velnezo.databinding.viewmodels.RecordFinishViewModel viewModel = mViewModel;
        kotlin.Pair<java.lang.Integer,java.lang.Integer> viewModelLevelPair = null;
        boolean viewModelRecordFinishIsRecordBreaked = false;

        // 0x3 covers both a new view model and full invalidation; every displayed value is read in
        // one group.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getBestRecordText()
                    viewModelBestRecordText = viewModel.getBestRecordText();
                    // read viewModel.getLifeCount()
                    viewModelLifeCount = viewModel.getLifeCount();
                    // read viewModel.getProgress()
                    viewModelProgress = viewModel.getProgressImageId();
                    // read viewModel.getLevelPair()
                    viewModelLevelPair = viewModel.getLevelPair();
                    // read viewModel.getRecordFinish()
                    viewModelRecordFinish = viewModel.getRecordFinish();
                }

                // With no RecordFinish, coin and score bind as 0 and the record-broken icons are
                // hidden.
                if (viewModelRecordFinish != null) {
                    // read viewModel.recordFinish.coin
                    viewModelRecordFinishCoin = viewModelRecordFinish.getCoin();
                    // read viewModel.recordFinish.score
                    viewModelRecordFinishScore = viewModelRecordFinish.getScore();
                    // read viewModel.recordFinish.isRecordBreaked()
                    viewModelRecordFinishIsRecordBreaked = viewModelRecordFinish.isRecordBreaked();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelRecordFinishIsRecordBreaked) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        // One-time setup, selected only by the invalidateAll bit; the numbers passed to
        // ViewBindings are fixed arguments.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewBindings.loadBackgroundById(this.firstLayout, 203);
            ViewBindings.loadBackgroundById(this.secondLayout, 203);
            // firstIcon gets the source-2 listener (revealView) and continueText the source-1
            // listener (onContinueClick).
            this.firstIcon.setOnClickListener(mCallback2);
            ViewBindings.loadBitmapFromCache(this.secondIcon, 108);
            ViewBindings.loadImageById(this.thirdIcon, 102);
            ViewBindings.loadImageById(this.iconSecond, 150);
            ViewBindings.loadImageById(this.iconThird, 202);
            this.continueText.setOnClickListener(mCallback1);
            ViewBindings.loadBackgroundById(this.continueText, 171);
        }
        // Everything value-driven is applied together, since only one value group exists.
        if ((dirtyFlags & 0x3L) != 0) {

            // GONE rather than INVISIBLE removes the icons from layout. Example: isRecordBreaked
            // false makes both secondIcon and thirdIcon GONE, and true makes both VISIBLE.
            this.secondIcon.setVisibility(viewModelRecordFinishIsRecordBreaked ? android.view.View.VISIBLE : android.view.View.GONE);
            this.thirdIcon.setVisibility(viewModelRecordFinishIsRecordBreaked ? android.view.View.VISIBLE : android.view.View.GONE);
            ViewBindings.loadBackgroundFromCache(this.avatarIcon, viewModelProgress);
            // Coin and score are passed as raw ints; ViewBindings.setFormattedText decides how
            // they appear.
            ViewBindings.setFormattedText(this.coinText, viewModelRecordFinishCoin);
            ViewBindings.loadDefaultImage(this.levelIcon, viewModelLifeCount);
            // The level pair may be null if the view model or getLevelPair returns none, and is
            // passed on as is.
            ViewBindings.loadAvatarWithBottomMargin(this.userAvatar, viewModelLevelPair);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bestRecordText, viewModelBestRecordText);
            ViewBindings.setFormattedText(this.scoreText, viewModelRecordFinishScore);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
