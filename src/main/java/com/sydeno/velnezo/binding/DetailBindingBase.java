/*
 * Abstract data binding for a match result detail screen. It holds the user and opponent panels,
 * the score, time, coin, rank and footer views, and many text and image views found in the layout.
 * Subclasses provide setViewModel and setHeaderViewModel, which fill the two protected view model
 * fields that their binding code reads. The header section is its own nested binding, linked to
 * this one in the constructor so the two bind as one unit.
 */
package com.sydeno.velnezo.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sydeno.velnezo.databinding.viewmodels.DetailHeaderViewModel;
import com.sydeno.velnezo.databinding.viewmodels.MatchResultViewModel;
import com.sydeno.velnezo.zebelkhanhelpers.FontTextView;

public abstract class DetailBindingBase extends ViewDataBinding {
    /**
     * Result data and header data are held apart because the header content is bound through the
     * nested detailHeader binding.
     */
    protected MatchResultViewModel viewModel;
    protected DetailHeaderViewModel headerViewModel;
    /**
     * Section containers are public and final: callers reach them directly, and they are fixed
     * once the constructor assigns them.
     */
    public final ConstraintLayout userLayout;
    public final ConstraintLayout oppLayout;
    public final ConstraintLayout scoreLayout;
    public final ConstraintLayout timeLayout;
    public final ConstraintLayout coinLayout;
    public final ConstraintLayout rankLayout;
    public final ConstraintLayout statusLayout;
    public final ConstraintLayout bannerLayout;
    public final ConstraintLayout iconLayout;
    public final ConstraintLayout ownerLayout;
    public final ConstraintLayout oppAvatarLayout;
    public final ConstraintLayout resultLayout;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout buttonLayout;
    /**
     * Nested binding for the header section, not a plain view, so it has its own variables and
     * pending bindings.
     */
    public final DetailHeaderBinding detailHeader;
    public final ImageView userAvatar;
    public final ImageView oppAvatar;
    public final ImageView userIcon;
    public final ImageView oppIcon;
    public final ImageView levelIcon;
    public final TextView userScoreText;
    public final TextView oppScoreText;
    public final ImageView userBadge;
    public final ImageView oppBadge;
    public final ImageView rankIcon;
    public final TextView timeText;
    public final ImageView coinIcon;
    public final ImageView goldIcon;
    public final FontTextView titleText;
    public final TextView subtitleText;
    public final FontTextView nameText;
    public final FontTextView levelText;
    public final TextView countText;
    public final TextView rewardText;
    public final TextView bonusText;

    /**
     * Takes each view already found in the inflated root and stores it in the matching final
     * field. The first three arguments go straight to ViewDataBinding, where the count sets how
     * many observable fields the binding can track.
     */
    protected DetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout userLayout, ConstraintLayout oppLayout, ConstraintLayout scoreLayout, ConstraintLayout timeLayout, ConstraintLayout coinLayout, ConstraintLayout rankLayout, ConstraintLayout statusLayout, ConstraintLayout bannerLayout, ConstraintLayout iconLayout, ConstraintLayout ownerLayout, ConstraintLayout oppAvatarLayout, ConstraintLayout resultLayout, ConstraintLayout footerLayout, ConstraintLayout buttonLayout, DetailHeaderBinding detailHeader, ImageView userAvatar, ImageView oppAvatar, ImageView userIcon, ImageView oppIcon, ImageView levelIcon, TextView userScoreText, TextView oppScoreText, ImageView userBadge, ImageView oppBadge, ImageView rankIcon, TextView timeText, ImageView coinIcon, ImageView goldIcon, FontTextView titleText, TextView subtitleText, FontTextView nameText, FontTextView levelText, TextView countText, TextView rewardText, TextView bonusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userLayout = userLayout;
        this.oppLayout = oppLayout;
        this.scoreLayout = scoreLayout;
        this.timeLayout = timeLayout;
        this.coinLayout = coinLayout;
        this.rankLayout = rankLayout;
        this.statusLayout = statusLayout;
        this.bannerLayout = bannerLayout;
        this.iconLayout = iconLayout;
        this.ownerLayout = ownerLayout;
        this.oppAvatarLayout = oppAvatarLayout;
        this.resultLayout = resultLayout;
        this.footerLayout = footerLayout;
        this.buttonLayout = buttonLayout;
        this.detailHeader = detailHeader;
        // Makes this binding the container of the header binding, so rebind requests from the
        // header go through this binding and not straight to the frame scheduler.
        setContainedBinding(this.detailHeader);
        this.userAvatar = userAvatar;
        this.oppAvatar = oppAvatar;
        this.userIcon = userIcon;
        this.oppIcon = oppIcon;
        this.levelIcon = levelIcon;
        this.userScoreText = userScoreText;
        this.oppScoreText = oppScoreText;
        this.userBadge = userBadge;
        this.oppBadge = oppBadge;
        this.rankIcon = rankIcon;
        this.timeText = timeText;
        this.coinIcon = coinIcon;
        this.goldIcon = goldIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.nameText = nameText;
        this.levelText = levelText;
        this.countText = countText;
        this.rewardText = rewardText;
        this.bonusText = bonusText;
    }

    /**
     * Implementations should store the model and request a rebind so the views pick up the new
     * data on the next binding pass.
     */
    public abstract void setViewModel(MatchResultViewModel viewModel);
    public abstract void setHeaderViewModel(DetailHeaderViewModel headerViewModel);
}
