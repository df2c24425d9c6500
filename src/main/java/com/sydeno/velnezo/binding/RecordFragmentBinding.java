/*
 * Binds a RecordFragmentViewModel to the record screen. Three LiveData values are observed in
 * slots 0 to 2: loadingRank, loadingRecord and scoreData. The rank adapter and two score values
 * are read through plain getters. Dirty bits are 0x1, 0x2 and 0x4 for those LiveData slots, 0x8
 * for a replaced model and 0x10 for a full rebind. Each group in executeBindings is guarded by its
 * own LiveData bit combined with 0x8 and 0x10, so a single LiveData change rewrites only the views
 * that depend on it. Two click listeners route back to onClick: source 1 from the record button
 * calls startRecord, and source 2 from the share button calls revealView.
 */
package com.sydeno.velnezo.binding;

import androidx.lifecycle.MutableLiveData;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.sydeno.velnezo.adapters.RankUserAdapter;
import com.sydeno.velnezo.databinding.viewmodels.BaseViewModel;
import com.sydeno.velnezo.databinding.viewmodels.RecordFragmentViewModel;
import com.sydeno.velnezo.generated.callback.ClickListener;
import com.sydeno.velnezo.models.RecordScoreData;

public class RecordFragmentBinding extends BaseRecordFragmentBinding implements ClickListener.ClickHandler {

    /**
     * No included layouts on this screen.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts txt01 and v01 at slots 12 and 13 of the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sydeno.velnezo.R.id.txt01, 12);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.v01, 13);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.widget.ImageView iconLeft;
    private final android.widget.ImageView iconRight;
    private final androidx.constraintlayout.widget.ConstraintLayout panelLayout;
    private final android.widget.TextView totalRecordText;

    private final androidx.constraintlayout.widget.ConstraintLayout emptyLayout;

    // callbacks
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback22;

    /**
     * All ones until the constructor's invalidateAll sets 0x10.
     */
    private long mDirtyFlags = -1L;

