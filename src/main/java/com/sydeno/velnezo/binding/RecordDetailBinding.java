/*
 * Binds the record detail screen from a RecordViewModel and its two LiveData values, a
 * RecordResult and a loading flag, filling stats, icons and visibility. It forwards a
 * DetailHeaderViewModel to the included header binding held in toolbar, and routes three click
 * listeners back to the view model. Setters and LiveData callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings snapshots and clears those bits under the lock,
 * re-registers the LiveData it reads, and applies only the view groups whose masks overlap the
 * snapshot. The included header is invalidated, checked for pending work, given the lifecycle
 * owner and flushed together with this binding.
 */
package com.sydeno.velnezo.binding;

import androidx.lifecycle.MutableLiveData;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.sydeno.velnezo.databinding.viewmodels.BaseViewModel;
import com.sydeno.velnezo.databinding.viewmodels.DetailHeaderViewModel;
import com.sydeno.velnezo.databinding.viewmodels.RecordViewModel;
import com.sydeno.velnezo.generated.callback.ClickListener;
import com.sydeno.velnezo.models.Questions;
import com.sydeno.velnezo.models.RecordResult;
import com.sydeno.velnezo.zebelkhanhelpers.FontTextView;
import com.sydeno.velnezo.zebelkhanhelpers.MyTextView;
import com.velnezo.customview.binding.adapter.ViewBindings;
import com.velnezo.dialog.binding.BindingAdaptersKt;

import java.util.List;

public class RecordDetailBinding extends DetailHeaderBinding3 implements ClickListener.ClickHandler {

    /**
     * sIncludes places layout_detail_header at slot 31 of the 46-slot binding array. sViewsWithIds
     * puts the id-only views at slots 32 to 45.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView coinCountText;
    @NonNull
    private final TextView coinPerLevelText;
    @NonNull
    private final TextView scoreText;
    @NonNull
    private final TextView coinPerLifeText;
    @NonNull
    private final TextView levelCoinText;
    @NonNull
    private final ConstraintLayout lifeContainer;
    @NonNull
    private final TextView totalScoreText;
    @NonNull
    private final ImageView closeButtonIcon;
    @NonNull
    private final TextView totalCoinText;
    @NonNull
    private final ConstraintLayout questionContainer;
    @NonNull
    private final ProgressBar loadingProgress;
    @NonNull
    private final TextView submitButton;
    @NonNull
    private final ImageView lifeIcon;
    @NonNull
    private final ImageView coinIcon;

    /**
     * ClickListener id 1 is attached to backIcon, id 2 to titleView and id 3 to submitButton.
     * onClick switches on these ids.
     */
    private final View.OnClickListener onRetryClickListener;
    private final View.OnClickListener onNextClickListener;
    private final View.OnClickListener onSubmitClickListener;

    // Bit flags marking which bound values must be re-applied on the next pass.
    private long mDirtyFlags = -1L;

