/*
 * Binds a header layout to a DetailHeaderViewModel. Five LiveData fields (title, score,
 * visibility, subtitle, user) feed text views, a progress bar, two avatar images and the avatar's
 * visibility, and four tappable layouts pass clicks back to the view model through onClick. Every
 * change sets a bit in mDirtyFlags under the object's lock: 0x1–0x10 for the five LiveData values,
 * 0x20 for a new view model and 0x40 for a full rebind. requestRebind then schedules
 * executeBindings, which takes and clears the bits, re-registers the LiveData observers and
 * updates only the views whose bits were set.
 */
package com.sydeno.velnezo.binding;

import androidx.lifecycle.MutableLiveData;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.sydeno.velnezo.databinding.viewmodels.DetailHeaderViewModel;
import com.sydeno.velnezo.generated.callback.ClickListener;
import com.sydeno.velnezo.models.UserScoreData;
import com.sydeno.velnezo.models.VelnezoKhanUser;
import com.velnezo.customview.binding.adapter.ViewBindings;

/**
 * Also acts as the click handler: each ClickListener built in the constructor calls back into
 * onClick with its own source id.
 */
public class DetailHeaderBindingImpl extends DetailHeaderBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(com.sydeno.velnezo.R.id.coin_frame, 14);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.img11, 15);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    private final android.widget.ImageView avatarImage;
    private final android.widget.TextView nameText;
    private final android.widget.ImageView avatarBackImage;
    private final android.widget.ImageView avatarFrameImage;
    private final View.OnClickListener settingsClickListener;
    private final View.OnClickListener infoClickListener;
    private final View.OnClickListener shareClickListener;
    private final View.OnClickListener levelInfoClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll then replaces this with 0x40.
     */
    private long mDirtyFlags = -1L;

    public DetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The bindings array has 16 slots, index 0 being the root; views with no binding
        // expression are found by id through sViewsWithIds and land in slots 14 and 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private DetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observed LiveData fields, matching the localFieldId values 0–4
        // used in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 5,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[6],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[8],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[11],
                (android.widget.ImageView) bindings[14],
                (android.widget.TextView) bindings[9],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[15],
                (android.widget.TextView) bindings[5],
                (com.velnezo.customview.progressbar.animated.AnimatedProgressBar) bindings[4],
                (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[13]);
        // Clears the layout tags that mapBindings used to find these views.
        this.infoLayout.setTag(null);
        this.levelInfoLayout.setTag(null);
        this.settingsLayout.setTag(null);
        this.shareLayout.setTag(null);
        this.xpText.setTag(null);
        this.goldText.setTag(null);
        this.headerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.avatarImage = (android.widget.ImageView) bindings[10];
        this.avatarImage.setTag(null);
        this.nameText = (android.widget.TextView) bindings[12];
        this.nameText.setTag(null);
        this.avatarBackImage = (android.widget.ImageView) bindings[2];
        this.avatarBackImage.setTag(null);
        this.avatarFrameImage = (android.widget.ImageView) bindings[3];
        this.avatarFrameImage.setTag(null);
        this.expProgress.setTag(null);
        this.levelNumberText.setTag(null);
        this.percentText.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // The ids 1–4 given here are the sourceId values that onClick switches on.
        settingsClickListener = new ClickListener(this, 3);
        infoClickListener = new ClickListener(this, 1);
        shareClickListener = new ClickListener(this, 4);
        levelInfoClickListener = new ClickListener(this, 2);
        // Runs last, after the listeners exist, because only the 0x40 pass in executeBindings
        // installs them on the layouts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing. Bit 0x40 is in every mask in executeBindings, so it alone
            // makes every view refresh and any pending bits are already covered.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object viewModel, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 title, 1 score, 2
        // visibility, 3 subtitle, 4 user. Any other id returns false, which asks for no rebind.
        switch (localFieldId) {

            case 0:
                return onChangeTitle((MutableLiveData<java.lang.String>) viewModel, fieldId);

            case 1:
                return onChangeScore((MutableLiveData<UserScoreData>) viewModel, fieldId);

            case 2:
                return onChangeVisibility((MutableLiveData<java.lang.Boolean>) viewModel, fieldId);

            case 3:
                return onChangeSubtitle((MutableLiveData<java.lang.String>) viewModel, fieldId);

            case 4:
                return onChangeUser((MutableLiveData<VelnezoKhanUser>) viewModel, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(MutableLiveData<java.lang.String> title, int fieldId) {
        // fieldId 0 signals that the whole LiveData value changed. Only then is 0x1 set and true
        // returned, so the base class requests a rebind.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeScore(MutableLiveData<UserScoreData> score, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // The score bit 0x2 makes executeBindings re-read the score and refresh the
                    // gold, level, progress and score views.
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeVisibility(MutableLiveData<java.lang.Boolean> visibility, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // The visibility bit 0x4 affects only the avatar image's visibility.
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeSubtitle(MutableLiveData<java.lang.String> subtitle, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Subtitle bit 0x8; the subtitle value is shown in nameText.
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeUser(MutableLiveData<VelnezoKhanUser> user, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // User bit 0x10 reloads both avatar images from the user's ids.
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false, telling the caller this layout has no such
        // variable.
        if (com.sydeno.velnezo.BR.viewModel == variableId) {
            setViewModel((DetailHeaderViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(DetailHeaderViewModel viewModel) {
        // The field is stored before bit 0x20 is set. Every value mask includes 0x20, so the next
        // pass re-reads all five LiveData fields from the new model and moves the observers over
        // to them.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.sydeno.velnezo.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // The field is read once, so the null check and the call use the same reference. A null
        // view model makes any click do nothing.
        DetailHeaderViewModel viewModelApi = viewModel;
        boolean viewModelApiJavaLangObjectNull = false;

        switch (sourceId) {
            case 2: {
                viewModelApiJavaLangObjectNull = (viewModelApi) != (null);
                if (viewModelApiJavaLangObjectNull) {
                    viewModelApi.onLevelInfoClick(view);
                }
                break;
            }
            case 1: {
                viewModelApiJavaLangObjectNull = (viewModelApi) != (null);
                if (viewModelApiJavaLangObjectNull) {
                    viewModelApi.onInfoClick(view);
                }
                break;
            }
            case 3: {
                viewModelApiJavaLangObjectNull = (viewModelApi) != (null);
                if (viewModelApiJavaLangObjectNull) {
                    viewModelApi.onSettingsClick(view);
                }
                break;
            }
            case 4: {
                viewModelApiJavaLangObjectNull = (viewModelApi) != (null);
                if (viewModelApiJavaLangObjectNull) {
                    viewModelApi.onShareClick(view);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes the flags and resets them in one locked step, so a change that arrives during
            // binding sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DetailHeaderViewModel viewmodel = this.viewModel;
        VelnezoKhanUser viewmodelUserUser = null;
        int scoreLevel;
        int scoreValue;
        int userAvatarId;
        String titleValue;
        int avatarImageVisibility;
        String subtitleValue;
        int scoreGold;
        int userAvatarBackId;
        int scorePercentPlus50;

        // 0x7f covers all seven bits, and every later mask falls inside it. If none is set, all
        // values stay at their defaults and no view is touched.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 = title (0x1) | new view model (0x20) | full rebind (0x40).
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData viewmodelTitle;
                if (viewmodel != null) {
                    viewmodelTitle = viewmodel.title;
                } else {
                    viewmodelTitle = null;
                }
                // Registration slot 0 ties this LiveData to onChangeTitle. Passing null, when
                // there is no view model, drops any earlier observer in that slot.
                updateLiveDataRegistration(0, viewmodelTitle);
                if (viewmodelTitle != null) {
                    titleValue = (String) viewmodelTitle.getValue();
                } else {
                    titleValue = null;
                }
            } else {
                titleValue = null;
            }
            // 0x62 = score (0x2) | 0x20 | 0x40.
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData viewmodelScore;
                if (viewmodel != null) {
                    viewmodelScore = viewmodel.getScore();
                } else {
                    viewmodelScore = null;
                }
                updateLiveDataRegistration(1, viewmodelScore);
                UserScoreData scoreData;
                if (viewmodelScore != null) {
                    scoreData = (UserScoreData) viewmodelScore.getValue();
                } else {
                    scoreData = null;
                }
                // A missing view model, LiveData or value gives zero for all four score numbers.
                if (scoreData != null) {
                    scoreLevel = scoreData.getLevel();
                    scorePercentPlus50 = scoreData.getLevelPercent();
                    scoreGold = scoreData.getGold();
                    scoreValue = scoreData.getScore();
                } else {
                    scoreValue = 0;
                    scoreLevel = 0;
                    scorePercentPlus50 = 0;
                    scoreGold = 0;
                }
                // The 50 is added after both branches, so a missing score still puts the progress
                // at 50; a level percent of 30 gives 80.
                scorePercentPlus50 += 50;
            } else {
                scoreValue = 0;
                scoreLevel = 0;
                scorePercentPlus50 = 0;
                scoreGold = 0;
            }
            // 0x64 = visibility (0x4) | 0x20 | 0x40.
            long visibilityFlags = dirtyFlags & 0x64L;
            if (visibilityFlags != 0) {
                LiveData viewmodelVisibility;
                if (viewmodel != null) {
                    viewmodelVisibility = viewmodel.visibility;
                } else {
                    viewmodelVisibility = null;
                }
                updateLiveDataRegistration(2, viewmodelVisibility);
                // safeUnbox turns a null Boolean into false, so an unset value or a missing view
                // model hides the avatar.
                boolean isVisible = ViewDataBinding.safeUnbox(viewmodelVisibility != null ? (Boolean) viewmodelVisibility.getValue() : null);
                if (visibilityFlags != 0) {
                    dirtyFlags |= isVisible ? 0x100L : 0x80L;
                }
                // hidden (GONE) unless visible
                if (!isVisible) {
                    // 8 is View.GONE and 0 is View.VISIBLE.
                    avatarImageVisibility = 8;
                } else {
                    avatarImageVisibility = 0;
                }
            } else {
                // This default is never applied, because the setVisibility step below uses the
                // same 0x64 mask.
                avatarImageVisibility = 0;
            }
            // 0x68 = subtitle (0x8) | 0x20 | 0x40.
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData viewmodelSubtitle;
                if (viewmodel != null) {
                    viewmodelSubtitle = viewmodel.subtitle;
                } else {
                    viewmodelSubtitle = null;
                }
                updateLiveDataRegistration(3, viewmodelSubtitle);
                if (viewmodelSubtitle != null) {
                    subtitleValue = (String) viewmodelSubtitle.getValue();
                } else {
                    subtitleValue = null;
                }
            } else {
                subtitleValue = null;
            }
            // 0x70 = user (0x10) | 0x20 | 0x40. Both image ids come from the same user value, and
            // a null user passes 0 for each of them to the loaders.
            if ((dirtyFlags & 0x70L) != 0) {
                LiveData viewmodelUser;
                if (viewmodel != null) {
                    viewmodelUser = viewmodel.getUser();
                } else {
                    viewmodelUser = null;
                }
                updateLiveDataRegistration(4, viewmodelUser);
                if (viewmodelUser != null) {
                    viewmodelUserUser = (VelnezoKhanUser) viewmodelUser.getValue();
                }
                if (viewmodelUserUser != null) {
                    userAvatarBackId = viewmodelUserUser.getAvatarBackId();
                    userAvatarId = viewmodelUserUser.getAvatarId();
                } else {
                    userAvatarBackId = 0;
                    userAvatarId = 0;
                }
            } else {
                userAvatarBackId = 0;
                userAvatarId = 0;
            }
        } else {
            subtitleValue = null;
            titleValue = null;
            scorePercentPlus50 = 0;
            avatarImageVisibility = 0;
            scoreValue = 0;
            scoreGold = 0;
            scoreLevel = 0;
            userAvatarBackId = 0;
            userAvatarId = 0;
        }
        // Only invalidateAll sets 0x40, so the listeners and fixed backgrounds are applied on the
        // first bind or a full rebind, not on data changes.
        if ((dirtyFlags & 0x40L) != 0) {
            this.infoLayout.setOnClickListener(this.infoClickListener);
            this.levelInfoLayout.setOnClickListener(this.levelInfoClickListener);
            this.settingsLayout.setOnClickListener(this.settingsClickListener);
            this.shareLayout.setOnClickListener(this.shareClickListener);
            ViewBindings.loadBackgroundById(this.shareLayout, 174);
            ViewBindings.loadBackgroundById(this.xpText, 173);
            ViewBindings.loadBackgroundById(this.headerLayout, 1);
        }
        // The four score numbers go out as follows: gold to goldText, level to xpText, score to
        // levelNumberText, and percent plus 50 to the progress bar.
        if ((dirtyFlags & 0x62L) != 0) {
            ViewBindings.setFormattedText(this.goldText, scoreGold);
            ViewBindings.setFormattedText(this.xpText, scoreLevel);
            this.expProgress.setProgress(scorePercentPlus50);
            ViewBindings.setFormattedText(this.levelNumberText, scoreValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Applies View.GONE or View.VISIBLE as worked out from the visibility LiveData.
            this.avatarImage.setVisibility(avatarImageVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, subtitleValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // avatarBackImage gets the back id through loadImageById, while avatarFrameImage gets
            // the avatar id through loadAvatarById.
            ViewBindings.loadImageById(this.avatarBackImage, userAvatarBackId);
            ViewBindings.loadAvatarById(this.avatarFrameImage, userAvatarId);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The title value is shown in percentText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percentText, titleValue);
        }
    }
}
