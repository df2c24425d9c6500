/*
 * Binds a question screen's views to a QuestionViewModel, and sends taps on fourteen views back to
 * it as answer submissions or hint requests. Ten LiveData values and a few plain getters on the
 * view model drive the images, texts, text colors and clickability of those views. Changes are
 * kept as bits in mDirtyFlags under a lock: onFieldChange sets one bit per LiveData, setViewModel
 * sets 0x800 and invalidateAll sets 0x1000. executeBindings takes and clears the bits, and reads
 * only the values whose bits are set. It also registers each LiveData it reads, so that later
 * changes come back through onFieldChange, and then updates the views that depend on those values.
 * The constructor builds every click listener before its closing invalidateAll, because the first
 * pass attaches them.
 */
package com.sydeno.velnezo.binding;

import androidx.lifecycle.MutableLiveData;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout;
import com.sydeno.velnezo.BR;
import com.sydeno.velnezo.R;
import com.sydeno.velnezo.generated.callback.ClickListener;
import com.sydeno.velnezo.databinding.viewmodels.QuestionViewModel;
import com.sydeno.velnezo.models.Category;
import com.velnezo.customview.binding.adapter.ViewBindings;

/**
 * Each ClickListener built in the constructor calls onClick with its own id, which is why this
 * binding implements ClickListener.ClickHandler. The view fields and the viewModel field used here
 * without a declaration belong to MainScreenBinding.
 */
public class QuestionCardBinding extends MainScreenBinding implements ClickListener.ClickHandler {

