/*
 * Binds a match-result detail screen to a MatchResultViewModel, and binds an included header
 * layout to a DetailHeaderViewModel. Each observed LiveData, the header binding, each setter and a
 * full invalidation own one bit in dirtyFlags. Observer callbacks and setters set their bit and
 * ask for a rebind. executeBindings then takes all pending bits at once, reads fresh values from
 * the view model and updates only the views whose mask matches. Four ClickListener instances made
 * in the constructor call back into onClick, and their source id picks the view model action.
 */
package com.sydeno.velnezo.binding;

import androidx.lifecycle.MutableLiveData;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.sydeno.velnezo.databinding.viewmodels.DetailHeaderViewModel;
import com.sydeno.velnezo.databinding.viewmodels.GameOfferViewModel;
import com.sydeno.velnezo.databinding.viewmodels.MatchResultViewModel;
import com.sydeno.velnezo.generated.callback.ClickListener;
import com.sydeno.velnezo.models.GameData;
import com.sydeno.velnezo.models.MatchResult;
import com.sydeno.velnezo.models.VelnezoKhanUser;
import com.sydeno.velnezo.zebelkhanhelpers.FontTextView;
import com.velnezo.customview.binding.adapter.ViewBindings;
import com.velnezo.dialog.binding.BindingAdaptersKt;

import kotlin.Pair;

/**
 * Most view references and the headerViewModel/viewModel fields come from DetailBindingBase.
 * Implementing ClickHandler lets each ClickListener call onClick with its own source id.
 */
public class MatchDetailBinding extends DetailBindingBase implements ClickListener.ClickHandler {
    /**
     * Describes the included header: its container sits in slot 1, and its binding is stored in
     * slot 28 of the bindings array. The static block builds it once.
     */
    @NonNull
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps ids of views that have no binding expression to bindings-array slots 29 to 44, so
     * mapBindings still records them.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Root view from slot 0; the constructor only clears its tag.
     */
    @NonNull
    private final FrameLayout rootFrame;
    /**
     * Spun at rate 20 on a full rebind, and given a background from the view model's getAvatarSize
     * LiveData.
     */
    @NonNull
    private final ImageView leftIcon;
    /**
     * Shows the owner's avatar, loaded by the owner user's avatar id.
     */
    @NonNull
    private final ImageView rightIcon;
    /**
     * Clicking it runs onCloseClick. It is set to GONE when the total coin increase is 0.
     */
    @NonNull
    private final ConstraintLayout homeCard;
    @NonNull
    private final ConstraintLayout awayCard;
    @NonNull
    private final ImageView badgeIcon;
    @NonNull
    private final ImageView avatarImage;
    /**
     * Shadows the inherited titleText. This field (slot 22) receives the user score text and the
     * result-text visibility, while super.titleText receives the result text resource.
     */
    @NonNull
    private final TextView titleText;
    @NonNull
    private final ImageView statusIcon;
    @NonNull
    private final TextView statusText;
    /**
     * Source id 4; attached to countText and calls revealView(view, true).
     */
    @NonNull
    private final View.OnClickListener detailsClickListener;
    /**
     * Source id 2; attached to levelText and calls onShow on the view model seen as a
     * GameOfferViewModel.
     */
    @NonNull
    private final View.OnClickListener backClickListener;
    /**
     * Source id 1; attached to homeCard and calls onCloseClick.
     */
    @NonNull
    private final View.OnClickListener homeClickListener;
    /**
     * Source id 3; attached to oppAvatarLayout and calls onUserClick.
     */
    @NonNull
    private final View.OnClickListener timerClickListener;
    /**
     * Guarded by synchronized(this). Bits 0x1 to 0x800 belong to local observer ids 0 to 11 (0x40
     * is the header binding). 0x1000 marks a new header view model, 0x2000 a new view model, and
     * 0x4000 a full rebind. Bits from 0x8000 up only record branches taken inside one
     * executeBindings pass.
     */
    private long dirtyFlags;

