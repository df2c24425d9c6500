/*
 * Binds a result screen layout to a CategoryFragmentViewModel. The constructor looks up the views
 * and creates six click listeners. After that, the binding recomputes and pushes view state
 * whenever dirty bits are set. Seven LiveData sources from the view model are observed through
 * registration slots 0 to 6: each change reported through onFieldChange sets one bit in
 * dirtyFlags, setViewModel sets bit 128 and invalidateAll sets bit 256. executeBindings takes and
 * clears those bits under the object lock, reads only the sources whose bits are set, and updates
 * only the views that depend on them, while onClick forwards clicks to the current view model by
 * callback id.
 */
package com.sydeno.velnezo.binding;

import androidx.lifecycle.MutableLiveData;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.sydeno.velnezo.databinding.viewmodels.BaseViewModel;
import com.sydeno.velnezo.databinding.viewmodels.CategoryFragmentViewModel;
import com.sydeno.velnezo.generated.callback.ClickListener;
import com.sydeno.velnezo.models.DefaultConfig;
import com.sydeno.velnezo.models.GameConfig;
import com.sydeno.velnezo.zebelkhanhelpers.Typewriter;
import com.velnezo.customview.binding.adapter.ViewBindings;

public class ResultScreenBindingImpl extends ResultScreenBinding implements ClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits, guarded by synchronized(this): 1 panel B visibility, 2 loading flag, 4
     * status text, 8 error message, 16 panel A visibility, 32 progress, 64 panel C visibility, 128
     * view model replaced, 256 full rebind; 511 covers all nine.
     */
    private long dirtyFlags;
    private final FrameLayout frame;
    private final ImageView badgeIcon;
    private final ImageView closeIcon;
    private final TextView titleLabel;
    private final TextView actionLabel;
    private final ImageView iconView;
    private final TextView countLabel;
    /**
     * Each listener wraps this binding with a callback id that onClick switches on; the ids are
     * fixed in the constructor.
     */
    private final View.OnClickListener clickBack;
    private final View.OnClickListener clickShare;
    private final View.OnClickListener clickRetry;
    private final View.OnClickListener clickHome;
    private final View.OnClickListener clickNext;
    private final View.OnClickListener clickHelp;

    public ResultScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the 36-slot view tree under root, filling slots from view tags and
        // from the id table built in the static block; sIncludes is null because there are no
        // included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    private ResultScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed slots, matching cases 0 to 6 in onFieldChange; the array
        // slots handed up must agree with the layout's numbering or the casts fail with
        // ClassCastException.
        super(bindingComponent, root, 7, (ConstraintLayout)bindings[3], (ConstraintLayout)bindings[4], (ConstraintLayout)bindings[5], (ConstraintLayout)bindings[6], (ConstraintLayout)bindings[13], (ConstraintLayout)bindings[18], (ConstraintLayout)bindings[12], (DonutProgress)bindings[11], (ImageView)bindings[15], (ImageView)bindings[9], (ImageView)bindings[27], (ConstraintLayout)bindings[33], (ImageView)bindings[20], (ImageView)bindings[32], (ImageView)bindings[25], (ImageView)bindings[26], (ConstraintLayout)bindings[29], (ImageView)bindings[30], (ImageView)bindings[21], (ImageView)bindings[22], (ImageView)bindings[23], (ImageView)bindings[24], (LinearLayout)bindings[2], (LinearLayout)bindings[7], (TextView)bindings[16], (TextView)bindings[28], (Typewriter)bindings[35], (View)bindings[31], (View)bindings[34]);
        // Marks everything dirty at once; invalidateAll at the end narrows this to the single
        // full-rebind bit, which every mask in executeBindings includes.
        this.dirtyFlags = -1L;
        // Clears the tag on each bound view after mapBindings has used it to locate that view.
        this.shareButton.setTag((Object)null);
        this.homeButton.setTag((Object)null);
        this.nextButton.setTag((Object)null);
        this.backButton.setTag((Object)null);
        this.topBar.setTag((Object)null);
        this.scoreContainer.setTag((Object)null);
        this.timerContainer.setTag((Object)null);
        this.progressRing.setTag((Object)null);
        this.coinIcon.setTag((Object)null);
        this.starIcon.setTag((Object)null);
        this.shareIcon.setTag((Object)null);
        this.hintContainer.setTag((Object)null);
        this.frame = (FrameLayout)bindings[0];
        this.frame.setTag((Object)null);
        this.badgeIcon = (ImageView)bindings[1];
        this.badgeIcon.setTag((Object)null);
        this.closeIcon = (ImageView)bindings[10];
        this.closeIcon.setTag((Object)null);
        this.titleLabel = (TextView)bindings[14];
        this.titleLabel.setTag((Object)null);
        this.actionLabel = (TextView)bindings[17];
        this.actionLabel.setTag((Object)null);
        this.iconView = (ImageView)bindings[19];
        this.iconView.setTag((Object)null);
        this.countLabel = (TextView)bindings[8];
        this.countLabel.setTag((Object)null);
        this.actionsContainer.setTag((Object)null);
        this.titleText.setTag((Object)null);
        // Ties this binding to the root view so it can be looked up from the root later.
        this.setRootTag(root);
        // Callback ids 1 to 6 select the branch in onClick; which listener goes on which view is
        // decided in the full-rebind block of executeBindings.
        this.clickBack = new ClickListener(this, 5);
        this.clickShare = new ClickListener(this, 1);
        this.clickRetry = new ClickListener(this, 6);
        this.clickHome = new ClickListener(this, 2);
        this.clickNext = new ClickListener(this, 3);
        this.clickHelp = new ClickListener(this, 4);
        // Must come last, after all views and listeners exist, because it schedules the first
        // executeBindings pass.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs the bits: 256 alone is enough, since every mask tested in
            // executeBindings contains it, so all values are recomputed and all views set.
            this.dirtyFlags = 256L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one raised by a LiveData change not yet
            // applied.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, from
        // slot 0 panel B visibility to slot 6 panel C visibility. Each handler only sets the
        // matching bit, and a true return makes the base class request a rebind.
        switch(localFieldId) {
            case 0:
                return this.onChangeLevel((MutableLiveData)object, fieldId);
            case 1:
                return this.onChangeEnabled((MutableLiveData)object, fieldId);
            case 2:
                return this.onChangeTitle((MutableLiveData)object, fieldId);
            case 3:
                return this.onChangeSubtitle((MutableLiveData)object, fieldId);
            case 4:
                return this.onChangeScore((MutableLiveData)object, fieldId);
            case 5:
                return this.onChangeCount((MutableLiveData)object, fieldId);
            case 6:
                return this.onChangeRank((MutableLiveData)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLevel(MutableLiveData<Integer> ViewModel, int fieldId) {
        // Only field id 0, the whole-object change a LiveData update reports, marks the binding
        // dirty; any other id is ignored and returns false. The other six handlers follow the same
        // pattern, each with its own bit.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                // Bit 1 selects the panel B visibility branch (mask 385) and the timer container
                // update.
                this.dirtyFlags |= 1L;
                return true;
            }
        }
    }

    private boolean onChangeEnabled(MutableLiveData<Boolean> ViewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
    }

    private boolean onChangeTitle(MutableLiveData<String> ViewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
    }

    private boolean onChangeSubtitle(MutableLiveData<String> ViewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        }
    }

    private boolean onChangeScore(MutableLiveData<Integer> ViewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 16L;
                return true;
            }
        }
    }

    private boolean onChangeCount(MutableLiveData<Integer> ViewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 32L;
                return true;
            }
        }
    }

    private boolean onChangeRank(MutableLiveData<Integer> ViewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 64L;
                return true;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is accepted; any other id returns false, telling the caller
        // the variable does not belong to this layout.
        if (com.sydeno.velnezo.BR.viewModel == variableId) {
            setViewModel((CategoryFragmentViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(CategoryFragmentViewModel viewModel) {
        // Stored before the lock, then bit 128 is raised. The next pass then re-reads every source
        // from the new instance and moves all seven LiveData registrations to it.
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 128L;
        }

        // Notifies listeners of this binding that the view model property changed; requestRebind
        // then schedules executeBindings rather than running it inline.
        this.notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public final void onClick(int callbackId, View view) {
        CategoryFragmentViewModel ViewModel;
        // Ids match the constructor: 1 share button, 2 home button, 3 next button and 4 back
        // button each pass index 0 to 3 to onCategoryClick. Id 5, from the actions container,
        // refreshes categories, and id 6, from the action label, calls revealView with false. A
        // click that arrives while no view model is set is dropped.
        switch(callbackId) {
            case 1:
                ViewModel = this.viewModel;
                if (ViewModel != null) {
                    ViewModel.onCategoryClick(view, 0);
                }
                break;
            case 2:
                ViewModel = this.viewModel;
                if (ViewModel != null) {
                    ViewModel.onCategoryClick(view, 1);
                }
                break;
            case 3:
                ViewModel = this.viewModel;
                if (ViewModel != null) {
                    ViewModel.onCategoryClick(view, 2);
                }
                break;
            case 4:
                ViewModel = this.viewModel;
                if (ViewModel != null) {
                    ViewModel.onCategoryClick(view, 3);
                }
                break;
            case 5:
                ViewModel = this.viewModel;
                if (ViewModel != null) {
                    ViewModel.refreshCategories(view);
                }
                break;
            case 6:
                // Read through the BaseViewModel type, on which revealView is called; the null
                // check still applies.
                BaseViewModel ViewModel1 = this.viewModel;
                if (ViewModel1 != null) {
                    ViewModel1.revealView(view, false);
                }
        }

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a LiveData change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        int scoreVisible;
        String titleValue;
        boolean titleNull;
        String subtitleTextValue;
        int valueDonut;
        int countresValue;
        int iconResValue;
        int newCategory;
        int levelVisible;
        int rankVisible;
        int pauseVisible;
        CategoryFragmentViewModel viewModel = this.viewModel;
        // Values stay at 0 or null when nothing is dirty. Each inner block reads a source only
        // when its own bit, the view model bit 128 or the full-rebind bit 256 is set.
        if ((511L & dirtyFlags) != 0L) {
            // These are plain getters with no observer, so the three values refresh only when the
            // view model is replaced or everything is invalidated.
            if ((384L & dirtyFlags) != 0L) {
                GameConfig config;
                if (viewModel != null) {
                    countresValue = viewModel.getUserSetting();
                    iconResValue = viewModel.getFlags();
                    config = viewModel.getConfig();
                } else {
                    config = null;
                    countresValue = 0;
                    iconResValue = 0;
                }

                // A null view model, a null config or a missing default config each fall through
                // to 0.
                DefaultConfig defaultConfig = config != null ? config.getDefaultConfig() : null;
                newCategory = defaultConfig != null ? defaultConfig.getNewCategory() : 0;
            } else {
                countresValue = 0;
                iconResValue = 0;
                newCategory = 0;
            }

            if ((385L & dirtyFlags) != 0L) {
                LiveData levelres = null;
                if (viewModel != null) {
                    levelres = viewModel.getPanelBVisibility();
                }

                // Re-registers slot 0 on the current LiveData, moving the observer when the view
                // model changed or dropping it when levelres is null. Later updates come back as
                // onFieldChange with localFieldId 0.
                this.updateLiveDataRegistration(0, levelres);
                Integer levelresValue = levelres != null ? (Integer)levelres.getValue() : null;
                // safeUnbox turns a null value into 0, which as a visibility is VISIBLE, so an
                // unset LiveData shows the timer container.
                levelVisible = ViewDataBinding.safeUnbox(levelresValue);
            } else {
                levelVisible = 0;
            }

            if ((386L & dirtyFlags) != 0L) {
                LiveData enabled = null;
                if (viewModel != null) {
                    enabled = viewModel.getLoadingDialog();
                }

                this.updateLiveDataRegistration(1, enabled);
                Boolean enabledValue = enabled != null ? (Boolean)enabled.getValue() : null;
                boolean enabledUnboxed = ViewDataBinding.safeUnbox(enabledValue);
                // Bits 1024 and 512 record which way the flag went; they are written into the
                // local copy only.
                if ((dirtyFlags & 386L) != 0L) {
                    dirtyFlags |= enabledUnboxed ? 1024L : 512L;
                }
                // true gives 4, INVISIBLE, which keeps the action label's space; false or null
                // gives 0, VISIBLE.
                pauseVisible = enabledUnboxed ? 4 : 0;
            } else {
                pauseVisible = 0;
            }

            if ((388L & dirtyFlags) != 0L) {
                LiveData title = null;
                if (viewModel != null) {
                    title = viewModel.getStatusTextLive();
                }

                this.updateLiveDataRegistration(2, title);
                titleValue = title != null ? (String)title.getValue() : null;
                // Bit 4096 marks a null title and 2048 a non-null one; the empty-string check
                // after this block relies on 2048.
                titleNull = titleValue == null;
                if ((dirtyFlags & 388L) != 0L) {
                    dirtyFlags |= titleNull ? 4096L : 2048L;
                }
            } else {
                titleValue = null;
                titleNull = false;
            }

            if ((392L & dirtyFlags) != 0L) {
                LiveData subtitleText = null;
                if (viewModel != null) {
                    subtitleText = viewModel.getErrorMessageLive();
                }

                this.updateLiveDataRegistration(3, subtitleText);
                subtitleTextValue = subtitleText != null ? (String)subtitleText.getValue() : null;
            } else {
                subtitleTextValue = null;
            }

            if ((400L & dirtyFlags) != 0L) {
                LiveData scoreres = null;
                if (viewModel != null) {
                    scoreres = viewModel.getPanelAVisibility();
                }

                this.updateLiveDataRegistration(4, scoreres);
                Integer scoreresValue = scoreres != null ? (Integer)scoreres.getValue() : null;
                scoreVisible = ViewDataBinding.safeUnbox(scoreresValue);
            } else {
                scoreVisible = 0;
            }

            // Example: a progress value of 40 reaches the ring unchanged, while a null value
            // becomes 0.
            if ((416L & dirtyFlags) != 0L) {
                LiveData countres = null;
                if (viewModel != null) {
                    countres = viewModel.getProgressLive();
                }

                this.updateLiveDataRegistration(5, countres);
                Integer countValue = countres != null ? (Integer)countres.getValue() : null;
                valueDonut = ViewDataBinding.safeUnbox(countValue);
            } else {
                valueDonut = 0;
            }

            if ((448L & dirtyFlags) != 0L) {
                LiveData rankres = null;
                if (viewModel != null) {
                    rankres = viewModel.getPanelCVisibility();
                }

                this.updateLiveDataRegistration(6, rankres);
                Integer rankresValue = rankres != null ? (Integer)rankres.getValue() : null;
                rankVisible = ViewDataBinding.safeUnbox(rankresValue);
            } else {
                rankVisible = 0;
            }
        } else {
            // With none of the nine bits set nothing below runs, since every later update is
            // guarded by one of the same masks.
            titleValue = null;
            subtitleTextValue = null;
            valueDonut = 0;
            rankVisible = 0;
            countresValue = 0;
            iconResValue = 0;
            pauseVisible = 0;
            levelVisible = 0;
            titleNull = false;
            scoreVisible = 0;
            newCategory = 0;
        }

        // The title is hidden (GONE) when it is null or empty.
        boolean titleEmpty = (dirtyFlags & 2048L) != 0L && "".equals(titleValue);
        int titleVisibleGone;
        // Worked cases: a null title sets 4096, so titleEmpty starts false and is forced true
        // here, giving 8. An empty string sets 2048 and equals "", also giving 8. "Win" gives 0.
        // Bits 16384 and 8192 only record the result.
        if ((dirtyFlags & 388L) != 0L) {
            if (titleNull) {
                titleEmpty = true;
            }
            if ((dirtyFlags & 388L) != 0L) {
                dirtyFlags |= titleEmpty ? 16384L : 8192L;
            }
            titleVisibleGone = titleEmpty ? 8 : 0;
        } else {
            titleVisibleGone = 0;
        }

        // Runs on the full-rebind bit, set by the constructor and by any later invalidateAll,
        // since these listeners and fixed images do not depend on the view model. The image
        // numbers are passed to ViewBindings as they stand.
        if ((dirtyFlags & 256L) != 0L) {
            this.shareButton.setOnClickListener(this.clickShare);
            this.homeButton.setOnClickListener(this.clickHome);
            this.nextButton.setOnClickListener(this.clickNext);
            this.backButton.setOnClickListener(this.clickHelp);
            ViewBindings.loadBackgroundFromCache(this.topBar, 135);
            ViewBindings.loadImageById(this.coinIcon, 102);
            ViewBindings.loadImageById(this.shareIcon, 127);
            ViewBindings.loadBitmapFromCache(this.badgeIcon, 58);
            ViewBindings.loadImageById(this.closeIcon, 150);
            ViewBindings.spin(this.closeIcon, 20);
            this.actionLabel.setOnClickListener(this.clickRetry);
            ViewBindings.loadBackgroundById(this.actionLabel, 172);
            this.actionsContainer.setOnClickListener(this.clickBack);
        }

        // Each view update is guarded by the same mask used to compute its value, so a view is
        // touched only when its source or the view model changed.
        if ((400L & dirtyFlags) != 0L) {
            this.scoreContainer.setVisibility(scoreVisible);
        }

        if ((385L & dirtyFlags) != 0L) {
            this.timerContainer.setVisibility(levelVisible);
        }

        if ((416L & dirtyFlags) != 0L) {
            this.progressRing.setProgress(valueDonut);
        }

        // starIcon, iconView and countLabel share mask 384 because their values come from the
        // three unobserved getters.
        if ((384L & dirtyFlags) != 0L) {
            ViewBindings.loadImageById(this.starIcon, iconResValue);
            ViewBindings.loadDefaultAvatar(this.iconView, countresValue);
            ViewBindings.setFormattedNumber(this.countLabel, newCategory);
        }

        if ((448L & dirtyFlags) != 0L) {
            this.hintContainer.setVisibility(rankVisible);
        }

        // titleLabel shows the error message text, while titleText below shows the status text.
        if ((392L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.titleLabel, subtitleTextValue);
        }

        if ((386L & dirtyFlags) != 0L) {
            this.actionLabel.setVisibility(pauseVisible);
        }

        // Text and visibility are set together, so a null or empty status both clears the text and
        // hides titleText.
        if ((388L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, titleValue);
            this.titleText.setVisibility(titleVisibleGone);
        }

    }

    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are found by id and placed in slots 21
        // to 35. These are the same slots the constructor casts, such as 35 for the Typewriter.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sydeno.velnezo.R.id.imgCapsule1, 21);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.imgCapsule2, 22);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.imgCapsule3, 23);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.imgCapsule4, 24);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.img10, 25);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.img11, 26);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.img012, 27);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.tvTimer, 28);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.img3, 29);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.img5, 30);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.v01, 31);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.img06, 32);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.img02, 33);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.v02, 34);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.txt01, 35);
    }
}