    // No included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // View ids mapped to their binding indices
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These views have ids but are not read through the indices 0 to 76 that the constructor
        // uses for the other views; mapBindings places them at 77 to 98. The constructor casts
        // several of them back by these numbers, so an index changed here must also change in the
        // matching cast.
        sViewsWithIds.put(R.id.progress_option, 77);
        sViewsWithIds.put(R.id.container_shield, 78);
        sViewsWithIds.put(R.id.frame_left, 79);
        sViewsWithIds.put(R.id.frame_right, 80);
        sViewsWithIds.put(R.id.frame_top, 81);
        sViewsWithIds.put(R.id.frame_bottom, 82);
        sViewsWithIds.put(R.id.icons_row, 83);
        sViewsWithIds.put(R.id.container_star, 84);
        sViewsWithIds.put(R.id.arm_layout, 85);
        sViewsWithIds.put(R.id.container_heart, 86);
        sViewsWithIds.put(R.id.star_icon_2, 87);
        sViewsWithIds.put(R.id.container_arrow, 88);
        sViewsWithIds.put(R.id.container_move, 89);
        sViewsWithIds.put(R.id.container_delete, 90);
        sViewsWithIds.put(R.id.container_options, 91);
        sViewsWithIds.put(R.id.container_coin, 92);
        sViewsWithIds.put(R.id.header_row, 93);
        sViewsWithIds.put(R.id.progress_trophy, 94);
        sViewsWithIds.put(R.id.container_crown, 95);
        sViewsWithIds.put(R.id.container_bomb, 96);
        sViewsWithIds.put(R.id.container_sword, 97);
        sViewsWithIds.put(R.id.container_life, 98);
    }

    // views
    private final android.widget.FrameLayout rootFrame;
    /**
     * backgroundImage and the private fields after it are assigned from fixed binding indices in
     * the constructor. The array index, not the field name, decides which view of the layout each
     * field refers to.
     */
    private final android.widget.ImageView backgroundImage;
    private final android.widget.ImageView imageTop;
    private final android.widget.ImageView imageBottom;
    private final android.widget.ImageView imageCenter;
    private final android.widget.ImageView imageMarker;
    private final android.widget.ImageView imageBadge;
    private final android.widget.ImageView imageStatus;
    private final android.widget.ImageView iconFirst;
    private final android.widget.TextView textFirst;
    private final android.widget.ImageView iconSecond;
    private final android.widget.TextView textSecond;
    private final android.widget.ImageView iconThird;
    private final android.widget.TextView textThird;
    private final android.widget.ImageView iconFourth;
    private final android.widget.TextView textFourth;
    private final android.widget.ImageView iconFifth;
    private final android.widget.TextView textFifth;
    private final androidx.constraintlayout.widget.ConstraintLayout containerSelect;
    private final android.widget.ImageView imageSelect;
    private final android.widget.ImageView imageFlag;
    private final android.widget.ImageView imageCheck;
    private final android.widget.ImageView imageHint;
    private final android.widget.ImageView imageNote;
    private final androidx.constraintlayout.widget.ConstraintLayout containerProgress;
    private final android.widget.TextView textProgress;
    private final android.widget.ImageView imageProgress;
    // listeners
    private final android.view.View.OnClickListener clickListener7;
    private final android.view.View.OnClickListener clickListener8;
    private final android.view.View.OnClickListener clickListener5;
    private final android.view.View.OnClickListener clickListener6;
    private final android.view.View.OnClickListener clickListener4;
    private final android.view.View.OnClickListener clickListener14;
    private final android.view.View.OnClickListener clickListener2;
    private final android.view.View.OnClickListener clickListener3;
    private final android.view.View.OnClickListener clickListener12;
    private final android.view.View.OnClickListener clickListener11;
    private final android.view.View.OnClickListener clickListener1;
    private final android.view.View.OnClickListener clickListener13;
    private final android.view.View.OnClickListener clickListener9;
    private final android.view.View.OnClickListener clickListener10;
    // Dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree under root and returns an array of 99 slots, one per
     * binding index from 0 to 98. The largest index is 98, from container_life in sViewsWithIds.
     * The private constructor unpacks this array.
     */
    public QuestionCardBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 99, sIncludes, sViewsWithIds)
        );
    }

    private QuestionCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed to the superclass is the number of local field ids this binding observes.
        // It matches cases 0 to 9 of onFieldChange and the registration indices used in
        // executeBindings. The casts that follow hand the superclass its views by binding index,
        // so each cast type must match the view at that index.
        super(bindingComponent, root, 10
                , (android.widget.FrameLayout) bindings[79]
                , (android.widget.FrameLayout) bindings[80]
                , (android.widget.FrameLayout) bindings[81]
                , (android.widget.FrameLayout) bindings[82]
                , (android.widget.LinearLayout) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[95]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[97]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[88]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[78]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[90]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[91]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[98]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[84]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.FrameLayout) bindings[11]
                , (android.widget.FrameLayout) bindings[19]
                , (android.widget.FrameLayout) bindings[26]
                , (MaskableFrameLayout) bindings[86]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
                , (android.widget.ImageView) bindings[74]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.ImageView) bindings[47]
                , (android.widget.LinearLayout) bindings[48]
                , (android.widget.ImageView) bindings[59]
                , (android.widget.ImageView) bindings[62]
                , (android.widget.LinearLayout) bindings[60]
                , (android.widget.ImageView) bindings[53]
                , (android.widget.ImageView) bindings[56]
                , (android.widget.LinearLayout) bindings[54]
                , (android.widget.ImageView) bindings[87]
                , (android.widget.ImageView) bindings[38]
                , (android.widget.ImageView) bindings[68]
                , (android.widget.ImageView) bindings[65]
                , (android.widget.ImageView) bindings[50]
                , (android.widget.ImageView) bindings[44]
                , (android.widget.ImageView) bindings[35]
                , (android.widget.LinearLayout) bindings[36]
                , (android.widget.ImageView) bindings[41]
                , (android.widget.LinearLayout) bindings[42]
                , (android.widget.FrameLayout) bindings[83]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[77]
                , (android.widget.ProgressBar) bindings[94]
                , (android.widget.ProgressBar) bindings[93]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[85]
                , (android.widget.LinearLayout) bindings[96]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[89]
                , (android.widget.TextView) bindings[92]
        );
        // Clearing the tags removes the markers that mapBindings used to find these views, which
        // frees each view's tag slot. These fields belong to MainScreenBinding and were assigned
        // by the super call above.
        this.headerRow.setTag(null);
        this.shopPanel.setTag(null);
        this.flPercentHelp1.setTag(null);
        this.flPercentHelp2.setTag(null);
        this.flPercentHelp3.setTag(null);
        this.flPercentHelp4.setTag(null);
        this.cardPanel.setTag(null);
        this.infoPanel.setTag(null);
        this.settingsPanel.setTag(null);
        this.bannerPanel.setTag(null);
        this.footerPanel.setTag(null);
        this.coinIcon.setTag(null);
        this.imgAnswer1.setTag(null);
        this.imgAnswer2.setTag(null);
        this.imgAnswer3.setTag(null);
        this.imgAnswer4.setTag(null);
        this.imgAnswerLeft1.setTag(null);
        this.imgAnswerLeft2.setTag(null);
        this.imgAnswerLeft3.setTag(null);
        this.imgAnswerLeft4.setTag(null);
        this.imgAnswerRight1.setTag(null);
        this.imgAnswerRight2.setTag(null);
        this.imgAnswerRight3.setTag(null);
        this.imgAnswerRight4.setTag(null);
        this.imgAnswerSkull1.setTag(null);
        this.imgAnswerSkull2.setTag(null);
        this.imgAnswerSkull3.setTag(null);
        this.imgAnswerSkull4.setTag(null);
        this.flagIcon.setTag(null);
        this.soundRow.setTag(null);
        this.musicIcon.setTag(null);
        this.vibrateIcon.setTag(null);
        this.languageRow.setTag(null);
        this.helpIcon.setTag(null);
        this.infoIcon.setTag(null);
        this.accountRow.setTag(null);
        this.editIcon.setTag(null);
        this.deleteIcon.setTag(null);
        this.linkIcon.setTag(null);
        this.starIcon2.setTag(null);
        this.heartIcon.setTag(null);
        this.arrowIcon.setTag(null);
        this.arrowRow.setTag(null);
        this.checkIcon.setTag(null);
        this.checkRow.setTag(null);
        // Index 0 is the root FrameLayout. The views that follow are driven only by this binding
        // and are read from the same array.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.backgroundImage = (android.widget.ImageView) bindings[1];
        this.backgroundImage.setTag(null);
        this.imageTop = (android.widget.ImageView) bindings[10];
        this.imageTop.setTag(null);
        this.imageBottom = (android.widget.ImageView) bindings[18];
        this.imageBottom.setTag(null);
        this.imageCenter = (android.widget.ImageView) bindings[25];
        this.imageCenter.setTag(null);
        this.imageMarker = (android.widget.ImageView) bindings[3];
        this.imageMarker.setTag(null);
        this.imageBadge = (android.widget.ImageView) bindings[32];
        this.imageBadge.setTag(null);
        this.imageStatus = (android.widget.ImageView) bindings[33];
        this.imageStatus.setTag(null);
        this.iconFirst = (android.widget.ImageView) bindings[37];
        this.iconFirst.setTag(null);
        this.textFirst = (android.widget.TextView) bindings[39];
        this.textFirst.setTag(null);
        this.iconSecond = (android.widget.ImageView) bindings[43];
        this.iconSecond.setTag(null);
        this.textSecond = (android.widget.TextView) bindings[45];
        this.textSecond.setTag(null);
        this.iconThird = (android.widget.ImageView) bindings[49];
        this.iconThird.setTag(null);
        this.textThird = (android.widget.TextView) bindings[51];
        this.textThird.setTag(null);
        this.iconFourth = (android.widget.ImageView) bindings[55];
        this.iconFourth.setTag(null);
        this.textFourth = (android.widget.TextView) bindings[57];
        this.textFourth.setTag(null);
        this.iconFifth = (android.widget.ImageView) bindings[61];
        this.iconFifth.setTag(null);
        this.textFifth = (android.widget.TextView) bindings[63];
        this.textFifth.setTag(null);
        this.containerSelect = (androidx.constraintlayout.widget.ConstraintLayout) bindings[66];
        this.containerSelect.setTag(null);
        this.imageSelect = (android.widget.ImageView) bindings[67];
        this.imageSelect.setTag(null);
        this.imageFlag = (android.widget.ImageView) bindings[69];
        this.imageFlag.setTag(null);
        this.imageCheck = (android.widget.ImageView) bindings[70];
        this.imageCheck.setTag(null);
        this.imageHint = (android.widget.ImageView) bindings[71];
        this.imageHint.setTag(null);
        this.imageNote = (android.widget.ImageView) bindings[72];
        this.imageNote.setTag(null);
        this.containerProgress = (androidx.constraintlayout.widget.ConstraintLayout) bindings[73];
        this.containerProgress.setTag(null);
        this.textProgress = (android.widget.TextView) bindings[75];
        this.textProgress.setTag(null);
        this.imageProgress = (android.widget.ImageView) bindings[76];
        this.imageProgress.setTag(null);
        this.buttonRowB.setTag(null);
        this.tvAnswer1.setTag(null);
        this.tvAnswer2.setTag(null);
        this.tvAnswer3.setTag(null);
        this.tvAnswer4.setTag(null);
        // setRootTag links the root view back to this binding, so the binding can be found from
        // the view later.
        setRootTag(root);
        // listeners
        clickListener7 = new ClickListener(this, 7);
        // Like clickListener7 just above, each listener carries the id that onClick switches on.
        // Ids 1 to 8 belong to the answer views, two per answer number, and ids 9 to 14 belong to
        // the panels and the select container, which request hints.
        clickListener8 = new ClickListener(this, 8);
        clickListener5 = new ClickListener(this, 5);
        clickListener6 = new ClickListener(this, 6);
        clickListener4 = new ClickListener(this, 4);
        clickListener14 = new ClickListener(this, 14);
        clickListener2 = new ClickListener(this, 2);
        clickListener3 = new ClickListener(this, 3);
        clickListener12 = new ClickListener(this, 12);
        clickListener11 = new ClickListener(this, 11);
        clickListener1 = new ClickListener(this, 1);
        clickListener13 = new ClickListener(this, 13);
        clickListener9 = new ClickListener(this, 9);
        clickListener10 = new ClickListener(this, 10);
        // invalidateAll runs last so that all fourteen listeners exist by the first
        // executeBindings pass. That pass attaches them in its 0x1000 and 0x1820 blocks.
        invalidateAll();
    }

    /**
     * This assigns 0x1000 rather than OR-ing it, which drops any pending bits. Nothing is lost,
     * because every mask tested in executeBindings includes 0x1000. The next pass therefore
     * recomputes every value and also runs the setup block; requestRebind schedules that pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, including bits that onFieldChange or setViewModel set
     * after the last pass. executeBindings sets the field back to 0 when it takes its snapshot.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Called when a LiveData registered through updateLiveDataRegistration changes. localFieldId
     * is the index it was registered under: 0 getSecondHintEnabled, 1 getAnswerStatus, 2
     * getCurrentCategory, 3 getFourthHintEnabled, 4 getStepIndicator, 5 isEnabledAnswer, 6
     * getThirdHintEnabled, 7 getLifeRemain, 8 getFirstHintEnabled, 9 getCorrectAnswerLive. Any
     * other id returns false, so no rebind is asked for.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onPrimaryFlagChanged((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onCountChanged((MutableLiveData<Integer>) object, fieldId);
            case 2:
                return onCategoryChanged((MutableLiveData<Category>) object, fieldId);
            case 3:
                return onSecondaryFlagChanged((MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return onQuestionNumberChanged((MutableLiveData<Integer>) object, fieldId);
            case 5:
                return onSelectionChanged((MutableLiveData<Boolean>) object, fieldId);
            case 6:
                return onEnabledChanged((MutableLiveData<Boolean>) object, fieldId);
            case 7:
                return onIndexChanged((MutableLiveData<Integer>) object, fieldId);
            case 8:
                return onExpandedChanged((MutableLiveData<Boolean>) object, fieldId);
            case 9:
                return onTotalChanged((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler sets the single bit for its index: 0x1 for index 0, doubling per index up to
     * 0x200 for index 9. Returning true makes the framework schedule executeBindings. Only BR._all
     * counts, which is the field id a LiveData change is reported with; any other id returns
     * false.
     */
    private boolean onPrimaryFlagChanged(MutableLiveData<Boolean> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onCountChanged(MutableLiveData<Integer> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onCategoryChanged(MutableLiveData<Category> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onSecondaryFlagChanged(MutableLiveData<Boolean> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 reruns the 0x1810 block, which rebuilds the step text and also rereads
     * getQuestionCount.
     */
    private boolean onQuestionNumberChanged(MutableLiveData<Integer> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onSelectionChanged(MutableLiveData<Boolean> ObservableBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onEnabledChanged(MutableLiveData<Boolean> ObservableBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onIndexChanged(MutableLiveData<Integer> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onExpandedChanged(MutableLiveData<Boolean> ObservableBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 is the highest field bit. Bits 0x1 to 0x200 together make 0x3ff, so the mask
     * 0x1bff tested at the top of executeBindings is 0x3ff plus 0x800 and 0x1000.
     */
    private boolean onTotalChanged(MutableLiveData<Integer> ObservableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Accepts only the viewModel variable. Any other id returns false, telling the caller that
     * this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((QuestionViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable QuestionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen together under the lock. A change that arrives while
        // views are being updated sets a fresh bit and gets its own pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying viewModel to a local keeps the whole pass on one object even if setViewModel
        // runs meanwhile. The locals below start at false, 0 or null and keep those values when
        // their block is skipped or their source is null. Each local is written to views only
        // under the same mask that computed it.
        QuestionViewModel viewModel = this.viewModel;
        int viewModelCorrectAnswerLiveMSelected = 0;
        int viewModelQuestionCount = 0;
        int pickAnswerStatusViewModelAnswer3 = 0;
        boolean viewModelFourthHintEnabledEnabled = false;
        int pickAnswerStatusViewModelAnswer1 = 0;
        int pickAnswerStatusViewModelAnswer2 = 0;
        java.lang.String viewModelStepIndicatorMGetStepIndicatorInt0 = null;
        int viewModelHelpCoin3 = 0;
        int viewModelHelpCoin4 = 0;
        java.lang.Integer viewModelStepIndicatorMStepIndicator = null;
        int viewModelLifeRemain1 = 0;
        int ViewModelAnswerStatus = 0;
        java.lang.Integer viewModelCorrectAnswerLiveM = null;
        int randomOffset = 0;
        int ViewModelSecondHintFactor = 0;
        boolean AnswerEmpty = false;
        boolean TimerEnabled = false;
        boolean ViewModelSecondHintEnabled1Enabled = false;
        boolean ViewModelFirstHintEnabledEnabled = false;
        com.sydeno.velnezo.models.Category viewModelCurrentCategoryAppMCurrentCategory = null;
        int lifeRemainAnswerTimeArrayVectorFloat = 0;
        int viewModelFirstHintFactorViewModelHelpCoin2TimesTen = 0;

        // Example: when only getStepIndicator changes, dirtyFlags is 0x10. 0x10 & 0x1bff is
        // nonzero, and only the 0x1810 test passes among the blocks below. After invalidateAll,
        // dirtyFlags is 0x1000 and every test passes.
        if ((dirtyFlags & 0x1bffL) != 0) {


            // The help coin counts and getRandomPos are plain getter calls with no LiveData
            // registration. They are reread only when invalidateAll or setViewModel has run, so a
            // change in what they return reaches the screen only after one of those calls.
            if ((dirtyFlags & 0x1800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.helpCoin(1..4), viewModel.randomOffset
                    lifeRemainAnswerTimeArrayVectorFloat = viewModel.getHelpCoin(1);
                    ViewModelSecondHintFactor = viewModel.getHelpCoin(2);
                    viewModelHelpCoin3 = viewModel.getHelpCoin(3);
                    randomOffset = viewModel.getRandomPos();
                    viewModelHelpCoin4 = viewModel.getHelpCoin(4);
                }
                // This is computed outside the null check, so with no view model it is 0 * 10 = 0.
                // With getHelpCoin(3) returning 5 it is 50, which textFifth shows.
                viewModelFirstHintFactorViewModelHelpCoin2TimesTen = viewModelHelpCoin3 * 10;
            }
            // The value of getSecondHintEnabled is kept in AnswerEmpty and drives the 0x1801 view
            // block.
            if ((dirtyFlags & 0x1801L) != 0) {
                LiveData viewModelSecondHintEnabled = null;

                if (viewModel != null) {
                    // read viewModel.SecondHintEnabled
                    viewModelSecondHintEnabled = viewModel.getSecondHintEnabled();
                }
                // Registering under index 0 ties later changes of this LiveData to bit 0x1 through
                // onFieldChange. Registering null, as happens when the view model is null, removes
                // any earlier registration at that index.
                updateLiveDataRegistration(0, viewModelSecondHintEnabled);
                // safeUnbox turns a missing LiveData or a null value into false, so the condition
                // passed to the views below is false rather than an unboxing failure.
                AnswerEmpty = ViewDataBinding.safeUnbox(viewModelSecondHintEnabled != null ? (Boolean) viewModelSecondHintEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                LiveData viewModelAnswerStatus = null;

                if (viewModel != null) {
                    // read viewModel.AnswerStatus
                    viewModelAnswerStatus = viewModel.getAnswerStatus();
                }
                updateLiveDataRegistration(1, viewModelAnswerStatus);
                // A missing status unboxes to 0, and that 0 is passed to loadImageById as the id
                // for imageStatus.
                ViewModelAnswerStatus = ViewDataBinding.safeUnbox(viewModelAnswerStatus != null ? (Integer) viewModelAnswerStatus.getValue() : null);
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                LiveData viewModelCurrentCategory = null;

                if (viewModel != null) {
                    // read viewModel.CurrentCategory
                    viewModelCurrentCategory = viewModel.getCurrentCategory();
                }
                updateLiveDataRegistration(2, viewModelCurrentCategory);
                // No unboxing here: the Category stays null when the view model, the LiveData or
                // its value is null, and loadContainer receives that null.
                if (viewModelCurrentCategory != null) {
                    viewModelCurrentCategoryAppMCurrentCategory = (Category) viewModelCurrentCategory.getValue();
                }
            }
            // getFourthHintEnabled is registered at index 3, and its value drives the 0x1808 view
            // block.
            if ((dirtyFlags & 0x1808L) != 0) {
                LiveData viewModelFourthHintEnabled = null;

                if (viewModel != null) {
                    // read viewModel.FourthHintEnabled
                    viewModelFourthHintEnabled = viewModel.getFourthHintEnabled();
                }
                updateLiveDataRegistration(3, viewModelFourthHintEnabled);
                viewModelFourthHintEnabledEnabled = ViewDataBinding.safeUnbox(viewModelFourthHintEnabled != null ? (Boolean) viewModelFourthHintEnabled.getValue() : null);
            }
            // The StepIndicator LiveData is observed but getQuestionCount is not. The count in the
            // text refreshes only when the step changes, the view model is replaced or
            // invalidateAll runs.
            if ((dirtyFlags & 0x1810L) != 0) {
                LiveData viewModelStepIndicator = null;

                if (viewModel != null) {
                    // read viewModel.StepIndicator
                    viewModelStepIndicator = viewModel.getStepIndicator();
                    viewModelQuestionCount = viewModel.getQuestionCount();
                }
                // Registers index 4. The text joins a fixed prefix, the step, a fixed separator
                // and the count, so a step of 3 and a count of 10 appear as 3 and then 10. With no
                // step value yet, the first number is 0.
                updateLiveDataRegistration(4, viewModelStepIndicator);
                // The boxed Integer is kept because zoomInThenOut takes it as is, null included,
                // while the text unboxes a null step to 0.
                if (viewModelStepIndicator != null) {
                    viewModelStepIndicatorMStepIndicator = (Integer) viewModelStepIndicator.getValue();
                }
                // "<question> n <of> total"
                viewModelStepIndicatorMGetStepIndicatorInt0 = "\u0633\u0648\u0627\u0644 " + ViewDataBinding.safeUnbox(viewModelStepIndicatorMStepIndicator) + " \u0627\u0632 " + viewModelQuestionCount;
            }
            // The value of isEnabledAnswer is kept in TimerEnabled. Further down it decides
            // whether the eight answer views accept taps.
            if ((dirtyFlags & 0x1820L) != 0) {
                LiveData viewModelOptionsEnabled = null;

                if (viewModel != null) {
                    // read viewModel.OptionsEnabled
                    viewModelOptionsEnabled = viewModel.isEnabledAnswer();
                }
                updateLiveDataRegistration(5, viewModelOptionsEnabled);
                TimerEnabled = ViewDataBinding.safeUnbox(viewModelOptionsEnabled != null ? (Boolean) viewModelOptionsEnabled.getValue() : null);
            }
            // getThirdHintEnabled is registered at index 6, and its value drives the 0x1840 view
            // block.
            if ((dirtyFlags & 0x1840L) != 0) {
                LiveData viewModelCrownEnabled = null;

                if (viewModel != null) {
                    // read viewModel.CrownEnabled
                    viewModelCrownEnabled = viewModel.getThirdHintEnabled();
                }
                updateLiveDataRegistration(6, viewModelCrownEnabled);
                ViewModelFirstHintEnabledEnabled = ViewDataBinding.safeUnbox(viewModelCrownEnabled != null ? (Boolean) viewModelCrownEnabled.getValue() : null);
            }
            // The life count is unboxed before use, so a null value passes 0 to pickAnswerStatus.
            // The three results stay 0 when the view model is null, and each becomes an image id
            // in the 0x1880 block.
            if ((dirtyFlags & 0x1880L) != 0) {
                LiveData viewModelLifeRemain = null;

                if (viewModel != null) {
                    // read viewModel.LifeRemain
                    viewModelLifeRemain = viewModel.getLifeRemain();
                }
                updateLiveDataRegistration(7, viewModelLifeRemain);
                viewModelLifeRemain1 = ViewDataBinding.safeUnbox(viewModelLifeRemain != null ? (Integer) viewModelLifeRemain.getValue() : null);
                if (viewModel != null) {
                    pickAnswerStatusViewModelAnswer1 = viewModel.pickAnswerStatus(viewModelLifeRemain1, 1);
                    pickAnswerStatusViewModelAnswer2 = viewModel.pickAnswerStatus(viewModelLifeRemain1, 2);
                    pickAnswerStatusViewModelAnswer3 = viewModel.pickAnswerStatus(viewModelLifeRemain1, 3);
                }
            }
            // getFirstHintEnabled is registered at index 8. Its value, kept in
            // ViewModelSecondHintEnabled1Enabled, drives the 0x1900 view block.
            if ((dirtyFlags & 0x1900L) != 0) {
                LiveData viewModelFirstHintEnabled = null;

                if (viewModel != null) {
                    // read viewModel.FirstHintEnabled
                    viewModelFirstHintEnabled = viewModel.getFirstHintEnabled();
                }
                updateLiveDataRegistration(8, viewModelFirstHintEnabled);
                ViewModelSecondHintEnabled1Enabled = ViewDataBinding.safeUnbox(viewModelFirstHintEnabled != null ? (Boolean) viewModelFirstHintEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                LiveData viewModelCorrectAnswerLive = null;

                if (viewModel != null) {
                    // read viewModel.CorrectAnswerLive
                    viewModelCorrectAnswerLive = viewModel.getCorrectAnswerLive();
                }
                updateLiveDataRegistration(9, viewModelCorrectAnswerLive);
                if (viewModelCorrectAnswerLive != null) {
                    viewModelCorrectAnswerLiveM = (Integer) viewModelCorrectAnswerLive.getValue();
                }
                // A null correct-answer value unboxes to 0. That single int is handed to all
                // twenty-four delayed updates in the 0x1a00 view block.
                viewModelCorrectAnswerLiveMSelected = ViewDataBinding.safeUnbox(viewModelCorrectAnswerLiveM);
            }
        }
        // This setup does not depend on the view model and runs only on passes that follow
        // invalidateAll, including the constructor's call. The panel listeners set here stay valid
        // across view model changes, because onClick reads this.viewModel at tap time.
        if ((dirtyFlags & 0x1000L) != 0) {

            // scaleToDensity with 1 is applied here to rows and icons. Because it sits in the
            // 0x1000 block, it is not repeated when only view model data changes.
            ViewBindings.scaleToDensity(this.headerRow, 1);
            ViewBindings.loadBackgroundById(this.shopPanel, 195);
            this.cardPanel.setOnClickListener(clickListener9);
            this.infoPanel.setOnClickListener(clickListener11);
            this.settingsPanel.setOnClickListener(clickListener10);
            this.bannerPanel.setOnClickListener(clickListener12);
            this.footerPanel.setOnClickListener(clickListener13);
            ViewBindings.scaleToDensity(this.flagIcon, 1);
            ViewBindings.scaleToDensity(this.soundRow, 1);
            ViewBindings.scaleToDensity(this.musicIcon, 1);
            ViewBindings.scaleToDensity(this.languageRow, 1);
            ViewBindings.scaleToDensity(this.helpIcon, 1);
            ViewBindings.scaleToDensity(this.accountRow, 1);
            ViewBindings.scaleToDensity(this.deleteIcon, 1);
            ViewBindings.loadImageById(this.linkIcon, 129);
            ViewBindings.scaleToDensity(this.arrowIcon, 1);
            ViewBindings.scaleToDensity(this.arrowRow, 1);
            ViewBindings.scaleToDensity(this.checkIcon, 1);
            ViewBindings.scaleToDensity(this.checkRow, 1);
            ViewBindings.loadImageById(this.imageBadge, 154);
            // containerSelect's listener id 14 ends in onHintClicked with 4, the same number that
            // cardPanel's id 9 passes.
            this.containerSelect.setOnClickListener(clickListener14);
            ViewBindings.spin(this.imageSelect, 30);
            ViewBindings.loadBitmapFromCache(this.imageFlag, 148);
            ViewBindings.loadImageById(this.imageProgress, 215);
            ViewBindings.scaleToDensity(this.buttonRowB, 1);
            ViewBindings.scaleToDensity(this.tvAnswer1, 1);
            ViewBindings.scaleToDensity(this.tvAnswer2, 1);
            ViewBindings.scaleToDensity(this.tvAnswer3, 1);
            ViewBindings.scaleToDensity(this.tvAnswer4, 1);
        }
        // Every view here gets the same int from getCorrectAnswerLive. The 0x1a00 mask runs the
        // block on that LiveData's change, on setViewModel and on invalidateAll.
        if ((dirtyFlags & 0x1a00L) != 0) {

            ViewBindings.resetWeightAfterDelay(this.flPercentHelp1, viewModelCorrectAnswerLiveMSelected);
            ViewBindings.resetWeightAfterDelay(this.flPercentHelp2, viewModelCorrectAnswerLiveMSelected);
            ViewBindings.resetWeightAfterDelay(this.flPercentHelp3, viewModelCorrectAnswerLiveMSelected);
            ViewBindings.resetWeightAfterDelay(this.flPercentHelp4, viewModelCorrectAnswerLiveMSelected);
            ViewBindings.hideAfterDelay(this.imgAnswer1, viewModelCorrectAnswerLiveMSelected);
            ViewBindings.hideAfterDelay(this.imgAnswer2, viewModelCorrectAnswerLiveMSelected);
            ViewBindings.hideAfterDelay(this.imgAnswer3, viewModelCorrectAnswerLiveMSelected);
            ViewBindings.hideAfterDelay(this.imgAnswer4, viewModelCorrectAnswerLiveMSelected);
            ViewBindings.hideAfterDelay(this.imgAnswerLeft1, viewModelCorrectAnswerLiveMSelected);
            ViewBindings.hideAfterDelay(this.imgAnswerLeft2, viewModelCorrectAnswerLiveMSelected);
            ViewBindings.hideAfterDelay(this.imgAnswerLeft3, viewModelCorrectAnswerLiveMSelected);
            ViewBindings.hideAfterDelay(this.imgAnswerLeft4, viewModelCorrectAnswerLiveMSelected);
            ViewBindings.hideAfterDelay(this.imgAnswerRight1, viewModelCorrectAnswerLiveMSelected);
            ViewBindings.hideAfterDelay(this.imgAnswerRight2, viewModelCorrectAnswerLiveMSelected);
            ViewBindings.hideAfterDelay(this.imgAnswerRight3, viewModelCorrectAnswerLiveMSelected);
            ViewBindings.hideAfterDelay(this.imgAnswerRight4, viewModelCorrectAnswerLiveMSelected);
            ViewBindings.hideAfterDelay(this.imgAnswerSkull1, viewModelCorrectAnswerLiveMSelected);
            ViewBindings.hideAfterDelay(this.imgAnswerSkull2, viewModelCorrectAnswerLiveMSelected);
            ViewBindings.hideAfterDelay(this.imgAnswerSkull3, viewModelCorrectAnswerLiveMSelected);
            ViewBindings.hideAfterDelay(this.imgAnswerSkull4, viewModelCorrectAnswerLiveMSelected);
            ViewBindings.animateZoomOutDelayed(this.tvAnswer1, viewModelCorrectAnswerLiveMSelected);
            ViewBindings.animateZoomOutDelayed(this.tvAnswer2, viewModelCorrectAnswerLiveMSelected);
            ViewBindings.animateZoomOutDelayed(this.tvAnswer3, viewModelCorrectAnswerLiveMSelected);
            ViewBindings.animateZoomOutDelayed(this.tvAnswer4, viewModelCorrectAnswerLiveMSelected);
        }
        // Each view block repeats the mask of the block that computed its values. A view block
        // with a different mask could run without its value having been read, and would then write
        // the starting default instead.
        if ((dirtyFlags & 0x1804L) != 0) {

            ViewBindings.loadContainer(this.coinIcon, viewModelCurrentCategoryAppMCurrentCategory);
        }
        // The getSecondHintEnabled value, kept in AnswerEmpty, is given to flagIcon, starIcon2,
        // iconThird and the color of textThird. All four receive the same boolean in a pass.
        if ((dirtyFlags & 0x1801L) != 0) {

            ViewBindings.loadImageIf(this.flagIcon, 159, 158, AnswerEmpty);
            ViewBindings.setImageByCondition(this.starIcon2, R.drawable.hint_enabled, R.drawable.hint_disabled, AnswerEmpty);
            ViewBindings.setImageByCondition(this.iconThird, R.drawable.hint_icon_enabled, R.drawable.hint_icon_disabled, AnswerEmpty);
            ViewBindings.setTextColorByCondition(this.textThird, R.color.black, R.color.gray2, AnswerEmpty);
        }
        // The getThirdHintEnabled value drives eight views, including both the iconFourth and
        // textFourth pair and the iconFifth and textFifth pair, so those two rows are switched by
        // one flag.
        if ((dirtyFlags & 0x1840L) != 0) {

            ViewBindings.setImageByCondition(this.musicIcon, R.drawable.ic_sound_on, R.drawable.ic_sound_off, ViewModelFirstHintEnabledEnabled);
            ViewBindings.setImageByCondition(this.vibrateIcon, R.drawable.hint_enabled, R.drawable.hint_disabled, ViewModelFirstHintEnabledEnabled);
            ViewBindings.loadImageIf(this.helpIcon, 157, 156, ViewModelFirstHintEnabledEnabled);
            ViewBindings.setImageByCondition(this.infoIcon, R.drawable.hint_enabled, R.drawable.hint_disabled, ViewModelFirstHintEnabledEnabled);
            ViewBindings.setImageByCondition(this.iconFourth, R.drawable.hint_icon_enabled, R.drawable.hint_icon_disabled, ViewModelFirstHintEnabledEnabled);
            ViewBindings.setTextColorByCondition(this.textFourth, R.color.black, R.color.gray2, ViewModelFirstHintEnabledEnabled);
            ViewBindings.setImageByCondition(this.iconFifth, R.drawable.hint_icon_enabled, R.drawable.hint_icon_disabled, ViewModelFirstHintEnabledEnabled);
            ViewBindings.setTextColorByCondition(this.textFifth, R.color.black, R.color.gray2, ViewModelFirstHintEnabledEnabled);
        }
        // getFourthHintEnabled controls the first row, iconFirst and textFirst, together with
        // editIcon and arrowIcon.
        if ((dirtyFlags & 0x1808L) != 0) {

            ViewBindings.setImageByCondition(this.editIcon, R.drawable.hint_enabled, R.drawable.hint_disabled, viewModelFourthHintEnabledEnabled);
            ViewBindings.loadImageIf(this.arrowIcon, 161, 160, viewModelFourthHintEnabledEnabled);
            ViewBindings.setImageByCondition(this.iconFirst, R.drawable.hint_icon_enabled, R.drawable.hint_icon_disabled, viewModelFourthHintEnabledEnabled);
            ViewBindings.setTextColorByCondition(this.textFirst, R.color.black, R.color.gray2, viewModelFourthHintEnabledEnabled);
        }
        // getFirstHintEnabled controls the second row, iconSecond and textSecond, together with
        // heartIcon and checkIcon.
        if ((dirtyFlags & 0x1900L) != 0) {

            ViewBindings.setImageByCondition(this.heartIcon, R.drawable.hint_enabled, R.drawable.hint_disabled, ViewModelSecondHintEnabled1Enabled);
            ViewBindings.loadImageIf(this.checkIcon, 163, 162, ViewModelSecondHintEnabled1Enabled);
            ViewBindings.setImageByCondition(this.iconSecond, R.drawable.hint_icon_enabled, R.drawable.hint_icon_disabled, ViewModelSecondHintEnabled1Enabled);
            ViewBindings.setTextColorByCondition(this.textSecond, R.color.black, R.color.gray2, ViewModelSecondHintEnabled1Enabled);
        }
        // The coin amounts reach the rows out of numeric order. textFirst shows getHelpCoin(4),
        // textSecond getHelpCoin(1), textThird getHelpCoin(2), textFourth getHelpCoin(3) and
        // textFifth ten times getHelpCoin(3), while randomOffset from getRandomPos selects the
        // background. All of these are 0 when the view model is null.
        if ((dirtyFlags & 0x1800L) != 0) {

            ViewBindings.loadBitmapFromCache(this.backgroundImage, randomOffset);
            ViewBindings.setFormattedText(this.textFirst, viewModelHelpCoin4);
            ViewBindings.setFormattedText(this.textSecond, lifeRemainAnswerTimeArrayVectorFloat);
            ViewBindings.setFormattedText(this.textThird, ViewModelSecondHintFactor);
            ViewBindings.setFormattedText(this.textFourth, viewModelHelpCoin3);
            ViewBindings.setFormattedText(this.textFifth, viewModelFirstHintFactorViewModelHelpCoin2TimesTen);
        }
        // setOnClick installs each listener and then sets the view's clickable flag from
        // TimerEnabled. When the flag is false, the views keep their listeners but ignore taps
        // until isEnabledAnswer turns true. Each answer number has two views: imageMarker and
        // tvAnswer1 submit 1, imageTop and tvAnswer2 submit 2, imageBottom and tvAnswer3 submit 3,
        // and imageCenter and tvAnswer4 submit 4.
        if ((dirtyFlags & 0x1820L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.imageTop, clickListener3, TimerEnabled);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.imageBottom, clickListener5, TimerEnabled);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.imageCenter, clickListener7, TimerEnabled);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.imageMarker, clickListener1, TimerEnabled);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.tvAnswer1, clickListener2, TimerEnabled);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.tvAnswer2, clickListener4, TimerEnabled);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.tvAnswer3, clickListener6, TimerEnabled);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.tvAnswer4, clickListener8, TimerEnabled);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            // Runs on bit 0x2, on setViewModel and on invalidateAll, using the status read under
            // the same mask above.
            ViewBindings.loadImageById(this.imageStatus, ViewModelAnswerStatus);
        }
        // imageCheck, imageHint and imageNote take the ids that pickAnswerStatus returned for
        // positions 1, 2 and 3, all against the same life count.
        if ((dirtyFlags & 0x1880L) != 0) {

            ViewBindings.loadImageById(this.imageCheck, pickAnswerStatusViewModelAnswer1);
            ViewBindings.loadImageById(this.imageHint, pickAnswerStatusViewModelAnswer2);
            ViewBindings.loadImageById(this.imageNote, pickAnswerStatusViewModelAnswer3);
        }
        // Both updates use values from the 0x1810 block above; the progress text changes only when
        // those values come out different.
        if ((dirtyFlags & 0x1810L) != 0) {

            ViewBindings.zoomInThenOut(this.containerProgress, viewModelStepIndicatorMStepIndicator);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textProgress, viewModelStepIndicatorMGetStepIndicatorInt0);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id given to the ClickListener that fired. Every case copies
        // this.viewModel to a local and does nothing when it is null, so taps before setViewModel,
        // or after it was set to null, are dropped. An id outside 1 to 14 matches no case and has
        // no effect.
        switch (sourceId) {
            // Id 9 belongs to cardPanel, which passes the same hint number 4 as containerSelect's
            // id 14.
            case 9: {
                // localize variables for thread safety
                QuestionViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onHintClicked(card, 4)
                    viewModel.onHintClicked(callbackArg_0, 4);
                }
                break;
            }
            // Id 10 belongs to settingsPanel, which passes hint number 1.
            case 10: {
                // localize variables for thread safety
                QuestionViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onHintClicked(settings, 1)
                    viewModel.onHintClicked(callbackArg_0, 1);
                }
                break;
            }
            // Id 11 belongs to infoPanel, which passes hint number 2.
            case 11: {
                // localize variables for thread safety
                QuestionViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onHintClicked(option, 2)
                    viewModel.onHintClicked(callbackArg_0, 2);
                }
                break;
            }
            // Id 12 belongs to bannerPanel, which passes hint number 3.
            case 12: {
                // localize variables for thread safety
                QuestionViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onHintClicked(banner, 3)
                    viewModel.onHintClicked(callbackArg_0, 3);
                }
                break;
            }
            // Id 13 belongs to footerPanel, which passes 20, outside the 1 to 4 passed by the
            // other hint cases.
            case 13: {
                // localize variables for thread safety
                QuestionViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onHintClicked(footer, 20)
                    viewModel.onHintClicked(callbackArg_0, 20);
                }
                break;
            }
            // Id 14 belongs to containerSelect, whose listener is attached once in the 0x1000
            // block.
            case 14: {
                // localize variables for thread safety
                QuestionViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onHintClicked(select, 4)
                    viewModel.onHintClicked(callbackArg_0, 4);
                }
                break;
            }
            // Ids 1 to 8 arrive only while their view is clickable, that is while isEnabledAnswer
            // was true at the last 0x1820 pass. Id 1 belongs to imageMarker and, like id 2,
            // submits answer 1.
            case 1: {
                // localize variables for thread safety
                QuestionViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.submitAnswer(1)
                    viewModel.submitAnswer(1);
                }
                break;
            }
            // Id 2 belongs to tvAnswer1, the second view that submits answer 1.
            case 2: {
                // localize variables for thread safety
                QuestionViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.submitAnswer(1)
                    viewModel.submitAnswer(1);
                }
                break;
            }
            // Id 3 belongs to imageTop and, like tvAnswer2's id 4, submits answer 2.
            case 3: {
                // localize variables for thread safety
                QuestionViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.submitAnswer(2)
                    viewModel.submitAnswer(2);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                QuestionViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.submitAnswer(2)
                    viewModel.submitAnswer(2);
                }
                break;
            }
            // Id 5 belongs to imageBottom and, like tvAnswer3's id 6, submits answer 3.
            case 5: {
                // localize variables for thread safety
                QuestionViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.submitAnswer(3)
                    viewModel.submitAnswer(3);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                QuestionViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.submitAnswer(3)
                    viewModel.submitAnswer(3);
                }
                break;
            }
            // Id 7 belongs to imageCenter and, like tvAnswer4's id 8, submits answer 4.
            case 7: {
                // localize variables for thread safety
                QuestionViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.submitAnswer(4)
                    viewModel.submitAnswer(4);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                QuestionViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.submitAnswer(4)
                    viewModel.submitAnswer(4);
                }
                break;
            }
        }
    }
}
