/*
 * Binds the main screen layout to a MainFragmentViewModel and a DetailHeaderViewModel. It keeps
 * view visibility, the list adapter, the pull-to-refresh listener and the zoom and slide toggles
 * in step with the model, and routes 22 click sources to model methods. Setting a variable, or a
 * change in an observed LiveData, only ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears the flags under the object lock, reads only the model
 * values whose bits are set, and writes only the views those bits cover. The included header
 * binding (toolbar) is invalidated, given the lifecycle owner and executed along with this
 * binding.
 */
package com.sydeno.velnezo.binding;

import androidx.lifecycle.MutableLiveData;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sydeno.velnezo.adapters.QuizChallengeAdapter;
import com.sydeno.velnezo.databinding.viewmodels.DetailHeaderViewModel;
import com.sydeno.velnezo.databinding.viewmodels.GameOfferViewModel;
import com.sydeno.velnezo.databinding.viewmodels.MainFragmentViewModel;
import com.sydeno.velnezo.generated.callback.ClickListener;
import com.velnezo.customview.binding.adapter.ViewBindings;
import com.velnezo.customview.glide.ViewUtilsKt;

/**
 * Also acts as the single ClickHandler for all 22 ClickListener instances, which tell clicks apart
 * by their source id in onClick.
 */
public class MainFragmentBindingImpl extends MainFragmentBinding implements ClickListener.ClickHandler {

    /**
     * Describes the one included layout: the header hosted at slot 17, whose binding lands at slot
     * 34.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expressions to their slots, 35 to 50, in the bindings
     * array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Views below have binding expressions but no field in the base class, so this class keeps
     * them itself.
     */
    private final android.widget.LinearLayout headerLayout2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView17;
    @NonNull
    private final android.widget.FrameLayout mboundView21;
    @NonNull
    private final android.widget.ImageView mboundView22;
    @NonNull
    private final android.widget.ImageView mboundView23;
    @NonNull
    private final android.widget.ImageView mboundView24;
    @NonNull
    private final android.widget.ImageView mboundView25;
    @NonNull
    private final android.widget.ImageView mboundView26;
    @NonNull
    private final android.widget.ImageView mboundView27;
    @NonNull
    private final android.widget.ImageView mboundView28;
    @NonNull
    private final android.widget.ImageView mboundView29;
    @NonNull
    private final android.widget.FrameLayout mboundView30;
    @NonNull
    private final android.widget.FrameLayout mboundView31;
    @NonNull
    private final android.widget.FrameLayout mboundView32;
    @NonNull
    private final android.widget.ImageView mboundView33;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView8;
    /**
     * One listener per click source, all created in the constructor and attached to views only
     * during a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Bit set of pending work. 0x1, 0x2, 0x4 and 0x10 are LiveData changes, 0x8 is the header
     * binding, 0x20 and 0x40 are the two view models, and 0x80 is a full rebind.
     */
    private long mDirtyFlags = -1L;

