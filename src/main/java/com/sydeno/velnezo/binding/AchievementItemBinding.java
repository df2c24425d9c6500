/*
 * Binds an achievement row to an AchievementAdapter.AchievementClaim presenter. setPresenter marks
 * the row dirty and requests a rebind; executeBindings then reads the presenter and its
 * Achievement to fill in the texts, reward images, progress and visibilities. Dirty bit 0x1 means
 * the presenter changed and 0x2 means a full invalidation. The state starts at -1, and the
 * constructor's invalidateAll replaces it with 0x2, so the first pass both wires the static parts
 * and binds the presenter data. Clicks on the claim button reach the presenter through a
 * ClickListener.
 */
package com.sydeno.velnezo.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sydeno.velnezo.R;
import com.sydeno.velnezo.adapters.AchievementAdapter;
import com.sydeno.velnezo.generated.callback.ClickListener;
import com.sydeno.velnezo.models.Achievement;
import com.sydeno.velnezo.zebelkhanhelpers.FontTextView;
import com.velnezo.customview.binding.adapter.ViewBindings;

public class AchievementItemBinding extends AchievementItemBindingBase implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        // Views found by id go into array slots 12 to 17, and the tagged views fill slots 0 to 11,
        // which is why mapBindings is given 18 slots.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.background, 12);
        viewsWithIds.put(R.id.bg_icon, 13);
        viewsWithIds.put(R.id.completed_layout, 14);
        viewsWithIds.put(R.id.misi_icon, 15);
        viewsWithIds.put(R.id.progress_section, 16);
        viewsWithIds.put(R.id.total_section, 17);
    }

    private final TextView titleText;
    private final TextView subtitleText;
    private final TextView pointsText;
    private final View.OnClickListener clickListener;
    /**
     * Bit set of pending work, guarded by synchronized(this): 0x1 means the presenter changed and
     * 0x2 means a full invalidation; starting at -1 marks everything dirty until the constructor
     * narrows it.
     */
    private long dirtyFlags = -1;

    public AchievementItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includedLayouts, viewsWithIds));
    }

    private AchievementItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FontTextView) bindings[4]
                , (ConstraintLayout) bindings[14]
                , (ImageView) bindings[7]
                , (TextView) bindings[8]
                , (ConstraintLayout) bindings[11]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[12]
                , (ConstraintLayout) bindings[16]
                , (ProgressBar) bindings[5]
                , (ConstraintLayout) bindings[3]
                , (ConstraintLayout) bindings[15]
                , (ImageView) bindings[9]
                , (TextView) bindings[10]
                , (LinearLayout) bindings[13]
                , (ConstraintLayout) bindings[17]
        );
        // Clears the binding tags that mapBindings relied on once the views have been captured.
        this.capsuleButton3.setTag(null);
        this.coinImg.setTag(null);
        this.firstText.setTag(null);
        this.container.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.pointsText = (TextView) bindings[6];
        this.pointsText.setTag(null);
        this.progressBar.setTag(null);
        this.rewardParent.setTag(null);
        this.secondImage.setTag(null);
        this.secondText.setTag(null);
        setRootTag(root);
        // Source id 1 is handed back to onClick; there is only one clickable source, so onClick
        // never inspects it.
        clickListener = new ClickListener(this, 1);
        // Marks the row dirty so the first pass binds defaults even before a presenter is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only setPresenter or invalidateAll can schedule
        // a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the presenter variable is accepted; any other id returns false so the caller knows
        // it was not applied.
        if (com.sydeno.velnezo.BR.presenter == variableId) {
            setPresenter((AchievementAdapter.AchievementClaim) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(AchievementAdapter.AchievementClaim presenter) {
        this.presenter = presenter;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 full invalidation from being lost when both happen before
            // the next pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.sydeno.velnezo.BR.presenter);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Read into a local once so the null check and the call see the same presenter.
        AchievementAdapter.AchievementClaim presenter = this.presenter;
        if (presenter != null) {
            presenter.onClick(callbackArg_0);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setPresenter during this pass sets
        // fresh bits and schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AchievementAdapter.AchievementClaim presenter = this.presenter;
        String firstLabel = null;
        int currentPoint;
        String subtitle;
        String points;
        String title;
        int totalPoint;
        int completedVisibility;
        int firstImageId;
        int pointsVisibility;
        int sectionVisibility;
        int progressContainerVisibility;
        String secondLabel;
        int secondImageId;
        if ((dirtyFlags & 0x3L) != 0) {
            boolean sectionVisible;
            Achievement achievement;
            // With no presenter, every reward field falls back to null or 0 and the second reward
            // section is hidden.
            if (presenter != null) {
                firstImageId = presenter.getRewardType(1);
                secondImageId = presenter.getRewardType(2);
                firstLabel = presenter.getRewardText(1);
                sectionVisible = presenter.hasMultipleRewards();
                secondLabel = presenter.getRewardText(2);
                achievement = presenter.getAchievement();
            } else {
                achievement = null;
                firstLabel = null;
                secondLabel = null;
                firstImageId = 0;
                secondImageId = 0;
                sectionVisible = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= sectionVisible ? 0x80L : 0x40L;
            }
            // Two rewards show the second image and text; a single reward removes them with GONE
            // so the row collapses.
            sectionVisibility = sectionVisible ? View.VISIBLE : View.GONE;

            boolean ended;
            boolean claimable;
            String preparedSubTitle;
            String achievementTitle;
            // A missing achievement yields zero points and a state that is neither ended nor
            // claimable.
            if (achievement != null) {
                ended = achievement.isEnded();
                claimable = achievement.isClaimable();
                preparedSubTitle = achievement.getPreparedSubTitle();
                currentPoint = achievement.getCurrentPoint();
                achievementTitle = achievement.getTitle();
                totalPoint = achievement.getTotalPoint();
            } else {
                preparedSubTitle = null;
                achievementTitle = null;
                totalPoint = 0;
                currentPoint = 0;
                ended = false;
                claimable = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= ended ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= claimable ? 0x8L : 0x4L;
            }
            boolean notEnded = !ended;
            // An ended achievement hides the reward area but keeps its space (INVISIBLE). A
            // claimable one removes both the points text and the progress bar, since
            // pointsVisibility is applied to both below.
            progressContainerVisibility = ended ? View.INVISIBLE : View.VISIBLE;
            pointsVisibility = claimable ? View.GONE : View.VISIBLE;
            // title and subtitle are padded with a space on both sides
            String paddedSubTitle = " " + preparedSubTitle;
            // Points read as current over total; for example, 3 and 10 give "3/10". With no
            // achievement both are 0, giving "0/0", and the title and subtitle concatenate null as
            // " null ".
            String currentPoints = currentPoint + "/";
            String paddedTitle = " " + achievementTitle;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= notEnded ? 0x20L : 0x10L;
            }
            // The completed overlay shows only once the achievement has ended, the opposite of the
            // reward area.
            completedVisibility = notEnded ? View.INVISIBLE : View.VISIBLE;
            subtitle = paddedSubTitle + " ";
            points = currentPoints + totalPoint;
            title = paddedTitle + " ";
        } else {
            subtitle = null;
            title = null;
            points = null;
            secondLabel = null;
            completedVisibility = 0;
            pointsVisibility = 0;
            totalPoint = 0;
            currentPoint = 0;
            firstImageId = 0;
            progressContainerVisibility = 0;
            sectionVisibility = 0;
            secondImageId = 0;
        }
        // The click listener and the two backgrounds depend on nothing from the presenter, so they
        // are applied only on a full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            this.capsuleButton3.setOnClickListener(clickListener);
            ViewBindings.loadBackgroundById(this.capsuleButton3, 170);
            ViewBindings.loadBackgroundFromCache(this.rootLayout, 138);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.loadImageById(this.coinImg, firstImageId);
            ViewBindings.setTextTrimmed(this.firstText, firstLabel);
            ViewBindings.setVisibility(this.container, completedVisibility);
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            TextViewBindingAdapter.setText(this.pointsText, points);
            this.pointsText.setVisibility(pointsVisibility);
            // Max is set before progress because ProgressBar clamps progress to its current max;
            // if an older, lower max were still in place, a new higher progress would be cut down.
            this.progressBar.setMax(totalPoint);
            this.progressBar.setProgress(currentPoint);
            this.progressBar.setVisibility(pointsVisibility);
            this.rewardParent.setVisibility(progressContainerVisibility);
            this.secondImage.setVisibility(sectionVisibility);
            ViewBindings.loadImageById(this.secondImage, secondImageId);
            this.secondText.setVisibility(sectionVisibility);
            ViewBindings.setTextTrimmed(this.secondText, secondLabel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is still waiting for executeBindings.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
