/*
 * Binds a reward item layout to a MediaViewModel. It shows the model's media title, media,
 * background id and reward title and count, and it hides sections when the reward has no title or
 * a zero count. The constructor splits 11 mapped view slots between BaseMediaBinding and three
 * private views, builds one click listener and calls invalidateAll. After that, bit 0x1 (new
 * model) or bit 0x2 (full invalidation) in mDirtyFlags makes executeBindings re-read every model
 * value. A tap on cnsBottom calls close on the current model.
 */
package com.velnezo.dialog.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnezo.dialog.BR;
import com.velnezo.dialog.R;

public class RewardItemBinding extends com.velnezo.dialog.binding.BaseMediaBinding implements com.velnezo.dialog.generated.callback.ClickListenerImpl.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // This id-only view takes slot 10, after the tagged slots 0 to 9, and becomes the imgClose
        // view passed to the superclass.
        sViewsWithIds.put(R.id.text_img, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout cnsRoot;
    @NonNull
    private final android.widget.ImageView imgAction;
    @NonNull
    private final com.sydeno.velnezo.zebelkhanhelpers.FontTextView txtCount;
    // listeners
    private final android.view.View.OnClickListener onClickListener;

    public RewardItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven is the slot count, one more than the highest index (10), which is the text_img
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RewardItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 10 is passed as imgClose; every other slot here is a tagged view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.sydeno.velnezo.zebelkhanhelpers.MyTextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[10]
            );
        // Only tagged views have their binding tag cleared; imgClose came from an id lookup, so
        // its tag is left as is.
        this.imgBg.setTag(null);
        this.cnsRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.cnsRoot.setTag(null);
        this.imgAction = (android.widget.ImageView) bindings[2];
        this.imgAction.setTag(null);
        this.txtCount = (com.sydeno.velnezo.zebelkhanhelpers.FontTextView) bindings[9];
        this.txtCount.setTag(null);
        this.cnsTop.setTag(null);
        this.cnsBottom.setTag(null);
        this.imgIcon.setTag(null);
        this.txtTitle.setTag(null);
        this.imgCheck.setTag(null);
        this.cnsContent.setTag(null);
        setRootTag(root);
        // listeners
        onClickListener = new com.velnezo.dialog.generated.callback.ClickListenerImpl(this, 1);
        // The single listener uses source id 1, and executeBindings attaches it only to cnsBottom.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so the first pass also applies the model values,
                // even while the model is still null.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; a value of the wrong type fails on the cast to
        // MediaViewModel.
        if (BR.viewModel == variableId) {
            setViewModel((com.velnezo.dialog.media.MediaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velnezo.dialog.media.MediaViewModel ViewModel) {
        // The model goes into BaseMediaBinding's field, and bit 0x1 makes the next pass re-read
        // all of its values.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed, so model changes appear only after
        // setViewModel or invalidateAll.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because only one listener exists; with no model, the tap does
        // nothing.
        viewModelJavaLangObjectNull = (mViewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            mViewModel.close();
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the lock keeps a flag set during binding for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velnezo.dialog.media.MediaViewModel viewModel = mViewModel;
        java.lang.String viewModelMediaTitle = null;
        int viewModelBackgroundId = 0;
        int viewModelRewardCount = 0;
        java.lang.String viewModelRewardTitle = null;
        int viewModelRewardCountViewGONEViewVISIBLE = 0;
        int viewModelRewardTitleViewGONEViewVISIBLE = 0;
        boolean viewModelRewardCount0 = false;
        boolean viewModelRewardTitleJavaLangObjectNull = false;
        com.sydeno.velnezo.models.Reward viewModelReward = null;
        com.sydeno.velnezo.models.Media viewModelMedia = null;

        // Mask 0x3 matches a new model or a full invalidation, so both paths recompute every value
        // below.
        if ((dirtyFlags & 0x3L) != 0) {



                    // A null model leaves the defaults: null title and media, background id 0 and
                    // no reward.
                    if (viewModel != null) {
                        // read viewModel.mediaTitle
                        viewModelMediaTitle = viewModel.getMediaTitle();
                        // read viewModel.getMedia()
                        viewModelMedia = viewModel.getMedia();
                        // read viewModel.reward
                        viewModelReward = viewModel.getReward();
                        // read viewModel.backgroundId
                        viewModelBackgroundId = viewModel.getBackgroundId();
                    }



                    // A null reward leaves the title null and the count 0, so both dependent
                    // sections get GONE below.
                    if (viewModelReward != null) {
                                        // read viewModel.reward.title
                                        viewModelRewardTitle = viewModelReward.getTitle();
                                        viewModelRewardCount = viewModelReward.getCount();
                    }
                    // read viewModel.reward.title == null
                    viewModelRewardTitleJavaLangObjectNull = (viewModelRewardTitle) == (null);
                    // read viewModel.reward.count == 0
                    viewModelRewardCount0 = (viewModelRewardCount) == (0);
                    // The derived bits record the branch taken: 0x8 or 0x4 for the title check and
                    // 0x20 or 0x10 for the count check; only the computed visibilities are
                    // applied.
                    if((dirtyFlags & 0x3L) != 0) {
                            if(viewModelRewardTitleJavaLangObjectNull) {
                                    dirtyFlags |= 0x8L;
                            }
                            else {
                                    dirtyFlags |= 0x4L;
                            }
                    }
                    if((dirtyFlags & 0x3L) != 0) {
                            if(viewModelRewardCount0) {
                                    dirtyFlags |= 0x20L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                            }
                    }
                        // read viewModel.reward.title == null ? View.GONE : View.VISIBLE
                        viewModelRewardTitleViewGONEViewVISIBLE = ((viewModelRewardTitleJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read viewModel.reward.count == 0 ? View.GONE : View.VISIBLE
                        viewModelRewardCountViewGONEViewVISIBLE = ((viewModelRewardCount0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // For example, a reward titled "Gold" with count 3 leaves cnsTop and cnsContent VISIBLE;
        // with count 0, cnsTop turns GONE while cnsContent stays visible.
        if ((dirtyFlags & 0x3L) != 0) {
            com.velnezo.customview.binding.adapter.ViewBindings.loadBackgroundById(this.imgBg, viewModelBackgroundId);
            // txtCount receives the reward's title, not its count; the count only controls whether
            // cnsTop is visible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCount, viewModelRewardTitle);
            this.cnsTop.setVisibility(viewModelRewardCountViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, viewModelMediaTitle);
            com.velnezo.customview.binding.adapter.ViewBindings.loadMedia(this.imgCheck, viewModelMedia);
            this.cnsContent.setVisibility(viewModelRewardTitleViewGONEViewVISIBLE);
        }
        // Bit 0x2 comes only from invalidateAll, so the listener and the fixed image arguments are
        // set once per full invalidation, not on each model change.
        if ((dirtyFlags & 0x2L) != 0) {
            com.velnezo.customview.binding.adapter.ViewBindings.loadImageById(this.imgAction, 116);
            this.cnsBottom.setOnClickListener(onClickListener);
            com.velnezo.customview.binding.adapter.ViewBindings.loadBackgroundFromCache(this.imgIcon, 205);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