    public RecordDetailBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 46, sIncludes, sViewsWithIds));
    }

    private RecordDetailBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 3 passed up is the number of observed local fields, matching ids 0 to 2 in
        // onFieldChange.
        super(component, root, 3, (TextView) bindings[27], (ConstraintLayout) bindings[35],
                (ConstraintLayout) bindings[36], (ConstraintLayout) bindings[40],
                (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[38],
                (ConstraintLayout) bindings[6], (ImageView) bindings[5], (DetailHeaderBinding) bindings[31],
                (ImageView) bindings[20], (ImageView) bindings[19], (ImageView) bindings[10],
                (ImageView) bindings[12], (ImageView) bindings[14], (ImageView) bindings[16],
                (ImageView) bindings[39], (ImageView) bindings[8], (ConstraintLayout) bindings[37],
                (ConstraintLayout) bindings[28], (FontTextView) bindings[44],
                (MyTextView) bindings[2], (TextView) bindings[45], (TextView) bindings[41],
                (TextView) bindings[42], (TextView) bindings[32], (MyTextView) bindings[3],
                (TextView) bindings[33], (MyTextView) bindings[4], (TextView) bindings[30],
                (View) bindings[34], (View) bindings[43]);
        this.titleView.setTag(null);
        this.rightContainer.setTag(null);
        this.bottomRightContainer.setTag(null);
        this.backIcon.setTag(null);
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.thirdIcon.setTag(null);
        this.fourthIcon.setTag(null);
        this.fifthIcon.setTag(null);
        this.sixthIcon.setTag(null);
        this.eighthIcon.setTag(null);
        // Views with bound values are kept in fields, and their tags are cleared once mapBindings
        // has located them.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coinCountText = (TextView) bindings[11];
        this.coinCountText.setTag(null);
        this.coinPerLevelText = (TextView) bindings[13];
        this.coinPerLevelText.setTag(null);
        this.scoreText = (TextView) bindings[15];
        this.scoreText.setTag(null);
        this.coinPerLifeText = (TextView) bindings[17];
        this.coinPerLifeText.setTag(null);
        this.levelCoinText = (TextView) bindings[18];
        this.levelCoinText.setTag(null);
        this.lifeContainer = (ConstraintLayout) bindings[21];
        this.lifeContainer.setTag(null);
        this.totalScoreText = (TextView) bindings[22];
        this.totalScoreText.setTag(null);
        this.closeButtonIcon = (ImageView) bindings[23];
        this.closeButtonIcon.setTag(null);
        this.totalCoinText = (TextView) bindings[24];
        this.totalCoinText.setTag(null);
        this.questionContainer = (ConstraintLayout) bindings[25];
        this.questionContainer.setTag(null);
        this.loadingProgress = (ProgressBar) bindings[26];
        this.loadingProgress.setTag(null);
        this.submitButton = (TextView) bindings[29];
        this.submitButton.setTag(null);
        this.lifeIcon = (ImageView) bindings[7];
        this.lifeIcon.setTag(null);
        this.coinIcon = (ImageView) bindings[9];
        this.coinIcon.setTag(null);
        this.rightPanel.setTag(null);
        this.headerTitle.setTag(null);
        this.fifthTitle.setTag(null);
        this.seventhTitle.setTag(null);
        this.eighthLabel.setTag(null);
        setRootTag(root);

        // The listeners are created before invalidateAll, so the first executeBindings pass can
        // attach them.
        onRetryClickListener = new ClickListener(this, 2);
        onNextClickListener = new ClickListener(this, 1);
        onSubmitClickListener = new ClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits: 1 is the header binding, 2 the loading LiveData, 4 the record result, 8 the
            // header view model, 16 the main view model and 32 a full refresh. Masks combine them;
            // for example 52 = 32 + 16 + 4 covers all result-dependent work. Assigning 32 replaces
            // the other bits, but every mask includes 32, so all groups run. The header binding is
            // invalidated too.
            mDirtyFlags = 32L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) return true;
        }
        // Pending work in the included header also counts, so a caller that waits for bindings
        // waits for both.
        return toolbar.hasPendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId matches the first argument of updateLiveDataRegistration: 1 for the loading
        // LiveData and 2 for the record result. 0 is the header binding, and any other id is
        // ignored.
        switch (localFieldId) {
            case 0:
                return onChangeHeaderViewModel((DetailHeaderBinding) object, fieldId);
            case 1:
                return onChangeLoading((MutableLiveData<Boolean>) object, fieldId);
            default:
                if (localFieldId != 2) {
                    return false;
                }
                return onChangeRecordResult((MutableLiveData<RecordResult>) object, fieldId);
        }
    }

    private boolean onChangeHeaderViewModel(DetailHeaderBinding binding, int fieldId) {
        // Only fieldId 0, a change of the whole object, sets a dirty bit. Other property ids
        // return false.
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeLoading(MutableLiveData<Boolean> loading, int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeRecordResult(MutableLiveData<RecordResult> recordResult, int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        // The included header gets the same owner, so LiveData bindings inside it observe with
        // this screen's lifecycle.
        super.setLifecycleOwner(owner);
        toolbar.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts the header view model and the main view model, and returns false for any other
        // variable id.
        if (com.sydeno.velnezo.BR.viewModel == variableId) {
            setViewModel((DetailHeaderViewModel) variable);
        } else if (com.sydeno.velnezo.BR.mainViewModel == variableId) {
            setMainViewModel((RecordViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable DetailHeaderViewModel viewModel) {
        // The value is stored before bit 8 is set, so the next pass reads it. Bit 8 only drives
        // the toolbar.setViewModel step.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(com.sydeno.velnezo.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setMainViewModel(@Nullable RecordViewModel viewModel) {
        this.mMainViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(com.sydeno.velnezo.BR.mainViewModel);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Each case reads mMainViewModel at click time and does nothing when it is null. Id 1
        // (backIcon) calls revealView with true, id 2 (titleView) calls proceed and id 3
        // (submitButton) calls buyLifeWithCoins, each passing the clicked view.
        switch (sourceId) {
            case 1: {
                final BaseViewModel targetViewModel = this.mMainViewModel;
                if ((targetViewModel != null) != false) {
                    targetViewModel.revealView(view, true);
                }
                break;
            }
            case 2: {
                final RecordViewModel targetViewModel = this.mMainViewModel;
                if ((targetViewModel != null) != false) {
                    targetViewModel.proceed(view);
                }
                break;
            }
            case 3: {
                final RecordViewModel targetViewModel = this.mMainViewModel;
                if ((targetViewModel != null) != false) {
                    targetViewModel.buyLifeWithCoins(view);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock lets changes that arrive during this pass
        // set new bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        final DetailHeaderViewModel headerData = this.mViewModel;
        final RecordViewModel vm = this.mMainViewModel;

        // These are the defaults when the view model or result is null: zeros, a null title and
        // false flags. They are still written to the views.
        int backgroundRes = 0;
        int coinCountValue = 0;
        int coinPerLevelValue = 0;
        int scoreValue = 0;
        int coinPerLifeValue = 0;
        int levelCoinValue = 0;
        int eighthIconRes = 0;
        int lifeIconRes = 0;
        int coinIconRes = 0;
        int totalCoin = 0;
        int totalScore = 0;
        int coinPerLife = 0;
        int coinPerLevel = 0;
        int questionCount = 0;
        int rightPanelVisibility = 0;
        String headerTitleText = null;
        boolean isPreloaded = false;
        boolean isLoading = false;
        int titleVisibility = 0;
        int loadingProgressVisibility = 0;
        int loadingTextRes = 0;
        int lifeContainerVisibility = 0;

        if ((dirtyFlags & 54L) != 0L) {
            if ((dirtyFlags & 48L) != 0L && vm != null) {
                // The getFlags value is later passed as the cached background id for
                // bottomRightContainer.
                backgroundRes = vm.getFlags();
            }
            if ((dirtyFlags & 52L) != 0L) {
                int maxLife = 0;
                LiveData<RecordResult> resultLiveData = null;
                if (vm != null) {
                    maxLife = vm.getMaxLife();
                    resultLiveData = vm.getRecordResultLiveData();
                }
                // Registers the result LiveData as local field 2 on each result-related pass, so
                // its updates set bit 4 and trigger a rebind.
                updateLiveDataRegistration(2, resultLiveData);
                RecordResult result = resultLiveData != null ? resultLiveData.getValue() : null;

                List<Questions> questions = null;
                int lifeRemain = 0;
                int level = 0;
                // With no result every counter stays 0 and questions stays null, so questionCount
                // is 0 and the header shows level 0.
                if (result != null) {
                    totalCoin = result.getTotalCoin();
                    totalScore = result.getTotalScore();
                    lifeRemain = result.getLifeRemain();
                    coinPerLife = result.getCoinPerLife();
                    questions = result.getQuestions();
                    level = result.getLevel();
                    coinPerLevel = result.getCoinPerLevel();
                }

                if (vm != null) {
                    // The second argument selects which help-coin value is returned. Each value is
                    // shown in its own text view below.
                    levelCoinValue = vm.getHelpCoin(result, 20);
                    coinCountValue = vm.getHelpCoin(result, 2);
                    coinPerLevelValue = vm.getHelpCoin(result, 1);
                    coinPerLifeValue = vm.getHelpCoin(result, 4);
                    scoreValue = vm.getHelpCoin(result, 3);
                }
                if (vm != null) {
                    eighthIconRes = vm.getResultCode(lifeRemain, 2);
                    lifeIconRes = vm.getResultCode(lifeRemain, 1);
                    coinIconRes = vm.getResultCode(lifeRemain, 3);
                }
                // When there is no view model, both maxLife and lifeRemain are 0, so isFullLife is
                // true. For example, maxLife 3 and lifeRemain 3 make the right panel INVISIBLE
                // (4), while lifeRemain 1 makes it VISIBLE (0).
                boolean isFullLife = lifeRemain == maxLife;
                // The level number is appended to a fixed literal prefix; level 5 gives that
                // prefix followed by 5.
                headerTitleText = " مرحله " + level;
                if ((dirtyFlags & 52L) != 0L) {
                    dirtyFlags |= isFullLife ? 131072L : 65536L;
                }
                if (questions != null) {
                    questionCount = questions.size();
                }
                rightPanelVisibility = isFullLife ? 4 : 0;
            }
            if ((dirtyFlags & 50L) != 0L) {
                LiveData<Boolean> loadingLiveData = null;
                if (vm != null) {
                    loadingLiveData = vm.getLoadingLiveData();
                    isPreloaded = vm.isPreloaded();
                }
                // Registers the loading LiveData as local field 1, so its changes set bit 2.
                updateLiveDataRegistration(1, loadingLiveData);
                if ((dirtyFlags & 48L) != 0L) {
                    dirtyFlags |= isPreloaded ? 524288L : 262144L;
                    dirtyFlags |= isPreloaded ? 8192L : 4096L;
                }
                if ((dirtyFlags & 50L) != 0L) {
                    dirtyFlags |= isPreloaded ? 32768L : 16384L;
                }
                // safeUnbox turns a missing or null value into false.
                isLoading = ViewDataBinding.safeUnbox(loadingLiveData != null ? loadingLiveData.getValue() : null);
                if ((dirtyFlags & 50L) != 0L) {
                    dirtyFlags |= isLoading ? 128L : 64L;
                    dirtyFlags |= isLoading ? 512L : 256L;
                }
                // While the loading value is true, the progress bar is GONE (8) and the title
                // VISIBLE (0). While it is false, the progress bar shows and the title is
                // INVISIBLE (4).
                loadingProgressVisibility = isLoading ? 8 : 0;
                titleVisibility = isLoading ? 0 : 4;
                if ((dirtyFlags & 48L) != 0L) {
                    // This depends only on isPreloaded. Preloaded gives start_record and hides the
                    // life container (GONE); otherwise the text is connecting and the container
                    // shows.
                    loadingTextRes = isPreloaded ? com.sydeno.velnezo.R.string.start_record : com.sydeno.velnezo.R.string.connecting;
                    lifeContainerVisibility = isPreloaded ? 8 : 0;
                }
            }
        }

        int questionContainerVisibility = 0;
        if ((dirtyFlags & 50L) != 0L) {
            // The question container is VISIBLE only when isPreloaded and the loading value are
            // both true, and GONE otherwise. For example, preloaded with loading false hides it.
            boolean questionReady = isPreloaded && isLoading;
            if ((dirtyFlags & 50L) != 0L) {
                dirtyFlags |= questionReady ? 2048L : 1024L;
            }
            questionContainerVisibility = questionReady ? 0 : 8;
        }

        // Under bit 32 only are the listeners and fixed images or backgrounds that depend on no
        // variable, set once per full refresh.
        if ((dirtyFlags & 32L) != 0L) {
            this.titleView.setOnClickListener(this.onRetryClickListener);
            ViewBindings.loadBackgroundById(this.titleView, 171);
            ViewBindings.loadBackgroundFromCache(this.rightContainer, 125);
            this.backIcon.setOnClickListener(this.onNextClickListener);
            ViewBindings.loadBitmapFromCache(this.firstIcon, 108);
            ViewBindings.loadImageById(this.secondIcon, 102);
            ViewBindings.loadImageById(this.thirdIcon, 159);
            ViewBindings.loadImageById(this.fourthIcon, 163);
            ViewBindings.loadImageById(this.fifthIcon, 157);
            ViewBindings.loadImageById(this.sixthIcon, 161);
            ViewBindings.loadImageById(this.closeButtonIcon, 150);
            ViewBindings.spin(this.closeButtonIcon, 20);
            this.submitButton.setOnClickListener(this.onSubmitClickListener);
            ViewBindings.loadBackgroundById(this.submitButton, 172);
            ViewBindings.loadBackgroundFromCache(this.rightPanel, 118);
            ViewBindings.loadBackgroundById(this.fifthTitle, 196);
        }

        if ((dirtyFlags & 50L) != 0L) {
            this.titleView.setVisibility(titleVisibility);
            this.questionContainer.setVisibility(questionContainerVisibility);
            this.loadingProgress.setVisibility(loadingProgressVisibility);
        }

        // The text, bottom-right background and life-container visibility come from isPreloaded
        // and getFlags. These are written only when bit 16 or 32 is set, not on a loading change
        // alone.
        if ((dirtyFlags & 48L) != 0L) {
            BindingAdaptersKt.setTextSafe(this.titleView, loadingTextRes);
            ViewBindings.loadBackgroundFromCache(this.bottomRightContainer, backgroundRes);
            this.lifeContainer.setVisibility(lifeContainerVisibility);
        }

        if ((dirtyFlags & 40L) != 0L) {
            // Forwards the header view model to the included binding, which binds it in its own
            // pass.
            toolbar.setViewModel(headerData);
        }

        if ((dirtyFlags & 52L) != 0L) {
            ViewBindings.loadBackgroundFromCache(this.eighthIcon, eighthIconRes);
            ViewBindings.setFormattedText(this.coinCountText, coinCountValue);
            ViewBindings.setFormattedText(this.coinPerLevelText, coinPerLevelValue);
            ViewBindings.setFormattedText(this.scoreText, scoreValue);
            ViewBindings.setFormattedText(this.coinPerLifeText, coinPerLifeValue);
            ViewBindings.setFormattedText(this.levelCoinText, levelCoinValue);
            ViewBindings.setFormattedText(this.totalScoreText, totalScore);
            ViewBindings.setFormattedText(this.totalCoinText, totalCoin);
            ViewBindings.loadBackgroundFromCache(this.lifeIcon, lifeIconRes);
            ViewBindings.loadBackgroundFromCache(this.coinIcon, coinIconRes);
            this.rightPanel.setVisibility(rightPanelVisibility);
            TextViewBindingAdapter.setText(this.headerTitle, headerTitleText);
            ViewBindings.setFormattedText(this.fifthTitle, questionCount);
            ViewBindings.setFormattedText(this.seventhTitle, coinPerLevel);
            ViewBindings.setFormattedText(this.eighthLabel, coinPerLife);
        }

        // Runs the included header's pending bindings in this same pass, after it has received its
        // view model above.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    static {
        // 46 slots in all. The root layout at slot 0 includes layout_detail_header, whose binding
        // fills slot 31 and is passed up as the DetailHeaderBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(46);
        sIncludes.setIncludes(
                0,
                new String[]{"layout_detail_header"},
                new int[]{31},
                new int[]{com.sydeno.velnezo.R.layout.layout_detail_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sydeno.velnezo.R.id.txt02, 32);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.txt04, 33);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.v01, 34);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.cns01, 35);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.cns02, 36);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.linMain, 37);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.cnsMain2, 38);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.img016, 39);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.cns03, 40);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.txt011, 41);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.txt012, 42);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.v02, 43);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.tvHeader, 44);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.txt010, 45);
    }
}
