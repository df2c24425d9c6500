/*
 * Binds a ranking screen's views to a RankFragmentViewModel: a period selector of three options, a
 * loading indicator that swaps with the rank list, and a status icon fed from the count that
 * matches the selected period. Two LiveData values (period and loading) and the view model
 * variable each set a bit in a shared dirty-flag word. executeBindings snapshots and clears that
 * word, then recomputes only the outputs whose masks intersect it. Clicks arrive through
 * ClickListener instances carrying numeric source ids, which onClick maps back to view-model
 * calls.
 */
package com.sydeno.velnezo.binding;

import androidx.lifecycle.MutableLiveData;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.sydeno.velnezo.R;
import com.sydeno.velnezo.adapters.RankUserAdapter;
import com.sydeno.velnezo.databinding.viewmodels.BaseViewModel;
import com.sydeno.velnezo.databinding.viewmodels.RankFragmentViewModel;
import com.sydeno.velnezo.generated.callback.ClickListener;
import com.sydeno.velnezo.utils.GameTypes.RankPeriod;
import com.velnezo.customview.binding.adapter.ViewBindings;

public class PeriodSelectorBinding extends PeriodSelectorBase implements ClickListener.ClickHandler {
    /**
     * No included sub-layouts, so mapBindings receives null for this argument.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to fixed slots 11 to 23 of the 24-slot bindings array, so the constructor can
     * index those views by slot.
     */
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.rank_total, 11);
        viewIdToIndex.put(R.id.rank_total_title, 12);
        viewIdToIndex.put(R.id.rank_total_count, 13);
        viewIdToIndex.put(R.id.rank_total_subtitle, 14);
        viewIdToIndex.put(R.id.rank_weekly_count, 15);
        viewIdToIndex.put(R.id.rank_weekly_subtitle, 16);
        viewIdToIndex.put(R.id.rank_weekly_title, 17);
        viewIdToIndex.put(R.id.rank_website_count, 18);
        viewIdToIndex.put(R.id.rank_total_vbar, 19);
        viewIdToIndex.put(R.id.user_best_score_count, 20);
        viewIdToIndex.put(R.id.time, 21);
        viewIdToIndex.put(R.id.user_info, 22);
        viewIdToIndex.put(R.id.user_place, 23);
    }

    /**
     * Bits 0x1 period changed, 0x2 loading changed, 0x4 view model replaced, 0x8 full refresh; the
     * start value is overwritten by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final ImageView actionIcon;
    private final FrameLayout bestOfWeeksOption;
    private final View.OnClickListener bestOfWeeksListener;
    private final ImageView statusIcon;
    private final FrameLayout totalOption;
    private final View.OnClickListener totalListener;
    private final View.OnClickListener actionListener;
    private final FrameLayout weeklyOption;

    private final View.OnClickListener weeklyListener;

    public PeriodSelectorBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 24-element array with the views under root, and the private
        // constructor then picks them out by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, includes, viewIdToIndex));
    }

    private PeriodSelectorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed fields, matching ids 0 (period) and 1 (loading)
        // in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
                , (ConstraintLayout) bindings[3]
                , (ConstraintLayout) bindings[22]
                , (ImageView) bindings[2]
                , (ConstraintLayout) bindings[11]
                , (ConstraintLayout) bindings[20]
                , (ImageView) bindings[13]
                , (ImageView) bindings[15]
                , (ImageView) bindings[17]
                , (ProgressBar) bindings[9]
                , (RecyclerView) bindings[8]
                , (LinearLayout) bindings[21]
                , (TextView) bindings[1]
                , (TextView) bindings[19]
                , (TextView) bindings[12]
                , (TextView) bindings[14]
                , (TextView) bindings[16]
                , (TextView) bindings[18]
                , (View) bindings[23]

        );
        // Clears the tags that mapBindings used to locate these views.
        this.headerPanel.setTag(null);
        this.headerImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionIcon = (ImageView) bindings[10];
        this.actionIcon.setTag(null);
        this.statusIcon = (ImageView) bindings[4];
        this.statusIcon.setTag(null);
        this.totalOption = (FrameLayout) bindings[5];
        this.totalOption.setTag(null);
        this.bestOfWeeksOption = (FrameLayout) bindings[6];
        this.bestOfWeeksOption.setTag(null);
        this.weeklyOption = (FrameLayout) bindings[7];
        this.weeklyOption.setTag(null);
        this.progressBar.setTag(null);
        this.rankList.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        this.bestOfWeeksListener = new ClickListener(this, 2);
        this.weeklyListener = new ClickListener(this, 3);
        this.totalListener = new ClickListener(this, 1);
        this.actionListener = new ClickListener(this, 4);
        // Queues the first full binding pass so every view is populated before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 0x8 is inside every mask that executeBindings tests
            // (0xf, 0xd, 0xe, 0xc), so this single bit forces every branch.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one left by a change arriving after the last snapshot, means
            // a rebind is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // it was not bound here.
        if (com.sydeno.velnezo.BR.viewModel == variableId) {
            setViewModel((RankFragmentViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(RankFragmentViewModel ViewModel) {
        // Marks bit 0x4 so the next pass re-reads the LiveData, counts and adapter from the new
        // view model, then requests that pass.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(com.sydeno.velnezo.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids come from the updateLiveDataRegistration calls in executeBindings: slot 0
        // holds the period LiveData and slot 1 holds the loading LiveData.
        switch (localFieldId) {
            case 0:
                return onPeriodChanged((MutableLiveData<RankPeriod>) object, fieldId);
            case 1:
                return onLoadingChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onPeriodChanged(MutableLiveData<RankPeriod> PeriodLive, int fieldId) {
        // Only field id 0 (whole-value change) marks the binding dirty; any other id returns
        // false, and no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onLoadingChanged(MutableLiveData<Boolean> LoadingLive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Each case reads the current view model and does nothing when it is null, so clicks
        // before a view model is set are dropped.
        switch (sourceId) {
            case 1: {
                RankPeriod androidCollectionsCollectionsStatsTypeTOTALCalledViewModel = RankPeriod.TOTAL;
                RankFragmentViewModel androidDatabindingViewModel = this.viewModel;
                boolean androidxDatabindingViewDataBindingOptionalCalledViewModel = (androidDatabindingViewModel != null);
                if (androidxDatabindingViewDataBindingOptionalCalledViewModel) {

                    androidDatabindingViewModel.selectPeriod(androidCollectionsCollectionsStatsTypeTOTALCalledViewModel);
                }
                break;
            }
            case 2: {
                RankPeriod androidCollectionsCollectionsStatsTypeBESTOFWEEKSCalledViewModel = RankPeriod.BEST_OF_WEEKS;
                RankFragmentViewModel androidDatabindingViewModel = this.viewModel;
                boolean androidxDatabindingViewDataBindingOptionalCalledViewModel = (androidDatabindingViewModel != null);
                if (androidxDatabindingViewDataBindingOptionalCalledViewModel) {

                    androidDatabindingViewModel.selectPeriod(androidCollectionsCollectionsStatsTypeBESTOFWEEKSCalledViewModel);
                }
                break;
            }
            case 3: {
                RankPeriod androidCollectionsCollectionsStatsTypeWEEKLYCalledViewModel = RankPeriod.WEEKLY;
                RankFragmentViewModel androidDatabindingViewModel = this.viewModel;
                boolean androidxDatabindingViewDataBindingOptionalCalledViewModel = (androidDatabindingViewModel != null);
                if (androidxDatabindingViewDataBindingOptionalCalledViewModel) {

                    androidDatabindingViewModel.selectPeriod(androidCollectionsCollectionsStatsTypeWEEKLYCalledViewModel);
                }
                break;
            }
            case 4: {
                // Read through the BaseViewModel type because revealView is declared there; the
                // clicked view is passed along.
                BaseViewModel androidDatabindingViewModel = this.viewModel;
                boolean androidxDatabindingViewDataBindingOptionalCalledViewModel = (androidDatabindingViewModel != null);
                if (androidxDatabindingViewDataBindingOptionalCalledViewModel) {

                    androidDatabindingViewModel.revealView(view, true);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change that lands during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int listVisibility = 0;
        LiveData<Boolean> loading = null;
        RankUserAdapter rankAdapter = null;
        LiveData<RankPeriod> period = null;
        boolean periodIsTotal = false;
        int total = 0;
        int bestScore = 0;
        RankFragmentViewModel viewModel = this.viewModel;
        int weekly = 0;
        int loadingVisibility = 0;
        boolean safeUnboxLoading = false;
        int bestOfWeeks = 0;
        boolean periodIsBestOfWeeks = false;
        RankPeriod periodGetValue = null;
        Boolean loadingGetValue = null;
        // The extra bits 0x10 to 0x800 are set only on this local copy, to select which derived
        // values the later blocks compute.
        if ((dirtyFlags & 0xfL) != 0) {


            // Runs on period change, view-model change or full refresh (0x1 | 0x4 | 0x8).
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getPeriodLive()
                    period = viewModel.getPeriodLive();
                }
                // Observes the current period LiveData in slot 0, or passes null when there is no
                // view model.
                updateLiveDataRegistration(0, period);


                if (period != null) {
                    // read viewModel.periodLive.getValue()
                    periodGetValue = period.getValue();
                }
                // read viewModel.periodLive.getValue() == RankPeriod.TOTAL
                periodIsTotal = (periodGetValue) == (RankPeriod.TOTAL);
                if ((dirtyFlags & 0xdL) != 0) {
                    // Picks the branch for later blocks: 0x80 reads the total count, 0x40 goes on
                    // to choose between best-of-weeks and weekly. A null period compares unequal
                    // to TOTAL and takes 0x40.
                    if (periodIsTotal) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getLoadingLive()
                    loading = viewModel.getLoadingLive();
                }
                updateLiveDataRegistration(1, loading);


                if (loading != null) {
                    // read viewModel.loadingLive.getValue()
                    loadingGetValue = loading.getValue();
                }
                // read viewModel.loadingLive.getValue()
                safeUnboxLoading = ViewDataBinding.safeUnbox(loadingGetValue);
                // safeUnbox turns a null loading value into false, so with no value the progress
                // bar is GONE and the list VISIBLE.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (safeUnboxLoading) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    }
                }

                // read viewModel.loadingLive.getValue() ? View.VISIBLE : View.GONE
                loadingVisibility = safeUnboxLoading ? View.VISIBLE : View.GONE;
                // read viewModel.loadingLive.getValue() ? View.GONE : View.VISIBLE
                listVisibility = safeUnboxLoading ? View.GONE : View.VISIBLE;
            }
            // The adapter depends only on the view model, so only bit 0x4 or 0x8 re-reads it.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getRankAdapter()
                    rankAdapter = viewModel.getRankAdapter();

                }
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            if (viewModel != null) {
                // read viewModel.getTotalCount()
                total = viewModel.getTotalCount();
            }
        }
        // Reached only when the period is not TOTAL. Example: period WEEKLY gives 0x40, then
        // BEST_OF_WEEKS is false, which sets 0x20 so the weekly count is read.
        if ((dirtyFlags & 0x40L) != 0) {

            // read viewModel.periodLive.getValue() == RankPeriod.BEST_OF_WEEKS
            periodIsBestOfWeeks = (periodGetValue) == (RankPeriod.BEST_OF_WEEKS);
            if ((dirtyFlags & 0x40L) != 0) {
                if (periodIsBestOfWeeks) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        }
        // Reads only the one count that the chosen branch needs; the other count stays 0.
        if ((dirtyFlags & 0x30L) != 0) {
            if ((dirtyFlags & 0x20L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getWeeklyCount()
                    weekly = viewModel.getWeeklyCount();
                }
            }
            if ((dirtyFlags & 0x10L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getBestOfWeeksCount()
                    bestOfWeeks = viewModel.getBestOfWeeksCount();
                }
            }
        }
        // The non-total case picks between the two counts read above; with a null period this
        // yields the weekly count.
        if ((dirtyFlags & 0x40L) != 0) {
            if (periodIsBestOfWeeks) {
                bestScore = bestOfWeeks;
            } else {
                bestScore = weekly;
            }
        }
        // Runs last so that, for TOTAL, the total count takes effect; in that case the 0x40 block
        // is skipped.
        if ((dirtyFlags & 0xdL) != 0) {
            if (periodIsTotal) {
                bestScore = total;
            }
        }
        // Only a full refresh re-applies the fixed cache loads and attaches the four click
        // listeners, since none of them depend on the view model.
        if ((dirtyFlags & 0x8L) != 0) {

            ViewBindings.loadBackgroundFromCache(this.headerPanel, 146);
            ViewBindings.loadBitmapFromCache(this.headerImage, 123);
            this.actionIcon.setOnClickListener(actionListener);
            this.totalOption.setOnClickListener(totalListener);
            this.bestOfWeeksOption.setOnClickListener(bestOfWeeksListener);
            this.weeklyOption.setOnClickListener(weeklyListener);
            ViewBindings.loadBackgroundFromCache(this.titleText, 201);
        }
        // The status icon gets the count for the selected period, so it refreshes whenever the
        // period or view model changes.
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindings.loadBackgroundFromCache(statusIcon, bestScore);
        }
        // The progress bar and the list always receive opposite visibilities from the same loading
        // value.
        if ((dirtyFlags & 0xeL) != 0) {
            this.progressBar.setVisibility(loadingVisibility);
            this.rankList.setVisibility(listVisibility);
        }
        // With no view model the adapter is null, so the list is set to an empty state rather than
        // keeping an old adapter.
        if ((dirtyFlags & 0xcL) != 0) {
            this.rankList.setAdapter(rankAdapter);
        }
    }

}