    public RecordFragmentBinding(DataBindingComponent bindingComponent,
            View root) {
        // Fourteen slots: 0 to 11 for tagged views and 12 to 13 for the id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14,
                sIncludes, sViewsWithIds));
    }

    private RecordFragmentBinding(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Three observed fields, one for each LiveData slot registered in executeBindings.
        super(bindingComponent, root, 3
                , (android.widget.TextView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ProgressBar) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (com.sydeno.velnezo.zebelkhanhelpers.MyTextView) bindings[12]
                , (View) bindings[13]
                );
        this.recordButton.setTag(null);
        this.rankPanel.setTag(null);
        this.rankHeader.setTag(null);
        this.shareButton.setTag(null);
        // These views are not passed to the superclass, so this class holds its own references.
        this.rootLayout = ( androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconLeft = ( android.widget.ImageView) bindings[3];
        this.iconLeft.setTag(null);
        this.iconRight = ( android.widget.ImageView) bindings[5];
        this.iconRight.setTag(null);
        this.panelLayout = ( androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.panelLayout.setTag(null);
        this.totalRecordText = ( android.widget.TextView) bindings[7];
        this.totalRecordText.setTag(null);

        this.emptyLayout = ( androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.emptyLayout.setTag(null);
        this.progressBar.setTag(null);
        this.rankList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new ClickListener(this, 1);
        mCallback22 = new ClickListener(this, 2);
        // Schedules the first full bind of every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with just the full-rebind bit.
                mDirtyFlags = 0x10L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is loadingRank, slot 1 is loadingRecord and slot 2 is scoreData, as registered in
        // executeBindings. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelVisible((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelEnabled((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelScore((MutableLiveData<com.sydeno.velnezo.models.RecordScoreData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelVisible(MutableLiveData<java.lang.Boolean> ModelVisible, int fieldId) {
        // Bit 0x1 is only part of masks 0x19 and 0x1f, so only the progress bar and rank list
        // visibility are redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEnabled(MutableLiveData<java.lang.Boolean> ModelEnabled, int fieldId) {
        // Bit 0x2 feeds mask 0x1a, which rewrites only rootLayout's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelScore(MutableLiveData<com.sydeno.velnezo.models.RecordScoreData> ModelScore, int fieldId) {
        // Bit 0x4 feeds mask 0x1c, which rewrites only the total record text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The id checked is BR.viewModel, and the value is routed to setModel. Any other id
        // returns false.
        if (com.sydeno.velnezo.BR.viewModel == variableId) {
            setModel((RecordFragmentViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(RecordFragmentViewModel Model) {
        // Bit 0x8 is part of every group mask, so a new model re-reads all three LiveData values
        // and the plain getters.
        this.viewModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.sydeno.velnezo.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // Ids other than 1 and 2 do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                RecordFragmentViewModel Model = this.viewModel;
                // Model != null
                boolean ModelJavaLangObjectNull = false;
                // Reads the model once. With no model set, the record click is ignored.
                ModelJavaLangObjectNull = (Model) != (null);
                if (ModelJavaLangObjectNull) {
                    Model.startRecord(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                BaseViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // The same field, used through its BaseViewModel type. With no model, the share
                // click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                        viewModel.revealView(callbackArg_0, true);

                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. Changes arriving during binding set new bits for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        RecordFragmentViewModel viewModel = this.viewModel;
        // viewModel.loadingRecord ? android.view.View.VISIBLE : android.view.View.GONE
        int viewModelLoadingRecordViewVISIBLEViewGONE = 0;
        // viewModel.getBaseScore()
        int viewModelGetBaseScore = 0;
        // viewModel.rankAdapter
        RankUserAdapter viewModelRankAdapter = null;
        // viewModel.scoreData.totalRecord
        int viewModelScoreDataTotalRecord = 0;
        // viewModel.loadingRank ? android.view.View.VISIBLE : android.view.View.GONE
        int viewModelLoadingRankViewVISIBLEViewGONE = 0;
        // viewModel.getBonusScore()
        int viewModelGetBonusScore = 0;
        // viewModel.loadingRank ? android.view.View.GONE : android.view.View.VISIBLE
        int viewModelLoadingRankViewGONEViewVISIBLE = 0;

        // 0x1f is any bit at all. Each group below narrows this to its own mask.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 covers a loadingRank change, a new model or a full rebind.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.loadingRank
                    LiveData<java.lang.Boolean> viewModelLoadingRank = viewModel != null ? viewModel.getLoadingRank() : null;
                    updateLiveDataRegistration(0, viewModelLoadingRank);

                    // read viewModel.loadingRank.getValue()
                    boolean viewModelLoadingRankJavaLangBooleanGe = ViewDataBinding.safeUnbox(viewModelLoadingRank != null ? viewModelLoadingRank.getValue() : null);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelLoadingRankJavaLangBooleanGe) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                        // The two values are always opposite. For example, loadingRank true gives
                        // a VISIBLE progress bar and a GONE rank list, and false gives the
                        // reverse.
                        viewModelLoadingRankViewVISIBLEViewGONE = ((viewModelLoadingRankJavaLangBooleanGe) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        viewModelLoadingRankViewGONEViewVISIBLE = ((viewModelLoadingRankJavaLangBooleanGe) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x1a covers a loadingRecord change, a new model or a full rebind.
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel.loadingRecord
                    LiveData<java.lang.Boolean> viewModelLoadingRecord = viewModel != null ? viewModel.getLoadingRecord() : null;
                    updateLiveDataRegistration(1, viewModelLoadingRecord);

                    // read viewModel.loadingRecord.getValue()
                    boolean viewModelLoadingRecordJavaLangBooleanGe = ViewDataBinding.safeUnbox(viewModelLoadingRecord != null ? viewModelLoadingRecord.getValue() : null);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelLoadingRecordJavaLangBooleanGe) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                        // For example, loadingRecord true shows rootLayout, and false or no value
                        // gives GONE.
                        viewModelLoadingRecordViewVISIBLEViewGONE = ((viewModelLoadingRecordJavaLangBooleanGe) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1c covers a scoreData change, a new model or a full rebind.
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read viewModel.getScoreData
                    LiveData<RecordScoreData> viewModelScoreData = viewModel != null ? viewModel.getScoreData() : null;
                    updateLiveDataRegistration(2, viewModelScoreData);

                    // read viewModel.scoreData
                    RecordScoreData viewModelScoreData1 = viewModelScoreData != null ? viewModelScoreData.getValue() : null;

                    // With no score data, the total stays 0.
                    if (viewModelScoreData1 != null) {
                        // read viewModel.scoreData.totalRecord
                        viewModelScoreDataTotalRecord = viewModelScoreData1.getTotalRecord();
                    }
            }
            // These getters are not observed, so they are re-read only on a new model or a full
            // rebind. With a null model the adapter is null and both scores are 0.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                    // read viewModel.rankAdapter
                    viewModelRankAdapter = viewModel.getRankAdapter();
                    // read viewModel.getBonusScore()
                    viewModelGetBonusScore = viewModel.getBonusScore();
                    // read viewModel.getBaseScore()
                    viewModelGetBaseScore = viewModel.getBaseScore();
            }
        }
        // Only a full rebind attaches both listeners and applies the fixed backgrounds, images and
        // animations. setModel does not repeat them.
        if ((dirtyFlags & 0x10L) != 0) {

            this.recordButton.setOnClickListener(mCallback21);
            com.velnezo.customview.binding.adapter.ViewBindings.loadBackgroundById(this.recordButton, 171);
            com.velnezo.customview.binding.adapter.ViewBindings.pulseAnimation(this.recordButton, 1.05f);
            this.shareButton.setOnClickListener(mCallback22);
            com.velnezo.customview.binding.adapter.ViewBindings.loadImageById(this.iconLeft, 113);
            com.velnezo.customview.binding.adapter.ViewBindings.spin(this.iconLeft, 20);
            com.velnezo.customview.binding.adapter.ViewBindings.loadImageById(this.iconRight, 145);
            com.velnezo.customview.binding.adapter.ViewBindings.loadBackgroundById(this.panelLayout, 133);
            com.velnezo.customview.binding.adapter.ViewBindings.loadBackgroundFromCache(this.emptyLayout, 131);
        }
        // The bonus and base scores are passed unchanged as the second argument to
        // loadBackgroundFromCache for rankPanel and rankHeader. The adapter is set under the same
        // mask.
        if ((dirtyFlags & 0x18L) != 0) {

            com.velnezo.customview.binding.adapter.ViewBindings.loadBackgroundFromCache(this.rankPanel, viewModelGetBonusScore);
            com.velnezo.customview.binding.adapter.ViewBindings.loadBackgroundFromCache(this.rankHeader, viewModelGetBaseScore);
            this.rankList.setAdapter(viewModelRankAdapter);
        }
        // Runs when loadingRecord changed, the model changed or on a full rebind.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.rootLayout.setVisibility(viewModelLoadingRecordViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The int total is handed to setFormattedText and formatted there.
            com.velnezo.customview.binding.adapter.ViewBindings.setFormattedText(this.totalRecordText, viewModelScoreDataTotalRecord);
        }
        // The progress bar and rank list are written together, so only one of them is shown at a
        // time.
        if ((dirtyFlags & 0x19L) != 0) {

            this.progressBar.setVisibility(viewModelLoadingRankViewVISIBLEViewGONE);
            this.rankList.setVisibility(viewModelLoadingRankViewGONEViewVISIBLE);
        }
    }
}