    /**
     * 45 is the total number of slots, which is 0 to 44 across the bound views, the include and
     * the id-only views.
     */
    public MatchDetailBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 45, MatchDetailBinding.includes,
                MatchDetailBinding.viewsWithIds));
    }

    /**
     * Local id 6, the included header binding. Its bit 0x40 is outside every view mask in
     * executeBindings, so a header change only leads to the unconditional
     * executeBindingsOn(detailHeader) at the end. Field ids other than 0 return false and cause no
     * rebind.
     */
    private boolean onChangeHeaderModel(final DetailHeaderBinding binding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 2 is registered for getIconSize. Its bit 0x4 drives the ownerLayout background.
     */
    private boolean onChangeHomeScore(final MutableLiveData<Integer> liveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 0 is registered for getTotalIncreaseCoin. Its bit 0x1 drives homeCard visibility
     * and userScoreText.
     */
    private boolean onChangeHomeRating(final MutableLiveData<Integer> liveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 9 is registered for getAvatarSize. Its bit 0x200 drives the leftIcon background.
     */
    private boolean onChangeAwayGoals(final MutableLiveData<Integer> liveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 5 is registered for getUserTimeCoin. Its bit 0x20 drives goldIcon, oppBadge and
     * bonusText.
     */
    private boolean onChangeDrawCount(final MutableLiveData<Integer> liveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 3 is registered for getIncreaseGoldTotal. Its bit 0x8 drives rewardText.
     */
    private boolean onChangeTimeLeft(final MutableLiveData<Integer> liveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 1 is registered for getMatchResultLive. Its bit 0x2 drives the result text resource
     * and the visibility of the result texts.
     */
    private boolean onChangeMatchResult(final MutableLiveData<MatchResult> liveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 4 is registered for getOppScoreText. Its bit 0x10 drives statusText.
     */
    private boolean onChangeTitleText(final MutableLiveData<String> liveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 10 is registered for getUserScoreText. Its bit 0x400 drives this class's titleText.
     */
    private boolean onChangeSubtitleText(final MutableLiveData<String> liveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 7 is registered for getUserTimeText. Its bit 0x80 drives timeText.
     */
    private boolean onChangeStatusText(final MutableLiveData<String> liveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 11 is registered for getIncreaseCoin. Its bit 0x800 drives resultLayout visibility
     * and oppScoreText.
     */
    private boolean onChangeBadgeCount(final MutableLiveData<Integer> liveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 8 is registered for getRankPosition. Its bit 0x100 drives the badgeIcon image.
     */
    private boolean onChangeIconRes(final MutableLiveData<Integer> liveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * This assigns 0x4000 rather than OR-ing it in, which drops other pending bits. Nothing is
     * lost, because every update mask in executeBindings includes 0x4000.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4000L;
        }
        // The included header is invalidated too, so it also rebinds completely on the next pass.
        this.detailHeader.invalidateAll();
        this.requestRebind();
    }

    /**
     * localFieldId is the index given to updateLiveDataRegistration (0 to 11), and each cast
     * matches what was registered there. A true result makes the base class schedule a rebind; a
     * false result ignores the event.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeHomeRating((MutableLiveData<Integer>) object, fieldId);
            }
            case 1: {
                return this.onChangeMatchResult((MutableLiveData<MatchResult>) object, fieldId);
            }
            case 2: {
                return this.onChangeHomeScore((MutableLiveData<Integer>) object, fieldId);
            }
            case 3: {
                return this.onChangeTimeLeft((MutableLiveData<Integer>) object, fieldId);
            }
            case 4: {
                return this.onChangeTitleText((MutableLiveData<String>) object, fieldId);
            }
            case 5: {
                return this.onChangeDrawCount((MutableLiveData<Integer>) object, fieldId);
            }
            case 6: {
                return this.onChangeHeaderModel((DetailHeaderBinding) object, fieldId);
            }
            case 7: {
                return this.onChangeStatusText((MutableLiveData<String>) object, fieldId);
            }
            case 8: {
                return this.onChangeIconRes((MutableLiveData<Integer>) object, fieldId);
            }
            case 9: {
                return this.onChangeAwayGoals((MutableLiveData<Integer>) object, fieldId);
            }
            case 10: {
                return this.onChangeSubtitleText((MutableLiveData<String>) object, fieldId);
            }
            case 11: {
                return this.onChangeBadgeCount((MutableLiveData<Integer>) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Passes the same owner to the included header, so its LiveData observation follows the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.detailHeader.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns false for variable ids this layout does not declare, so the caller knows the value
     * was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.sydeno.velnezo.BR.headerViewModel == variableId) {
            setHeaderViewModel((DetailHeaderViewModel) variable);
            return true;
        }
        if (com.sydeno.velnezo.BR.viewModel == variableId) {
            setViewModel((MatchResultViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x1000, which only the 0x5000 mask reads. The new header view model is passed on to
     * detailHeader in the next executeBindings.
     */
    @Override
    public void setHeaderViewModel(@Nullable final DetailHeaderViewModel headerViewModel) {
        this.headerViewModel = headerViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(com.sydeno.velnezo.BR.headerViewModel);
        super.requestRebind();
    }

    /**
     * Bit 0x2000 is in every view-model mask (0x6xxx). A new view model therefore re-reads every
     * LiveData and re-registers each observer.
     */
    @Override
    public void setViewModel(@Nullable final MatchResultViewModel viewModel) {
        super.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(com.sydeno.velnezo.BR.viewModel);
        super.requestRebind();
    }

    /**
     * sourceId comes from the ClickListener that fired (1 to 4, set in the constructor). Each case
     * checks the view model for null first, so clicks before a view model is set do nothing.
     */
    @Override
    public final void onClick(final int sourceId, final View callbackArg0) {
        Label_0246:
        {
            boolean viewModelJavaLangObjectNull = false;
            switch (sourceId) {
                case 4: {
                    viewModelJavaLangObjectNull = (this.viewModel != null);
                    if (viewModelJavaLangObjectNull) {
                        this.viewModel.revealView(callbackArg0, true);
                        break Label_0246;
                    }
                    else {
                        break Label_0246;
                    }
                }
                case 3: {
                    viewModelJavaLangObjectNull = (this.viewModel != null);
                    if (viewModelJavaLangObjectNull) {
                        this.viewModel.onUserClick(callbackArg0);
                        break Label_0246;
                    }
                    else {
                        break Label_0246;
                    }
                }
                case 2: {
                    // Case 2 calls onShow on the current view model seen as a GameOfferViewModel.
                    final GameOfferViewModel gameOfferViewModel = (GameOfferViewModel) this.viewModel;
                    viewModelJavaLangObjectNull = (gameOfferViewModel != null);
                    if (viewModelJavaLangObjectNull) {
                        gameOfferViewModel.onShow(callbackArg0);
                        break Label_0246;
                    }
                    else {
                        break Label_0246;
                    }
                }
                case 1: {
                    viewModelJavaLangObjectNull = (this.viewModel != null);
                    if (viewModelJavaLangObjectNull) {
                        this.viewModel.onCloseClick(callbackArg0);
                        break Label_0246;
                    }
                    else {
                        break Label_0246;
                    }
                }
                default: {
                    break;
                }
            }
        }
    }

    /**
     * Runs on the rebind request. Values are computed only for the parts whose dirty bits are set,
     * and views are written only under the matching masks. A default computed for an unset part is
     * never written to a view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Takes the pending bits and clears them in one locked step, so a change that arrives
        // during this pass sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final DetailHeaderViewModel headerViewModel = this.headerViewModel;
        final MatchResultViewModel viewModel = this.viewModel;
        MatchResult viewModelMatchResult = null;
        int timerPanelVisibility;
        boolean oppIsRealUser;
        String viewModelSubtitleText;
        int viewModelBadgeCount;
        String viewModelOppScoreText;
        Pair<Integer, Integer> ownerAvatarPos;
        int homeCardVisibility;
        int oppAvatarBackId;
        int resultTextRes;
        String viewModelStatusText;
        int viewModelDrawCount;
        int viewModelAwayGoals;
        String ownerUsername;
        String increaseGoldText;
        int viewModelIconSize;
        Pair<Integer, Integer> oppAvatarPos;
        int ownerAvatarBackId;
        int viewModelTotalIncreaseCoin;
        int ownerAvatarId;
        int bonusVisibility;
        int viewModelIconRes;
        int badgeVisibility;
        String oppUsername;
        // 0x6FBF covers the view-model setter, full rebind and every LiveData bit except 0x40
        // (header) and 0x1000 (header view model). A change on the header side alone skips all
        // view-model reads.
        if ((dirtyFlags & 0x6FBFL) != 0x0L) {
            // Owner user, game data and avatar positions are plain getters, not LiveData, so they
            // are re-read only on a new view model or full rebind.
            final long dirtyFlags_0 = dirtyFlags & 0x6000L;
            if (dirtyFlags_0 != 0x0L) {
                GameData viewModelGameData;
                VelnezoKhanUser viewModelOwnerUser;
                if (viewModel != null) {
                    viewModelGameData = viewModel.getGameData();
                    ownerAvatarPos = viewModel.getOwnerAvatarPos();
                    viewModelOwnerUser = viewModel.getOwnerUser();
                    oppAvatarPos = viewModel.getOppAvatarPos();
                }
                else {
                    viewModelGameData = null;
                    ownerAvatarPos = null;
                    viewModelOwnerUser = null;
                    oppAvatarPos = null;
                }
                boolean viewModelIsQuizGame;
                if (viewModelGameData != null) {
                    viewModelIsQuizGame = viewModelGameData.isQuizGame();
                }
                else {
                    viewModelIsQuizGame = false;
                }
                if (dirtyFlags_0 != 0x0L) {
                    // Records the quiz branch taken (0x40000 quiz, 0x20000 not). These bits are
                    // for this pass only, because the local copy is discarded.
                    dirtyFlags |= viewModelIsQuizGame ? 262144L : 131072L;
                }
                if (viewModelOwnerUser != null) {
                    ownerAvatarBackId = viewModelOwnerUser.getAvatarBackId();
                    ownerUsername = viewModelOwnerUser.getUsername();
                    ownerAvatarId = viewModelOwnerUser.getAvatarId();
                }
                else {
                    ownerUsername = null;
                    ownerAvatarBackId = 0;
                    ownerAvatarId = 0;
                }
                // 4 is View.INVISIBLE and 0 is View.VISIBLE, so a quiz game hides oppAvatarLayout
                // but keeps its space.
                timerPanelVisibility = viewModelIsQuizGame ? 4 : 0;
            }
            else {
                ownerUsername = null;
                ownerAvatarPos = null;
                oppAvatarPos = null;
                ownerAvatarBackId = 0;
                timerPanelVisibility = 0;
                ownerAvatarId = 0;
            }
            final long dirtyFlags_1 = dirtyFlags & 0x6001L;
            if (dirtyFlags_1 != 0x0L) {
                final LiveData<Integer> viewModelTotalIncreaseCoinLive = (viewModel != null) ? viewModel.getTotalIncreaseCoin() : null;
                // Registering under local id 0 makes later changes of this LiveData call
                // onChangeHomeRating. Registering null drops any earlier observer for that slot.
                this.updateLiveDataRegistration(0, viewModelTotalIncreaseCoinLive);
                // safeUnbox turns a null Integer into 0, so a missing LiveData or an unset value
                // counts as no increase.
                viewModelTotalIncreaseCoin = ViewDataBinding.safeUnbox(
                        (viewModelTotalIncreaseCoinLive != null) ? viewModelTotalIncreaseCoinLive.getValue() : null);
                final boolean noIncreaseCoin = viewModelTotalIncreaseCoin == 0;
                if (dirtyFlags_1 != 0x0L) {
                    dirtyFlags |= noIncreaseCoin ? 65536L : 32768L;
                }
                // 8 is View.GONE. For example, a total of 0 makes homeCard GONE, while a total of
                // 15 keeps it VISIBLE.
                homeCardVisibility = noIncreaseCoin ? 8 : 0;
            }
            else {
                viewModelTotalIncreaseCoin = 0;
                homeCardVisibility = 0;
            }
            // Match result and opponent are read together because the result-text visibility
            // depends on both.
            final long dirtyFlags_2 = dirtyFlags & 0x6002L;
            if (dirtyFlags_2 != 0x0L) {
                VelnezoKhanUser viewModelOppUser;
                LiveData<MatchResult> viewModelMatchResultLive;
                if (viewModel != null) {
                    viewModelMatchResultLive = viewModel.getMatchResultLive();
                    viewModelOppUser = viewModel.getOppVelnezoKhanUser();
                }
                else {
                    viewModelMatchResultLive = null;
                    viewModelOppUser = null;
                }
                this.updateLiveDataRegistration(1, viewModelMatchResultLive);
                if (viewModelMatchResultLive != null) {
                    viewModelMatchResult = viewModelMatchResultLive.getValue();
                }
                else {
                    viewModelMatchResult = null;
                }
                final boolean viewModelOppUserIsQuizDefaultUser =
                        viewModelOppUser != null ? viewModelOppUser.isQuizDefaultUser() : false;
                if (viewModelMatchResult != null) {
                    resultTextRes = viewModelMatchResult.getResultTextRes();
                }
                else {
                    resultTextRes = 0;
                }
                // An opponent that is the quiz default user counts as not real. A null opponent
                // counts as real.
                oppIsRealUser = !viewModelOppUserIsQuizDefaultUser;
                if (dirtyFlags_2 != 0x0L) {
                    if (oppIsRealUser) {
                        // Bit 0x4000000 is read below by showResultTexts, and bit 0x2000000 marks
                        // the other branch.
                        dirtyFlags |= 0x4000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                // Opponent name and avatar background are read only with 0x6000. This is
                // consistent because they are written to views only under that mask.
                if ((dirtyFlags & 0x6000L) != 0x0L && viewModelOppUser != null) {
                    oppAvatarBackId = viewModelOppUser.getAvatarBackId();
                    oppUsername = viewModelOppUser.getUsername();
                }
                else {
                    oppUsername = null;
                    oppAvatarBackId = 0;
                }
            }
            else {
                viewModelMatchResult = null;
                oppUsername = null;
                oppAvatarBackId = 0;
                oppIsRealUser = false;
                resultTextRes = 0;
            }
            // Local id 2: the value from getIconSize becomes the ownerLayout background id, with 0
            // when null.
            if ((dirtyFlags & 0x6004L) != 0x0L) {
                final LiveData<Integer> viewModelIconSizeLive = (viewModel != null) ? viewModel.getIconSize() : null;
                this.updateLiveDataRegistration(2, viewModelIconSizeLive);
                viewModelIconSize = ViewDataBinding.safeUnbox(
                        (viewModelIconSizeLive != null) ? viewModelIconSizeLive.getValue() : null);
            }
            else {
                viewModelIconSize = 0;
            }
            // Local id 3: the gold total is prefixed with a plus sign before formatting.
            if ((dirtyFlags & 0x6008L) != 0x0L) {
                final LiveData<Integer> viewModelIncreaseGoldTotal = (viewModel != null) ? viewModel.getIncreaseGoldTotal() : null;
                this.updateLiveDataRegistration(3, viewModelIncreaseGoldTotal);
                // For example, a value of 250 gives "+250".
                increaseGoldText = "+" + String.valueOf(
                        (viewModelIncreaseGoldTotal != null) ? viewModelIncreaseGoldTotal.getValue() : null);
            }
            else {
                increaseGoldText = null;
            }
            // Local id 4: the opponent score text is passed through as is, and null when absent.
            if ((dirtyFlags & 0x6010L) != 0x0L) {
                final LiveData<String> viewModelOppScoreTextLive = (viewModel != null) ? viewModel.getOppScoreText() : null;
                this.updateLiveDataRegistration(4, viewModelOppScoreTextLive);
                if (viewModelOppScoreTextLive != null) {
                    viewModelOppScoreText = viewModelOppScoreTextLive.getValue();
                }
                else {
                    viewModelOppScoreText = null;
                }
            }
            else {
                viewModelOppScoreText = null;
            }
            // Local id 5 reads getUserTimeCoin, and a value of 0 hides the bonus views.
            final long dirtyFlags_3 = dirtyFlags & 0x6020L;
            if (dirtyFlags_3 != 0x0L) {
                final LiveData<Integer> viewModelDrawCountLive = (viewModel != null) ? viewModel.getUserTimeCoin() : null;
                this.updateLiveDataRegistration(5, viewModelDrawCountLive);
                viewModelDrawCount = ViewDataBinding.safeUnbox(
                        (viewModelDrawCountLive != null) ? viewModelDrawCountLive.getValue() : null);
                final boolean noDraws = viewModelDrawCount == 0;
                if (dirtyFlags_3 != 0x0L) {
                    // 0x1000000 marks zero and 0x800000 marks non-zero.
                    dirtyFlags |= noDraws ? 16777216L : 8388608L;
                }
                // For example, 0 makes goldIcon and oppBadge GONE, while 3 keeps them VISIBLE.
                bonusVisibility = noDraws ? 8 : 0;
            }
            else {
                viewModelDrawCount = 0;
                bonusVisibility = 0;
            }
            // Local id 7 is the text shown in timeText.
            if ((dirtyFlags & 0x6080L) != 0x0L) {
                final LiveData<String> viewModelStatusTextLive = (viewModel != null) ? viewModel.getUserTimeText() : null;
                this.updateLiveDataRegistration(7, viewModelStatusTextLive);
                if (viewModelStatusTextLive != null) {
                    viewModelStatusText = viewModelStatusTextLive.getValue();
                }
                else {
                    viewModelStatusText = null;
                }
            }
            else {
                viewModelStatusText = null;
            }
            // Local id 8: the rank position is used as an image id for badgeIcon.
            if ((dirtyFlags & 0x6100L) != 0x0L) {
                final LiveData<Integer> viewModelIconResLive = (viewModel != null) ? viewModel.getRankPosition() : null;
                this.updateLiveDataRegistration(8, viewModelIconResLive);
                viewModelIconRes = ViewDataBinding.safeUnbox(
                        (viewModelIconResLive != null) ? viewModelIconResLive.getValue() : null);
            }
            else {
                viewModelIconRes = 0;
            }
            // Local id 9: getAvatarSize is used as a background id for leftIcon.
            if ((dirtyFlags & 0x6200L) != 0x0L) {
                final LiveData<Integer> viewModelAwayGoalsLive = (viewModel != null) ? viewModel.getAvatarSize() : null;
                this.updateLiveDataRegistration(9, viewModelAwayGoalsLive);
                viewModelAwayGoals = ViewDataBinding.safeUnbox(
                        (viewModelAwayGoalsLive != null) ? viewModelAwayGoalsLive.getValue() : null);
            }
            else {
                viewModelAwayGoals = 0;
            }
            // Local id 10 is the text shown in this class's titleText.
            if ((dirtyFlags & 0x6400L) != 0x0L) {
                final LiveData<String> viewModelSubtitleTextLive = (viewModel != null) ? viewModel.getUserScoreText() : null;
                this.updateLiveDataRegistration(10, viewModelSubtitleTextLive);
                if (viewModelSubtitleTextLive != null) {
                    viewModelSubtitleText = viewModelSubtitleTextLive.getValue();
                }
                else {
                    viewModelSubtitleText = null;
                }
            }
            else {
                viewModelSubtitleText = null;
            }
            // Local id 11: getIncreaseCoin sets oppScoreText and the visibility of resultLayout.
            final long dirtyFlags_4 = dirtyFlags & 0x6800L;
            if (dirtyFlags_4 != 0x0L) {
                final LiveData<Integer> viewModelBadgeCountLive = (viewModel != null) ? viewModel.getIncreaseCoin() : null;
                this.updateLiveDataRegistration(11, viewModelBadgeCountLive);
                viewModelBadgeCount = ViewDataBinding.safeUnbox(
                        (viewModelBadgeCountLive != null) ? viewModelBadgeCountLive.getValue() : null);
                final boolean noBadges = viewModelBadgeCount == 0;
                if (dirtyFlags_4 != 0x0L) {
                    // 0x400000 marks zero and 0x200000 marks non-zero.
                    dirtyFlags |= noBadges ? 4194304L : 2097152L;
                }
                badgeVisibility = noBadges ? 8 : 0;
            }
            else {
                viewModelBadgeCount = 0;
                badgeVisibility = 0;
            }
        }
        else {
            // No view-model or LiveData bit is set. These defaults only satisfy definite
            // assignment; every view that would use them sits behind a mask that is not set.
            oppAvatarPos = null;
            oppUsername = null;
            ownerAvatarPos = null;
            ownerUsername = null;
            increaseGoldText = null;
            viewModelSubtitleText = null;
            viewModelOppScoreText = null;
            viewModelStatusText = null;
            viewModelDrawCount = 0;
            oppAvatarBackId = 0;
            viewModelBadgeCount = 0;
            bonusVisibility = 0;
            ownerAvatarBackId = 0;
            ownerAvatarId = 0;
            timerPanelVisibility = 0;
            badgeVisibility = 0;
            viewModelIconSize = 0;
            viewModelIconRes = 0;
            viewModelTotalIncreaseCoin = 0;
            viewModelAwayGoals = 0;
            oppIsRealUser = false;
            homeCardVisibility = 0;
            resultTextRes = 0;
        }
        // the result texts stay visible only against a real opponent while the match end code is 0
        boolean showResultTexts = (dirtyFlags & 0x4000000L) != 0x0L
                && (viewModelMatchResult != null ? viewModelMatchResult.getMatchEndCode() : 0) == 0;
        // The visibility is recomputed only when the match result or view model changed, or on a
        // full rebind.
        final long dirtyFlags_5 = dirtyFlags & 0x6002L;
        int resultTextsVisibility;
        if (dirtyFlags_5 != 0x0L) {
            // This applies the real-opponent rule even if the branch bit was left from the
            // combined condition above.
            if (!oppIsRealUser) {
                showResultTexts = false;
            }
            if (dirtyFlags_5 != 0x0L) {
                dirtyFlags |= showResultTexts ? 1048576L : 524288L;
            }
            // For example, a real opponent with end code 0 gives VISIBLE (0), while a quiz default
            // opponent or a non-zero end code gives INVISIBLE (4).
            resultTextsVisibility = showResultTexts ? 0 : 4;
        }
        else {
            resultTextsVisibility = 0;
        }
        // When the increase coin is 0, resultLayout is GONE, but oppScoreText is still given the
        // 0.
        if ((dirtyFlags & 0x6800L) != 0x0L) {
            this.resultLayout.setVisibility(badgeVisibility);
            ViewBindings.setFormattedText(this.oppScoreText, viewModelBadgeCount);
        }
        if ((dirtyFlags & 0x6020L) != 0x0L) {
            this.goldIcon.setVisibility(bonusVisibility);
            this.oppBadge.setVisibility(bonusVisibility);
            ViewBindings.setFormattedText(this.bonusText, viewModelDrawCount);
        }
        // 0x5000 means a new header view model or a full rebind.
        if ((dirtyFlags & 0x5000L) != 0x0L) {
            this.detailHeader.setViewModel(headerViewModel);
        }
        // Owner and opponent views are written together, because they all come from plain getters
        // on the view model.
        if ((dirtyFlags & 0x6000L) != 0x0L) {
            ViewBindings.loadDefaultImage(this.oppAvatar, oppAvatarBackId);
            ViewBindings.loadDefaultImage(this.userAvatar, ownerAvatarBackId);
            this.oppAvatarLayout.setVisibility(timerPanelVisibility);
            ViewBindings.loadAvatarById(this.rightIcon, ownerAvatarId);
            ViewBindings.loadAvatarWithBottomMargin(this.avatarImage, ownerAvatarPos);
            ViewBindings.loadAvatarWithBottomMargin(this.statusIcon, oppAvatarPos);
            TextViewBindingAdapter.setText(this.nameText, ownerUsername);
            TextViewBindingAdapter.setText(this.subtitleText, oppUsername);
        }
        // One-time setup on a full rebind: click listeners, fixed background ids, the spin and the
        // pulse animation. None of these depend on view-model data.
        if ((dirtyFlags & 0x4000L) != 0x0L) {
            this.oppAvatarLayout.setOnClickListener(this.timerClickListener);
            ViewBindings.loadBackgroundById(this.oppAvatarLayout, 170);
            this.levelText.setOnClickListener(this.backClickListener);
            ViewBindings.loadBackgroundById(this.levelText, 172);
            this.countText.setOnClickListener(this.detailsClickListener);
            ViewBindings.spin(this.leftIcon, 20);
            this.homeCard.setOnClickListener(this.homeClickListener);
            ViewBindings.pulseAnimation(this.homeCard, 0.9f);
            ViewBindings.loadBackgroundById(this.awayCard, 107);
        }
        if ((dirtyFlags & 0x6008L) != 0x0L) {
            // The "+" prefixed text is passed to a thousands-separating setter.
            ViewBindings.setThousandsSeparated(this.rewardText, increaseGoldText);
        }
        if ((dirtyFlags & 0x6200L) != 0x0L) {
            ViewBindings.loadBackgroundById(this.leftIcon, viewModelAwayGoals);
        }
        if ((dirtyFlags & 0x6001L) != 0x0L) {
            this.homeCard.setVisibility(homeCardVisibility);
            // The total coin increase is shown with an animated number change.
            ViewBindings.setNumberWithAnimation(this.userScoreText, viewModelTotalIncreaseCoin);
        }
        if ((dirtyFlags & 0x6100L) != 0x0L) {
            ViewBindings.loadImageById(this.badgeIcon, viewModelIconRes);
        }
        if ((dirtyFlags & 0x6400L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleText, viewModelSubtitleText);
        }
        if ((dirtyFlags & 0x6002L) != 0x0L) {
            // Both this class's titleText and statusText share the result visibility from
            // showResultTexts.
            this.titleText.setVisibility(resultTextsVisibility);
            this.statusText.setVisibility(resultTextsVisibility);
            // super.titleText is the inherited view, not the shadowing field above. It receives
            // the result text resource id, which is 0 when no match result is present.
            BindingAdaptersKt.setTextSafe(super.titleText, resultTextRes);
        }
        if ((dirtyFlags & 0x6010L) != 0x0L) {
            TextViewBindingAdapter.setText(this.statusText, viewModelOppScoreText);
        }
        if ((dirtyFlags & 0x6004L) != 0x0L) {
            ViewBindings.loadBackgroundById(this.ownerLayout, viewModelIconSize);
        }
        if ((dirtyFlags & 0x6080L) != 0x0L) {
            TextViewBindingAdapter.setText(this.timeText, viewModelStatusText);
        }
        // Always runs, so the included header's pending changes (bit 0x40 or its own) are applied
        // at the end of every pass.
        ViewDataBinding.executeBindingsOn(this.detailHeader);
    }

    /**
     * Pending work in the included header also counts, because this binding runs it at the end of
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (detailHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 12 is the number of local observer slots (ids 0 to 11). The order of the slot casts must
     * match DetailBindingBase's constructor parameters.
     */
    private MatchDetailBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 12, (ConstraintLayout) bindings[29], (ConstraintLayout) bindings[30],
                (ConstraintLayout) bindings[39], (ConstraintLayout) bindings[37], (ConstraintLayout) bindings[40],
                (ConstraintLayout) bindings[42], (ConstraintLayout) bindings[41],
                (ConstraintLayout) bindings[43], (ConstraintLayout) bindings[35], (ConstraintLayout) bindings[6],
                (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[32],
                (ConstraintLayout) bindings[1], (DetailHeaderBinding) bindings[28], (ImageView) bindings[23],
                (ImageView) bindings[19], (ImageView) bindings[31], (ImageView) bindings[33], (ImageView) bindings[34],
                (TextView) bindings[17], (TextView) bindings[16], (ImageView) bindings[36], (ImageView) bindings[18],
                (ImageView) bindings[38], (TextView) bindings[27], (ImageView) bindings[44],
                (ImageView) bindings[2], (FontTextView) bindings[14], (TextView) bindings[21],
                (FontTextView) bindings[3], (FontTextView) bindings[7],
                (TextView) bindings[25], (TextView) bindings[5], (TextView) bindings[9]);
        // Marks everything dirty at first. invalidateAll below replaces this with the full-rebind
        // bit.
        this.dirtyFlags = -1L;
        // Clearing the tags removes the markers the inflated layout used to let mapBindings locate
        // bound views.
        this.resultLayout.setTag(null);
        this.goldIcon.setTag(null);
        this.oppBadge.setTag(null);
        this.buttonLayout.setTag(null);
        this.oppAvatar.setTag(null);
        this.userAvatar.setTag(null);
        this.oppAvatarLayout.setTag(null);
        this.levelText.setTag(null);
        this.countText.setTag(null);
        this.rewardText.setTag(null);
        (this.rootFrame = (FrameLayout) bindings[0]).setTag(null);
        (this.leftIcon = (ImageView) bindings[10]).setTag(null);
        (this.rightIcon = (ImageView) bindings[11]).setTag(null);
        (this.homeCard = (ConstraintLayout) bindings[12]).setTag(null);
        (this.awayCard = (ConstraintLayout) bindings[13]).setTag(null);
        (this.badgeIcon = (ImageView) bindings[15]).setTag(null);
        (this.avatarImage = (ImageView) bindings[20]).setTag(null);
        (this.titleText = (TextView) bindings[22]).setTag(null);
        (this.statusIcon = (ImageView) bindings[24]).setTag(null);
        (this.statusText = (TextView) bindings[26]).setTag(null);
        this.ownerLayout.setTag(null);
        this.userScoreText.setTag(null);
        this.nameText.setTag(null);
        super.titleText.setTag(null);
        this.timeText.setTag(null);
        this.subtitleText.setTag(null);
        this.bonusText.setTag(null);
        this.oppScoreText.setTag(null);
        // Ties this binding to the root view, so the binding can be found again from the view.
        this.setRootTag(root);
        // The listeners are created before invalidateAll, so the first pass under mask 0x4000
        // attaches non-null listeners.
        this.detailsClickListener = new ClickListener(this, 4);
        this.backClickListener = new ClickListener(this, 2);
        this.homeClickListener = new ClickListener(this, 1);
        this.timerClickListener = new ClickListener(this, 3);
        this.invalidateAll();
    }

    static {
        (includes = new ViewDataBinding.IncludedLayouts(45)).setIncludes(1, new String[]{"layout_detail_header"},
                new int[]{28}, new int[]{com.sydeno.velnezo.R.layout.layout_detail_header});
        (viewsWithIds = new SparseIntArray()).put(com.sydeno.velnezo.R.id.cns01, 29);
        MatchDetailBinding.viewsWithIds.put(com.sydeno.velnezo.R.id.cns012, 30);
        MatchDetailBinding.viewsWithIds.put(com.sydeno.velnezo.R.id.img012, 31);
        MatchDetailBinding.viewsWithIds.put(com.sydeno.velnezo.R.id.cnsTop, 32);
        MatchDetailBinding.viewsWithIds.put(com.sydeno.velnezo.R.id.img013, 33);
        MatchDetailBinding.viewsWithIds.put(com.sydeno.velnezo.R.id.img014, 34);
        MatchDetailBinding.viewsWithIds.put(com.sydeno.velnezo.R.id.cns6, 35);
        MatchDetailBinding.viewsWithIds.put(com.sydeno.velnezo.R.id.img_1, 36);
        MatchDetailBinding.viewsWithIds.put(com.sydeno.velnezo.R.id.coin_layout, 37);
        MatchDetailBinding.viewsWithIds.put(com.sydeno.velnezo.R.id.img_11, 38);
        MatchDetailBinding.viewsWithIds.put(com.sydeno.velnezo.R.id.cns02, 39);
        MatchDetailBinding.viewsWithIds.put(com.sydeno.velnezo.R.id.cns10, 40);
        MatchDetailBinding.viewsWithIds.put(com.sydeno.velnezo.R.id.cns12, 41);
        MatchDetailBinding.viewsWithIds.put(com.sydeno.velnezo.R.id.cns11, 42);
        MatchDetailBinding.viewsWithIds.put(com.sydeno.velnezo.R.id.cns13, 43);
        // main_layout takes slot 44, the last of the 45 slots passed to mapBindings.
        MatchDetailBinding.viewsWithIds.put(com.sydeno.velnezo.R.id.main_layout, 44);
    }
}
