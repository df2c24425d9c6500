/*
 * Binds a profile screen to a ProfileViewModel: it watches seven LiveData sources of that model
 * and records each change as a bit in a dirty mask. On each pass, executeBindings takes the mask,
 * recomputes only the values whose bits are set, re-registers their LiveData sources and writes
 * those values into views. setViewModel and invalidateAll set bits that are part of every mask, so
 * either one recomputes everything. Five click listeners created in the constructor send their
 * clicks through onClick, keyed by source id, to methods of the current model. Calls on the model
 * are skipped while it is null.
 */
package com.sydeno.velnezo.binding;

import androidx.lifecycle.MutableLiveData;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.sydeno.velnezo.adapters.LevelModel;
import com.sydeno.velnezo.databinding.viewmodels.BaseViewModel;
import com.sydeno.velnezo.databinding.viewmodels.ProfileViewModel;
import com.sydeno.velnezo.generated.callback.ClickListener;
import com.sydeno.velnezo.models.Statistic;
import com.sydeno.velnezo.models.VelnezoKhanUser;
import com.velnezo.customview.binding.adapter.ViewBindings;

/**
 * Implements ClickHandler so that the ClickListener instances built in the constructor call back
 * into onClick with their own source id.
 */
public class ProfileBindingImpl extends ProfileTabsBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These ids are views without binding expressions and take slots 29 to 48, after the tagged
     * views in slots 0 to 28; mapBindings therefore fills a 49-slot array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.sydeno.velnezo.R.id.tab_liga, 29);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.b_statistic_next_cl, 30);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.text_friendship, 31);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.b_statistic_title_cl, 32);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.title_liga, 33);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.b_analyze_next_cl, 34);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.b_layout_cl, 35);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.b_layout_next_cl, 36);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.b_layout_title_cl, 37);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.b_h_next_cl, 38);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.b_h_title_cl, 39);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.b_last_next_cl, 40);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.b_last_title_cl, 41);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.b_um_next_cl, 42);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.b_um_title_cl, 43);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.b_ml_next_cl, 44);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.b_ml_title_cl, 45);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.b_hakam_cl, 46);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.ad, 47);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.tv_lh, 48);
    }
    // views
    private final LinearLayout rootLayout;
    /**
     * Views the superclass does not expose are kept here as private fields, cast from their slots
     * in the constructor.
     */
    private final TextView levelLabel;
    private final ImageView leftIcon;
    private final ImageView rightIcon;
    private final LinearLayout addFriendPanel;
    private final Button firstButton;
    private final LinearLayout removeFriendPanel;
    private final Button secondButton;
    private final Button thirdButton;
    private final ImageView avatarIcon;
    private final ImageView backgroundImage;
    // listeners
    private final android.view.View.OnClickListener onTopAction;
    private final android.view.View.OnClickListener onBackAction;
    private final android.view.View.OnClickListener onMenuAction;
    private final android.view.View.OnClickListener onFriendAction;
    private final android.view.View.OnClickListener onInfoAction;
    /**
     * Bits: 0x1 viewState, 0x2 statisticLive, 0x4 totalCount, 0x8 winPercent, 0x10
     * winOrDrawPercent, 0x20 countLive, 0x40 userLive, 0x80 the model itself, 0x100 full
     * invalidation. The field starts at -1, so everything counts as pending before the first pass.
     */
    private long mDirtyFlags = -1L;


    public ProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private ProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of LiveData slots, ids 0 to 6, that executeBindings registers. Views
        // are passed in superclass parameter order, not slot order; for example, slot 20 comes
        // first and slot 18 second.
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[20]
            , (com.github.lzyzsd.circleprogress.DonutProgress) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.ImageView) bindings[36]
            , (com.sydeno.velnezo.zebelkhanhelpers.MyTextView) bindings[35]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (com.sydeno.velnezo.zebelkhanhelpers.MyTextView) bindings[14]
            , (android.widget.FrameLayout) bindings[47]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[31]
            , (com.sydeno.velnezo.zebelkhanhelpers.MyTextView) bindings[15]
            , (androidx.viewpager.widget.ViewPager) bindings[27]
            , (com.velnezo.customview.progressbar.animated.AnimatedProgressBar) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (com.sydeno.velnezo.zebelkhanhelpers.MyTextView) bindings[33]
            , (com.google.android.material.tabs.TabLayout) bindings[46]
            , (android.widget.TextView) bindings[37]
            , (com.sydeno.velnezo.zebelkhanhelpers.MyTextView) bindings[41]
            , (com.sydeno.velnezo.zebelkhanhelpers.MyTextView) bindings[43]
            , (com.sydeno.velnezo.zebelkhanhelpers.MyTextView) bindings[45]
            , (com.github.lzyzsd.circleprogress.DonutProgress) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[48]
            , (com.sydeno.velnezo.zebelkhanhelpers.MyTextView) bindings[13]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to find it in the
        // layout.
        this.infoLayout.setTag(null);
        this.firstDonut.setTag(null);
        this.topPanel.setTag(null);
        this.titlePanel.setTag(null);
        this.menuPanel.setTag(null);
        this.mainPanel.setTag(null);
        this.coinText.setTag(null);
        this.drawText.setTag(null);
        this.topImage.setTag(null);
        this.avatarBackground.setTag(null);
        this.levelText.setTag(null);
        this.loseText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.levelLabel = (TextView) bindings[12];
        this.levelLabel.setTag(null);
        this.leftIcon = (ImageView) bindings[16];
        this.leftIcon.setTag(null);
        this.rightIcon = (ImageView) bindings[17];
        this.rightIcon.setTag(null);
        this.addFriendPanel = (LinearLayout) bindings[21];
        this.addFriendPanel.setTag(null);
        this.firstButton = (Button) bindings[22];
        this.firstButton.setTag(null);
        this.removeFriendPanel = (LinearLayout) bindings[23];
        this.removeFriendPanel.setTag(null);
        this.secondButton = (Button) bindings[24];
        this.secondButton.setTag(null);
        this.thirdButton = (Button) bindings[25];
        this.thirdButton.setTag(null);
        this.avatarIcon = (ImageView) bindings[26];
        this.avatarIcon.setTag(null);
        this.backgroundImage = (ImageView) bindings[5];
        this.backgroundImage.setTag(null);
        this.viewPager.setTag(null);
        this.levelProgress.setTag(null);
        this.secondDonut.setTag(null);
        this.scoreText.setTag(null);
        this.usernameText.setTag(null);
        this.winText.setTag(null);
        setRootTag(root);
        // listeners
        this.onTopAction = new ClickListener(this, 5);
        this.onBackAction = new ClickListener(this, 4);
        this.onMenuAction = new ClickListener(this, 1);
        this.onFriendAction = new ClickListener(this, 3);
        this.onInfoAction = new ClickListener(this, 2);
        // The first pass has only bit 0x100 set. Every compute and apply mask includes 0x100, so
        // that pass computes and writes all values and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the mask rather than OR-ing into it; no bits are lost, because 0x100
                // alone already satisfies every mask that executeBindings tests.
                mDirtyFlags = 0x100L;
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
    public void setViewModel(ProfileViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x80 is in every mask, so a new model re-reads all model values and re-registers
            // all seven LiveData slots against the new model's sources.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration in executeBindings, and each
        // case sets that source's bit. An unknown id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onAdapterChanged((MutableLiveData<com.sydeno.velnezo.adapters.LevelModel>) object, fieldId);
            case 1 :
                return onStatisticChanged((MutableLiveData<com.sydeno.velnezo.models.Statistic>) object, fieldId);
            case 2 :
                return onLabelChanged((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onFirstDonutChanged((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onSecondDonutChanged((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onLevelChanged((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onUserChanged((MutableLiveData<com.sydeno.velnezo.models.VelnezoKhanUser>) object, fieldId);
        }
        return false;
    }
    private boolean onAdapterChanged(MutableLiveData<com.sydeno.velnezo.adapters.LevelModel> AdapterLiveData, int fieldId) {
        // Only fieldId 0 counts as a change of the LiveData value; returning true makes the base
        // class request a rebind, which then runs executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onStatisticChanged(MutableLiveData<com.sydeno.velnezo.models.Statistic> Statistic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onLabelChanged(MutableLiveData<java.lang.Integer> levelScoreLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onFirstDonutChanged(MutableLiveData<java.lang.Integer> firstDonutLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondDonutChanged(MutableLiveData<java.lang.Integer> secondDonutLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onLevelChanged(MutableLiveData<java.lang.Integer> currentLevelLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onUserChanged(MutableLiveData<com.sydeno.velnezo.models.VelnezoKhanUser> userLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Each case re-reads the current model and does nothing when it is null, so clicks before
        // setViewModel are ignored. Cases 1 and 4 both call onEditClick.
        switch(sourceId) {
            case 1: {
                boolean viewModelJavaLangObjectNull = false;
                ProfileViewModel viewModel = null;

                viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onEditClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                boolean viewModelJavaLangObjectNull = false;
                ProfileViewModel viewModel = null;

                viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.removeFriend(callbackArg_0);
                }
                break;
            }
            case 3: {
                boolean viewModelJavaLangObjectNull = false;
                ProfileViewModel viewModel = null;

                viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.addFriend(callbackArg_0);
                }
                break;
            }
            case 4: {
                boolean viewModelJavaLangObjectNull = false;
                ProfileViewModel viewModel = null;

                viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onEditClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                boolean viewModelJavaLangObjectNull = false;
                // Typed as BaseViewModel because revealView is reached through that type;
                // assigning this.viewModel to it compiles only because ProfileViewModel is a
                // subtype of BaseViewModel.
                BaseViewModel viewModel = null;

                viewModel = this.viewModel;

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
        // Takes a copy of the mask and clears it under the lock. A change that arrives during the
        // pass sets a fresh bit and causes another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfileViewModel viewModel = this.viewModel;
        String username = null;
        int avatarIconVisibility;
        int lose;
        int avatarBackId;
        int secondDonutText;
        int currentLevel;
        int score;
        LevelModel adapter;
        int levelLabelValue;
        int removeFriendVisibility;
        kotlin.Pair<Integer, Integer> backgroundSize;
        int firstPanelSize;
        int addFriendVisibility;
        int levelScore;
        int coin;
        int firstDonutText;
        int infoLayoutVisibility;
        int secondPanelSize;
        int draw;
        int level;
        int win;

        // 0x1ff covers all nine input bits. If none is set, every value takes its default, and no
        // apply block below runs, because each apply mask lies inside 0x1ff.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // These values come straight from the model, not from LiveData, so only a new model or
            // a full invalidation refreshes them. For example, if isSelf returns true, infoLayout
            // becomes GONE and avatarIcon becomes VISIBLE.
            if ((dirtyFlags & 0x180L) != 0) {
                boolean avatarVisible;
                if (viewModel != null) {
                    avatarVisible = viewModel.isSelf();
                    backgroundSize = viewModel.getAvatarPair();
                    firstPanelSize = viewModel.getRangeLow();
                    secondPanelSize = viewModel.getRangeHigh();
                } else {
                    backgroundSize = null;
                    avatarVisible = false;
                    firstPanelSize = 0;
                    secondPanelSize = 0;
                }
                if (avatarVisible) {
                    dirtyFlags |= 0x4000L | 0x10000L;
                } else {
                    dirtyFlags |= 0x2000L | 0x8000L;
                }
                infoLayoutVisibility = avatarVisible ? View.GONE : View.VISIBLE;
                avatarIconVisibility = avatarVisible ? View.VISIBLE : View.GONE;
            } else {
                // Defaults in every else branch are used only for compile-time definite
                // assignment; the matching apply block below tests the same mask, so it skips them
                // too.
                backgroundSize = null;
                infoLayoutVisibility = 0;
                avatarIconVisibility = 0;
                firstPanelSize = 0;
                secondPanelSize = 0;
            }
            if ((dirtyFlags & 0x181L) != 0) {
                // Each LiveData block tests its own bit plus 0x180. Re-registering under the same
                // local id moves the observer to the current model's source, and passing null
                // drops the earlier observer for that slot.
                LiveData adapterLiveData = viewModel != null ? viewModel.getViewState() : null;
                updateLiveDataRegistration(0, adapterLiveData);
                adapter = adapterLiveData != null ? (LevelModel) adapterLiveData.getValue() : null;
            } else {
                adapter = null;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData statisticLiveData = viewModel != null ? viewModel.getStatisticLive() : null;
                updateLiveDataRegistration(1, statisticLiveData);
                Statistic statistic = statisticLiveData != null ? (Statistic) statisticLiveData.getValue() : null;
                // A null statistic leaves every counter at 0.
                if (statistic != null) {
                    lose = statistic.getLose();
                    score = statistic.getScore();
                    draw = statistic.getDraw();
                    levelScore = statistic.getLevelScore();
                    coin = statistic.getCoin();
                    level = statistic.getLevel();
                    win = statistic.getWin();
                } else {
                    win = 0;
                    lose = 0;
                    score = 0;
                    draw = 0;
                    levelScore = 0;
                    coin = 0;
                    level = 0;
                }
                // the level progress is shown with an offset of 50
                levelScore += 50;
            } else {
                // Note that this branch keeps levelScore at 0 without the offset, while a null
                // statistic inside the 0x182 branch yields 50; for example, a level score of 120
                // reaches levelProgress as 170.
                win = 0;
                lose = 0;
                score = 0;
                draw = 0;
                levelScore = 0;
                coin = 0;
                level = 0;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                LiveData levelLabelLiveData = viewModel != null ? viewModel.getTotalCount() : null;
                updateLiveDataRegistration(2, levelLabelLiveData);
                // safeUnbox turns a null value into 0, so a missing model, source or value shows
                // 0.
                levelLabelValue = safeUnbox(levelLabelLiveData != null ? (Integer) levelLabelLiveData.getValue() : null);
            } else {
                levelLabelValue = 0;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData firstDonutLiveData = viewModel != null ? viewModel.getWinPercent() : null;
                updateLiveDataRegistration(3, firstDonutLiveData);
                // For example, a winPercent value of 65 sets firstDonut's progress to 65, and a
                // null value sets it to 0.
                firstDonutText = safeUnbox(firstDonutLiveData != null ? (Integer) firstDonutLiveData.getValue() : null);
            } else {
                firstDonutText = 0;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                LiveData secondDonutLiveData = viewModel != null ? viewModel.getWinOrDrawPercent() : null;
                updateLiveDataRegistration(4, secondDonutLiveData);
                secondDonutText = safeUnbox(secondDonutLiveData != null ? (Integer) secondDonutLiveData.getValue() : null);
            } else {
                secondDonutText = 0;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                LiveData currentLevelLiveData = viewModel != null ? viewModel.getCountLive() : null;
                updateLiveDataRegistration(5, currentLevelLiveData);
                currentLevel = safeUnbox(currentLevelLiveData != null ? (Integer) currentLevelLiveData.getValue() : null);
            } else {
                currentLevel = 0;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                LiveData userLiveData = viewModel != null ? viewModel.getUserLive() : null;
                updateLiveDataRegistration(6, userLiveData);
                VelnezoKhanUser user = userLiveData != null ? (VelnezoKhanUser) userLiveData.getValue() : null;
                boolean friend;
                // A null user leaves username null, avatarBackId 0 and friend false.
                if (user != null) {
                    username = user.getUsername();
                    friend = user.isFriend();
                    avatarBackId = user.getAvatarBackId();
                } else {
                    avatarBackId = 0;
                    friend = false;
                }
                if (friend) {
                    dirtyFlags |= 0x400L | 0x1000L;
                } else {
                    dirtyFlags |= 0x200L | 0x800L;
                }
                // When the user is a friend, addFriendPanel is VISIBLE and removeFriendPanel is
                // GONE; for a non-friend or a null user it is the reverse.
                removeFriendVisibility = friend ? View.GONE : View.VISIBLE;
                addFriendVisibility = friend ? View.VISIBLE : View.GONE;
            } else {
                username = null;
                addFriendVisibility = 0;
                avatarBackId = 0;
                removeFriendVisibility = 0;
            }
        } else {
            firstDonutText = 0;
            backgroundSize = null;
            username = null;
            adapter = null;
            secondDonutText = 0;
            firstPanelSize = 0;
            secondPanelSize = 0;
            coin = 0;
            draw = 0;
            avatarIconVisibility = 0;
            level = 0;
            lose = 0;
            levelScore = 0;
            score = 0;
            infoLayoutVisibility = 0;
            win = 0;
            addFriendVisibility = 0;
            avatarBackId = 0;
            removeFriendVisibility = 0;
            levelLabelValue = 0;
            currentLevel = 0;
        }
        // Each apply block tests the same mask as its compute block, so a view is written only
        // when its value was just recomputed in this pass.
        if ((dirtyFlags & 0x180L) != 0) {
            this.infoLayout.setVisibility(infoLayoutVisibility);
            ViewBindings.loadBackgroundFromCache(this.topPanel, firstPanelSize);
            ViewBindings.loadBackgroundFromCache(this.mainPanel, secondPanelSize);
            this.avatarIcon.setVisibility(avatarIconVisibility);
            ViewBindings.loadAvatarWithBottomMargin(this.backgroundImage, backgroundSize);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.firstDonut.setProgress(firstDonutText);
        }
        // Runs only on a full invalidation: the fixed cached images and click listeners do not
        // depend on the model, so a model change does not reapply them.
        if ((dirtyFlags & 0x100L) != 0) {
            ViewBindings.loadBackgroundFromCache(this.titlePanel, 173);
            this.menuPanel.setOnClickListener(onMenuAction);
            this.topImage.setOnClickListener(onTopAction);
            ViewBindings.loadBackgroundFromCache(this.levelLabel, 171);
            ViewBindings.loadBitmapFromCache(this.leftIcon, 113);
            ViewBindings.loadBitmapFromCache(this.rightIcon, 145);
            this.firstButton.setOnClickListener(onInfoAction);
            ViewBindings.loadBackgroundFromCache(this.firstButton, 211);
            this.secondButton.setOnClickListener(onFriendAction);
            ViewBindings.loadBackgroundFromCache(this.secondButton, 211);
            this.thirdButton.setOnClickListener(onBackAction);
            ViewBindings.loadBackgroundFromCache(this.thirdButton, 212);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // All seven counters and the level progress change together whenever the statistic
            // source or the model changes.
            ViewBindings.setFormattedNumber(this.coinText, coin);
            ViewBindings.setFormattedNumber(this.drawText, draw);
            ViewBindings.setFormattedNumber(this.levelText, level);
            ViewBindings.setFormattedNumber(this.loseText, lose);
            this.levelProgress.setProgress(levelScore);
            ViewBindings.setFormattedNumber(this.scoreText, score);
            ViewBindings.setFormattedNumber(this.winText, win);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // avatarBackId 0 is passed through unchanged when the user is missing.
            ViewBindings.loadImageById(this.avatarBackground, avatarBackId);
            this.addFriendPanel.setVisibility(addFriendVisibility);
            this.removeFriendPanel.setVisibility(removeFriendVisibility);
            TextViewBindingAdapter.setText(this.usernameText, username);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            ViewBindings.setFormattedNumber(this.levelLabel, levelLabelValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            ViewBindings.loadBackgroundFromCache(this.avatarIcon, currentLevel);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // The pager's adapter is replaced on every viewState change, and is set to null when
            // the model or its value is null.
            this.viewPager.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.secondDonut.setProgress(secondDonutText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted, and any other id returns false. A value of the
        // wrong type makes the cast throw ClassCastException.
        if (com.sydeno.velnezo.BR.viewModel == variableId) {
            setViewModel((ProfileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