    static {
        // 51 slots: 0 to 33 are this layout's bound views, 34 is the included header and 35 to 50
        // are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(51);
        // The view at slot 17 (mboundView17) hosts layout_detail_header. Its binding is stored at
        // slot 34 and passed to the super constructor as the DetailHeaderBinding.
        sIncludes.setIncludes(
                17,
                new String[]{"layout_detail_header"},
                new int[]{34},
                new int[]{com.sydeno.velnezo.R.layout.layout_detail_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sydeno.velnezo.R.id.adView, 35);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.cns001, 36);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.img_20, 37);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.img_31, 38);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.img_40, 39);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.img_30, 40);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.img_13, 41);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.img_15, 42);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.ll05, 43);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.question_layout, 44);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.question_layout2, 45);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.show_text, 46);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.badge4, 47);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.badge3, 48);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.badge2, 49);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.badge1, 50);
    }

    public MainFragmentBindingImpl(
            DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 51-entry array. The private
        // constructor then casts the entries into typed fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }

    private MainFragmentBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The 5 is the number of observable local fields, matching localFieldId 0 to 4 in
        // onFieldChange. The casts must follow the parameter order of the base constructor, or a
        // view lands in the wrong field or the cast fails.
        super(
                bindingComponent,
                root,
                5,
                (com.google.android.gms.ads.AdView) bindings[35],
                (android.widget.ImageView) bindings[50],
                (android.view.View) bindings[49],
                (android.widget.TextView) bindings[48],
                (android.widget.TextView) bindings[47],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[36],
                (android.widget.FrameLayout) bindings[0],
                (DetailHeaderBinding) bindings[34],
                (com.sydeno.velnezo.zebelkhanhelpers.MyTextView) bindings[9],
                (com.sydeno.velnezo.zebelkhanhelpers.MyTextView) bindings[2],
                (android.widget.ImageView) bindings[11],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[5],
                (com.sydeno.velnezo.zebelkhanhelpers.MyTextView) bindings[41],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[7],
                (com.sydeno.velnezo.zebelkhanhelpers.MyTextView) bindings[42],
                (android.widget.ImageView) bindings[12],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[37],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[3],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[40],
                (com.sydeno.velnezo.zebelkhanhelpers.MyTextView) bindings[38],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[4],
                (com.sydeno.velnezo.zebelkhanhelpers.MyTextView) bindings[39],
                (android.widget.ImageView) bindings[19],
                (android.widget.ImageView) bindings[18],
                (android.widget.ImageView) bindings[20],
                (android.widget.LinearLayout) bindings[43],
                (android.widget.LinearLayout) bindings[44],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[45],
                (android.widget.TextView) bindings[46],
                (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[15]);
        // Each bound view's tag is reset to null once mapBindings has located it through that tag.
        this.frameContainer.setTag(null);
        this.balanceText.setTag(null);
        this.amountText.setTag(null);
        this.iconImage.setTag(null);
        this.rowLayout.setTag(null);
        this.cardLayout.setTag(null);
        this.arrowImage.setTag(null);
        this.contentLayout.setTag(null);
        this.infoLayout.setTag(null);
        this.logoImage.setTag(null);
        this.chevronImage.setTag(null);
        this.closeImage.setTag(null);
        // The slot numbers do not follow the field names. For example, mboundView1 holds slot 10
        // and headerLayout2 holds slot 1, so keep the index when editing.
        this.headerLayout2 = (android.widget.LinearLayout) bindings[1];
        this.headerLayout2.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView1.setTag(null);
        this.mboundView13 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[16];
        this.recyclerView.setTag(null);
        this.mboundView17 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView21 = (android.widget.FrameLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.ImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.ImageView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.ImageView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.ImageView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.ImageView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.ImageView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.ImageView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.ImageView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (android.widget.FrameLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.FrameLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.FrameLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.ImageView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.refreshLayout.setTag(null);
        // Ties the root view to this binding so the binding can later be found from the root.
        setRootTag(root);
        // Each listener stores its source id and forwards clicks to onClick(sourceId, view). Ids 1
        // to 22 are the case labels there.
        this.mCallback12 = new com.sydeno.velnezo.generated.callback.ClickListener(this, 12);
        this.mCallback8 = new com.sydeno.velnezo.generated.callback.ClickListener(this, 8);
        this.mCallback13 = new com.sydeno.velnezo.generated.callback.ClickListener(this, 13);
        this.mCallback1 = new com.sydeno.velnezo.generated.callback.ClickListener(this, 1);
        this.mCallback9 = new com.sydeno.velnezo.generated.callback.ClickListener(this, 9);
        this.mCallback6 = new com.sydeno.velnezo.generated.callback.ClickListener(this, 6);
        this.mCallback18 = new com.sydeno.velnezo.generated.callback.ClickListener(this, 18);
        this.mCallback22 = new com.sydeno.velnezo.generated.callback.ClickListener(this, 22);
        this.mCallback10 = new com.sydeno.velnezo.generated.callback.ClickListener(this, 10);
        this.mCallback7 = new com.sydeno.velnezo.generated.callback.ClickListener(this, 7);
        this.mCallback11 = new com.sydeno.velnezo.generated.callback.ClickListener(this, 11);
        this.mCallback19 = new com.sydeno.velnezo.generated.callback.ClickListener(this, 19);
        this.mCallback4 = new com.sydeno.velnezo.generated.callback.ClickListener(this, 4);
        this.mCallback16 = new com.sydeno.velnezo.generated.callback.ClickListener(this, 16);
        this.mCallback20 = new com.sydeno.velnezo.generated.callback.ClickListener(this, 20);
        this.mCallback17 = new com.sydeno.velnezo.generated.callback.ClickListener(this, 17);
        this.mCallback5 = new com.sydeno.velnezo.generated.callback.ClickListener(this, 5);
        this.mCallback21 = new com.sydeno.velnezo.generated.callback.ClickListener(this, 21);
        this.mCallback2 = new com.sydeno.velnezo.generated.callback.ClickListener(this, 2);
        this.mCallback14 = new com.sydeno.velnezo.generated.callback.ClickListener(this, 14);
        this.mCallback15 = new com.sydeno.velnezo.generated.callback.ClickListener(this, 15);
        this.mCallback3 = new com.sydeno.velnezo.generated.callback.ClickListener(this, 3);
        // Replaces the all-ones initial flags with 0x80 alone. Every mask in executeBindings
        // includes 0x80, so the first pass still runs every branch.
        invalidateAll();
    }

    /**
     * Handles local field 3, the included header. fieldId 0 marks 0x8 and returns true so a rebind
     * is scheduled. No mask in executeBindings tests 0x8. The bit keeps mDirtyFlags nonzero, so
     * hasPendingBindings reports true until the next pass clears it.
     */
    private boolean onChangeDetailHeader(DetailHeaderBinding DetailHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 1, the LiveData from getResumed. It marks 0x2, which the 0xc6 mask picks
     * up to recompute the boolean passed to slideToggle and toggleZoom.
     */
    private boolean onChangeLoadingFlag(MutableLiveData<Boolean> LoadingFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 4, the LiveData from getDelayedVisibility. It marks 0x10, which the 0xd0
     * mask uses to refresh the visibility of mboundView23 to mboundView27.
     */
    private boolean onChangeItemCount(MutableLiveData<Integer> ItemCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 2, the LiveData from getLoadingVisibility. It marks 0x4, which also
     * falls under the 0xc6 mask, so either this or the loading flag recomputes both toggle
     * arguments.
     */
    private boolean onChangeSelectedCount(MutableLiveData<Integer> SelectedCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 0, hasGames. It marks 0x1, which the 0xc1 mask uses for the visibility
     * of mboundView13, mboundView14 and refreshLayout. Any fieldId other than 0 returns false and
     * leaves the flags unchanged.
     */
    private boolean onChangeVisibleFlag(MutableLiveData<Boolean> VisibleFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops the other pending bits. That is harmless because
            // every mask below includes 0x80.
            mDirtyFlags = 0x80L;
        }
        // The header keeps its own dirty flags, so it must be invalidated separately or its views
        // would keep stale values.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work if any bit is set here, or if the included header still has
            // bindings to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return this.toolbar.hasPendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0, 1, 2, 4) or the include
        // (3). It picks the handler that casts the object and sets the matching bit. Unknown slots
        // return false, so no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeVisibleFlag((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeLoadingFlag((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeSelectedCount((MutableLiveData<Integer>) object, fieldId);
            case 3:
                return onChangeDetailHeader((DetailHeaderBinding) object, fieldId);
            case 4:
                return onChangeItemCount((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        // Passing the same owner on lets the included header observe its LiveData under the same
        // lifecycle as this binding.
        super.setLifecycleOwner(owner);
        this.toolbar.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for the two variable ids this layout declares. Passing the wrong type
        // for one of those ids throws ClassCastException at the cast.
        if (com.sydeno.velnezo.BR.detailHeaderViewModel == variableId) {
            setDetailHeaderViewModel((DetailHeaderViewModel) variable);
            return true;
        }
        if (com.sydeno.velnezo.BR.mainFragmentViewModel == variableId) {
            setMainFragmentViewModel((MainFragmentViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setDetailHeaderViewModel(@Nullable DetailHeaderViewModel model) {
        // Marks 0x20, which appears only in the 0xa0 mask, so the next pass just hands the model
        // to the header binding.
        this.detailHeaderViewModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.sydeno.velnezo.BR.detailHeaderViewModel);
        super.requestRebind();
    }

    @Override
    public void setMainFragmentViewModel(@Nullable MainFragmentViewModel model) {
        // Marks 0x40, which every model-reading mask (0xd7, 0xc0, 0xc1, 0xc6, 0xd0) contains. A
        // new model therefore re-reads all its values and moves every LiveData observer to the new
        // model's LiveData.
        this.mainFragmentViewModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(com.sydeno.velnezo.BR.mainFragmentViewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means bits set by a setter during the pass
        // stay in mDirtyFlags and cause another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading both models once into locals keeps the whole pass on one pair, even if a setter
        // replaces them mid-pass.
        com.sydeno.velnezo.databinding.viewmodels.DetailHeaderViewModel detailHeaderViewModel = this.detailHeaderViewModel;
        com.sydeno.velnezo.databinding.viewmodels.MainFragmentViewModel mainFragmentViewModel = this.mainFragmentViewModel;
        // Defaults for skipped branches. Each value is written to a view only under the same mask
        // that computes it, so a default is never applied on its own.
        boolean androidxDatabindingViewDataBindingSafeUnboxModelLoadingGetValue = false;
        int visibleFlagGetValueViewVISIBLEViewGONE = 0;
        int mboundView14Visibility = 0;
        int mainFragmentViewModelIsWaitingVisibilityViewGONEViewVISIBLE = 0;
        QuizChallengeAdapter mainFragmentViewModelItemAdapter = null;
        SwipeRefreshLayout.OnRefreshListener mainFragmentViewModelItemRefreshListener = null;
        java.lang.Integer selectedCountGetValue = null;
        java.lang.Integer itemCountGetValue = null;

        // 0xd7 is the union of every bit that needs a model read: 0x80, 0x40 and the four LiveData
        // bits. Example: only hasGames changed, so dirtyFlags is 0x1. This block runs, the 0xc0
        // read is skipped, the 0xc1 branch recomputes visibility, and the 0xc6 and 0xd0 branches
        // are skipped.
        if ((dirtyFlags & 0xd7L) != 0) {
            // The adapter, session flag and refresh listener come from plain getters with no
            // observer, so they are re-read only on a full rebind or a new model.
            long viewModelDirtyFlags = dirtyFlags & 0xc0L;
            // Starts as GONE and is overwritten by one of the branches below before it can be
            // used.
            mboundView14Visibility = android.view.View.GONE;
            if (viewModelDirtyFlags != 0) {
                boolean mainFragmentViewModelIsWaiting = false;
                if (mainFragmentViewModel != null) {
                    // read mainFragmentViewModel.ItemAdapter
                    mainFragmentViewModelItemAdapter = mainFragmentViewModel.getGameAdapter();
                    // read mainFragmentViewModel.isWaiting
                    mainFragmentViewModelIsWaiting = mainFragmentViewModel.isSessionActive();
                    // read mainFragmentViewModel.ItemRefreshListener
                    mainFragmentViewModelItemRefreshListener = mainFragmentViewModel.getRefreshListener();
                }
                if (viewModelDirtyFlags != 0) {
                    dirtyFlags |= mainFragmentViewModelIsWaiting ? 0x2000L : 0x1000L;
                }
                // read mainFragmentViewModel.IsWaiting ? View.GONE : View.VISIBLE
                mainFragmentViewModelIsWaitingVisibilityViewGONEViewVISIBLE = ((mainFragmentViewModelIsWaiting) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            long visibleFlagDirtyFlags = dirtyFlags & 0xc1L;
            if (visibleFlagDirtyFlags != 0) {
                LiveData<Boolean> visibleFlag = null;
                if (mainFragmentViewModel != null) {
                    // read mainFragmentViewModel.visibleFlag
                    visibleFlag = mainFragmentViewModel.hasGames;
                }
                // Moves the observer in slot 0 to this LiveData, or removes it when the model is
                // null, so later hasGames changes reach onChangeVisibleFlag.
                updateLiveDataRegistration(0, visibleFlag);
                // safeUnbox turns a null model, null LiveData or null value into false. Example:
                // hasGames holding true gives VISIBLE for mboundView13 and refreshLayout and GONE
                // for mboundView14. False or null gives the reverse.
                boolean visibleFlagGetValue = ViewDataBinding.safeUnbox(visibleFlag != null ? visibleFlag.getValue() : null);
                if (visibleFlagDirtyFlags != 0) {
                    if (visibleFlagGetValue) {
                        dirtyFlags |= 0x200L | 0x800L;
                    } else {
                        dirtyFlags |= 0x100L | 0x400L;
                    }
                }
                // read mainFragmentViewModel.visibleFlag.getValue() ? View.VISIBLE : View.GONE
                visibleFlagGetValueViewVISIBLEViewGONE = ((visibleFlagGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read mainFragmentViewModel.visibleFlag.getValue() ? View.GONE : View.VISIBLE
                mboundView14Visibility = ((visibleFlagGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            } else {
                // This value is applied only under the 0xc1 mask, which is clear on this path, so
                // it never reaches a view.
                mboundView14Visibility = 0;
            }
            if ((dirtyFlags & 0xc6L) != 0) {
                LiveData<Boolean> modelLoading = null;
                LiveData<Integer> selectedCount = null;
                if (mainFragmentViewModel != null) {
                    // read mainFragmentViewModel.modelLoading
                    modelLoading = mainFragmentViewModel.getResumed();
                    // read mainFragmentViewModel.selectedCount
                    selectedCount = mainFragmentViewModel.getLoadingVisibility();
                }
                // Both LiveData are registered together because they feed the same view calls. A
                // change in either (bit 0x2 or 0x4) re-reads both.
                updateLiveDataRegistration(1, modelLoading);
                updateLiveDataRegistration(2, selectedCount);
                // Only the loading flag is unboxed, with null becoming false. The selected count
                // stays a nullable Integer and is passed through unchanged.
                java.lang.Boolean loadingFlagGetValue = modelLoading != null ? modelLoading.getValue() : null;
                if (selectedCount != null) {
                    // read mainFragmentViewModel.selectedCount.getValue()
                    selectedCountGetValue = selectedCount.getValue();
                }
                // read ViewDataBinding.safeUnbox(mainFragmentViewModel.modelLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxModelLoadingGetValue = ViewDataBinding.safeUnbox(loadingFlagGetValue);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData<Integer> itemCount = null;
                if (mainFragmentViewModel != null) {
                    // read mainFragmentViewModel.itemCount
                    itemCount = mainFragmentViewModel.getDelayedVisibility();
                }
                // Slot 4 follows the model's item count LiveData. A null model or value leaves
                // itemCountGetValue null for ViewBindings.setVisibility.
                updateLiveDataRegistration(4, itemCount);
                if (itemCount != null) {
                    // read mainFragmentViewModel.itemCount.getValue()
                    itemCountGetValue = itemCount.getValue();
                }
            }
        }
        // Runs on a full rebind or a new header model. The header binding then schedules its own
        // rebinding.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.toolbar.setViewModel(detailHeaderViewModel);
        }
        // One-time setup that runs only after construction or invalidateAll. It attaches every
        // click listener and starts the image, background, pulse and spin calls. Their numeric
        // arguments go straight to ViewBindings.
        if ((dirtyFlags & 0x80L) != 0) {
            this.balanceText.setOnClickListener(mCallback7);
            ViewBindings.loadBackgroundById(this.balanceText, 262);
            this.amountText.setOnClickListener(mCallback2);
            ViewBindings.loadBackgroundById(this.amountText, 115);
            ViewBindings.pulseAnimation(this.amountText, 1.05f);
            this.iconImage.setOnClickListener(mCallback8);
            this.rowLayout.setOnClickListener(mCallback5);
            this.cardLayout.setOnClickListener(mCallback6);
            this.arrowImage.setOnClickListener(mCallback9);
            this.contentLayout.setOnClickListener(mCallback3);
            this.infoLayout.setOnClickListener(mCallback4);
            this.logoImage.setOnClickListener(mCallback11);
            ViewBindings.loadImageById(this.logoImage, 257);
            this.chevronImage.setOnClickListener(mCallback10);
            ViewBindings.loadImageById(this.chevronImage, 261);
            this.closeImage.setOnClickListener(mCallback12);
            ViewBindings.loadBackgroundById(this.closeImage, 184);
            // Source 1 goes on headerLayout2, while the background goes on mboundView1, the view
            // at slot 10.
            this.headerLayout2.setOnClickListener(mCallback1);
            ViewBindings.loadBackgroundById(this.mboundView1, 143);
            ViewBindings.loadImageById(this.mboundView22, 149);
            // mboundView23 to mboundView29 take sources 13 to 19. Their visibility or zoom is
            // driven later by the 0xd0 and 0xc6 branches.
            this.mboundView23.setOnClickListener(mCallback13);
            this.mboundView24.setOnClickListener(mCallback14);
            this.mboundView25.setOnClickListener(mCallback15);
            this.mboundView26.setOnClickListener(mCallback16);
            this.mboundView27.setOnClickListener(mCallback17);
            this.mboundView28.setOnClickListener(mCallback18);
            this.mboundView29.setOnClickListener(mCallback19);
            ViewBindings.loadImageById(this.mboundView29, 182);
            this.mboundView30.setOnClickListener(mCallback20);
            ViewBindings.loadBackgroundById(this.mboundView30, 258);
            this.mboundView31.setOnClickListener(mCallback21);
            ViewBindings.loadBackgroundById(this.mboundView31, 166);
            // mboundView32 gets a listener but no image here; its content comes from the layout
            // itself.
            this.mboundView32.setOnClickListener(mCallback22);
            ViewBindings.loadImageById(this.mboundView33, 150);
            ViewBindings.spin(this.mboundView33, 20);
            ViewBindings.loadImageById(this.mboundView6, 260);
            ViewBindings.loadImageById(this.mboundView8, 259);
        }
        // Uses the values read in the 0xc0 block. With a null model, the adapter and refresh
        // listener are both set to null.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.balanceText.setVisibility(mainFragmentViewModelIsWaitingVisibilityViewGONEViewVISIBLE);
            this.recyclerView.setAdapter(mainFragmentViewModelItemAdapter);
            ViewBindings.setRefreshListener(this.refreshLayout, mainFragmentViewModelItemRefreshListener);
        }
        // Applies the two opposite visibilities computed from hasGames: mboundView13 and
        // refreshLayout together, mboundView14 the other way.
        if ((dirtyFlags & 0xc1L) != 0) {
            this.mboundView13.setVisibility(visibleFlagGetValueViewVISIBLEViewGONE);
            this.mboundView14.setVisibility(mboundView14Visibility);
            this.refreshLayout.setVisibility(visibleFlagGetValueViewVISIBLEViewGONE);
        }
        // All five calls receive the same pair of values, so the slide and zoom views change
        // together whenever bit 0x2 or 0x4 is set.
        if ((dirtyFlags & 0xc6L) != 0) {
            ViewBindings.slideToggle(this.mboundView21, selectedCountGetValue, androidxDatabindingViewDataBindingSafeUnboxModelLoadingGetValue);
            ViewBindings.toggleZoom(this.mboundView29, selectedCountGetValue, androidxDatabindingViewDataBindingSafeUnboxModelLoadingGetValue);
            ViewBindings.toggleZoom(this.mboundView30, selectedCountGetValue, androidxDatabindingViewDataBindingSafeUnboxModelLoadingGetValue);
            ViewBindings.toggleZoom(this.mboundView31, selectedCountGetValue, androidxDatabindingViewDataBindingSafeUnboxModelLoadingGetValue);
            ViewBindings.toggleZoom(this.mboundView32, selectedCountGetValue, androidxDatabindingViewDataBindingSafeUnboxModelLoadingGetValue);
        }
        // The five views share the item count value, which may be null when no model or value is
        // present.
        if ((dirtyFlags & 0xd0L) != 0) {
            ViewBindings.setVisibility(this.mboundView23, itemCountGetValue);
            ViewBindings.setVisibility(this.mboundView24, itemCountGetValue);
            ViewBindings.setVisibility(this.mboundView25, itemCountGetValue);
            ViewBindings.setVisibility(this.mboundView26, itemCountGetValue);
            ViewBindings.setVisibility(this.mboundView27, itemCountGetValue);
        }
        // Runs the header's pending bindings at the end of every pass, whatever bits were set
        // here.
        executeBindingsOn(toolbar);
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id each ClickListener received in the constructor. The model is read
        // once, and every case checks it for null, so clicks after the model is cleared do
        // nothing. Several ids share a handler: 3 and 17 call onChallengeClick, 5 and 16
        // onMatchDetailsClick, 11 and 14 onPlayClick, and 13 and 18 onFriendsClick.
        com.sydeno.velnezo.databinding.viewmodels.MainFragmentViewModel mainFragmentViewModel = this.mainFragmentViewModel;
        boolean mainFragmentViewModelLaunchGame = false;

        switch (sourceId) {
            case 1: {
                // mainFragmentViewModel != null
                mainFragmentViewModelLaunchGame = (mainFragmentViewModel) != (null);
                if (mainFragmentViewModelLaunchGame) {
                    // Source 1 (headerLayout2) calls the model without passing the clicked view.
                    mainFragmentViewModel.showLoadingIndicator();
                }
                break;
            }
            case 2: {
                // This assignment compiles only because MainFragmentViewModel is assignable to
                // GameOfferViewModel. Source 2 (amountText) reaches onShow through that type.
                GameOfferViewModel mainFragmentViewModel1 = mainFragmentViewModel;
                // mainFragmentViewModel != null
                mainFragmentViewModelLaunchGame = (mainFragmentViewModel) != (null);
                if (mainFragmentViewModelLaunchGame) {
                    mainFragmentViewModel1.onShow(callbackArg_0);
                }
                break;
            }
            case 3: {
                // mainFragmentViewModel != null
                mainFragmentViewModelLaunchGame = (mainFragmentViewModel) != (null);
                if (mainFragmentViewModelLaunchGame) {
                    // Source 3 is contentLayout.
                    mainFragmentViewModel.onChallengeClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // mainFragmentViewModel != null
                mainFragmentViewModelLaunchGame = (mainFragmentViewModel) != (null);
                if (mainFragmentViewModelLaunchGame) {
                    // Source 4 is infoLayout.
                    mainFragmentViewModel.onProfileClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // mainFragmentViewModel != null
                mainFragmentViewModelLaunchGame = (mainFragmentViewModel) != (null);
                if (mainFragmentViewModelLaunchGame) {
                    // Source 5 is rowLayout.
                    mainFragmentViewModel.onMatchDetailsClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // mainFragmentViewModel != null
                mainFragmentViewModelLaunchGame = (mainFragmentViewModel) != (null);
                if (mainFragmentViewModelLaunchGame) {
                    // Source 6 is cardLayout.
                    mainFragmentViewModel.onSettingsClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // mainFragmentViewModel != null
                mainFragmentViewModelLaunchGame = (mainFragmentViewModel) != (null);
                if (mainFragmentViewModelLaunchGame) {
                    // Source 7 (balanceText) passes the view and the model's refreshEvent2 field
                    // to ViewUtilsKt.defaultClick instead of calling a model method.
                    ViewUtilsKt.defaultClick(callbackArg_0, mainFragmentViewModel.refreshEvent2);
                }
                break;
            }
            case 8: {
                // mainFragmentViewModel != null
                mainFragmentViewModelLaunchGame = (mainFragmentViewModel) != (null);
                if (mainFragmentViewModelLaunchGame) {
                    // Source 8 is iconImage.
                    mainFragmentViewModel.onQuizGamesClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                // mainFragmentViewModel != null
                mainFragmentViewModelLaunchGame = (mainFragmentViewModel) != (null);
                if (mainFragmentViewModelLaunchGame) {
                    // Source 9 (arrowImage) works like source 7 but passes the profileEvent field.
                    ViewUtilsKt.defaultClick(callbackArg_0, mainFragmentViewModel.profileEvent);
                }
                break;
            }
            case 10: {
                // mainFragmentViewModel != null
                mainFragmentViewModelLaunchGame = (mainFragmentViewModel) != (null);
                if (mainFragmentViewModelLaunchGame) {
                    // Source 10 is chevronImage.
                    mainFragmentViewModel.onNotificationsClick(callbackArg_0);
                }
                break;
            }
            case 11: {
                // mainFragmentViewModel != null
                mainFragmentViewModelLaunchGame = (mainFragmentViewModel) != (null);
                if (mainFragmentViewModelLaunchGame) {
                    // Source 11 is logoImage.
                    mainFragmentViewModel.onPlayClick(callbackArg_0);
                }
                break;
            }
            case 12: {
                // mainFragmentViewModel != null
                mainFragmentViewModelLaunchGame = (mainFragmentViewModel) != (null);
                if (mainFragmentViewModelLaunchGame) {
                    // Source 12 is closeImage.
                    mainFragmentViewModel.onQuizClick(callbackArg_0);
                }
                break;
            }
            case 13: {
                // mainFragmentViewModel != null
                mainFragmentViewModelLaunchGame = (mainFragmentViewModel) != (null);
                if (mainFragmentViewModelLaunchGame) {
                    // Sources 13 to 17 are mboundView23 to mboundView27, the views whose
                    // visibility follows the item count.
                    mainFragmentViewModel.onFriendsClick(callbackArg_0);
                }
                break;
            }
            case 14: {
                // mainFragmentViewModel != null
                mainFragmentViewModelLaunchGame = (mainFragmentViewModel) != (null);
                if (mainFragmentViewModelLaunchGame) {
                    mainFragmentViewModel.onPlayClick(callbackArg_0);
                }
                break;
            }
            case 15: {
                // mainFragmentViewModel != null
                mainFragmentViewModelLaunchGame = (mainFragmentViewModel) != (null);
                if (mainFragmentViewModelLaunchGame) {
                    mainFragmentViewModel.onShareClick(callbackArg_0);
                }
                break;
            }
            case 16: {
                // mainFragmentViewModel != null
                mainFragmentViewModelLaunchGame = (mainFragmentViewModel) != (null);
                if (mainFragmentViewModelLaunchGame) {
                    mainFragmentViewModel.onMatchDetailsClick(callbackArg_0);
                }
                break;
            }
            case 17: {
                // mainFragmentViewModel != null
                mainFragmentViewModelLaunchGame = (mainFragmentViewModel) != (null);
                if (mainFragmentViewModelLaunchGame) {
                    mainFragmentViewModel.onChallengeClick(callbackArg_0);
                }
                break;
            }
            case 18: {
                // mainFragmentViewModel != null
                mainFragmentViewModelLaunchGame = (mainFragmentViewModel) != (null);
                if (mainFragmentViewModelLaunchGame) {
                    // Sources 18 and 19 are mboundView28 and mboundView29.
                    mainFragmentViewModel.onFriendsClick(callbackArg_0);
                }
                break;
            }
            case 19: {
                // mainFragmentViewModel != null
                mainFragmentViewModelLaunchGame = (mainFragmentViewModel) != (null);
                if (mainFragmentViewModelLaunchGame) {
                    mainFragmentViewModel.onInviteClick(callbackArg_0);
                }
                break;
            }
            case 20: {
                // mainFragmentViewModel != null
                mainFragmentViewModelLaunchGame = (mainFragmentViewModel) != (null);
                if (mainFragmentViewModelLaunchGame) {
                    // Sources 20 to 22 are the frames mboundView30 to mboundView32, which are also
                    // driven by toggleZoom.
                    mainFragmentViewModel.onTrainingClick(callbackArg_0);
                }
                break;
            }
            case 21: {
                // mainFragmentViewModel != null
                mainFragmentViewModelLaunchGame = (mainFragmentViewModel) != (null);
                if (mainFragmentViewModelLaunchGame) {
                    mainFragmentViewModel.onMatchesClick(callbackArg_0);
                }
                break;
            }
            case 22: {
                // mainFragmentViewModel != null
                mainFragmentViewModelLaunchGame = (mainFragmentViewModel) != (null);
                if (mainFragmentViewModelLaunchGame) {
                    mainFragmentViewModel.onRankingClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
