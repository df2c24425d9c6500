/*
 * Binds a leaderboard row that shows the first ranks differently from the rest. The setters for
 * user, rank number, streak and points store their value in an inherited field, set a dirty bit
 * and request a rebind. executeBindings then updates only the views whose bits are set. The user
 * drives avatar, level, name, score, rank text and which of two rank containers is visible. The
 * three integer inputs drive the badge and container backgrounds and the crown image. Bits are
 * read and cleared under the instance lock, so a change arriving during a pass is kept for the
 * next one.
 */
package com.velnezo.dialog.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sydeno.velnezo.models.VelnezoRankUser;
import com.velnezo.customview.binding.adapter.ViewBindings;
import com.velnezo.dialog.BR;
import com.velnezo.dialog.R;

public class TopRankUserBindingImpl extends RankUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 11 to 16 hold views found by layout id alone; slots 0 to 10 come from binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cns5, 11);
        sViewsWithIds.put(R.id.cns3, 12);
        sViewsWithIds.put(R.id.name_tv2, 13);
        sViewsWithIds.put(R.id.cns10, 14);
        sViewsWithIds.put(R.id.cns4, 15);
        sViewsWithIds.put(R.id.img, 16);
    }
    // views
    @NonNull
    private final ConstraintLayout cnsRankBadge;
    @NonNull
    private final TextView textLevel;
    @NonNull
    private final ConstraintLayout cnsTopRank;
    @NonNull
    private final ConstraintLayout cnsNormalRank;
    @NonNull
    private final TextView textRank;
    @NonNull
    private final ImageView imgAvatar;

    private long mDirtyFlags = -1L;
    public TopRankUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 17 slots, indices 0 to 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private TopRankUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: every input is a plain value set through a setter, so
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[13]
            );
        this.cnsRoot.setTag(null);
        this.imgCrown.setTag(null);
        // super.imgAvatar is the inherited field, distinct from the private imgAvatar declared
        // here, which is slot 8. executeBindings loads the avatar back id into the inherited one
        // and the avatar id into the private one.
        super.imgAvatar.setTag(null);
        this.cnsRankBadge = (ConstraintLayout) bindings[1];
        this.cnsRankBadge.setTag(null);
        this.textLevel = (TextView) bindings[10];
        this.textLevel.setTag(null);
        this.cnsTopRank = (ConstraintLayout) bindings[2];
        this.cnsTopRank.setTag(null);
        this.cnsNormalRank = (ConstraintLayout) bindings[3];
        this.cnsNormalRank.setTag(null);
        this.textRank = (TextView) bindings[4];
        this.textRank.setTag(null);
        this.imgAvatar = (ImageView) bindings[8];
        this.imgAvatar.setTag(null);
        this.txtRank.setTag(null);
        this.txtPoints.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies in every mask tested in executeBindings (0x41, 0x44, 0x48 and 0x50),
                // so a full invalidate rebinds everything.
                mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each value is cast to its setter's type, and a wrong type throws ClassCastException.
        // isCurrentUser and level are still accepted and return true, although their setters store
        // nothing.
        if (BR.rankNumber == variableId) {
            setRankNumber((Integer) variable);
        }
        else if (BR.isCurrentUser == variableId) {
            setIsCurrentUser((Boolean) variable);
        }
        else if (BR.points == variableId) {
            setPoints((Integer) variable);
        }
        else if (BR.streak == variableId) {
            setStreak((Integer) variable);
        }
        else if (BR.level == variableId) {
            setLevel((Integer) variable);
        }
        else if (BR.user == variableId) {
            setUser((VelnezoRankUser) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRankNumber(@Nullable Integer StreakNumber) {
        // Bit 0x4 falls under mask 0x44 in executeBindings.
        this.mRankNumber = StreakNumber;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.rankNumber);
        super.requestRebind();
    }
    /**
     * Accepts the value and drops it: no field is written, no bit is set and no rebind is
     * requested.
     */
    @Override
    public void setIsCurrentUser(@Nullable Boolean IsCurrentUser) {
        // not used, ignore
    }
    @Override
    public void setPoints(@Nullable Integer PointsNumber) {
        // Bit 0x10 falls under mask 0x50 in executeBindings.
        this.mPoints = PointsNumber;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.points);
        super.requestRebind();
    }
    @Override
    public void setStreak(@Nullable Integer StreakNumber) {
        // Bit 0x8 falls under mask 0x48 in executeBindings.
        this.mStreak = StreakNumber;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.streak);
        super.requestRebind();
    }
    /**
     * Accepts the value and drops it: no field, no dirty bit and no rebind request.
     */
    @Override
    public void setLevel(@Nullable Integer Level) {
        // not used, ignore
    }
    @Override
    public void setUser(@Nullable VelnezoRankUser User) {
        // Bit 0x1 falls under the user mask 0x41.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot of the flags and zeroes them under the lock; bits set afterwards
        // trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        VelnezoRankUser user = mUser;
        // Each local takes the field on its right: mRankNumber feeds streakValue, mStreak feeds
        // pointsValue and mPoints feeds levelValue. The rest of the method uses only these locals.
        Integer streakValue = mRankNumber;
        Integer pointsValue = mStreak;
        Integer levelValue = mPoints;
        long userDirty = dirtyFlags & 0x41L;
        String username = null;
        int userLevel;
        int userScore;
        int normalRankVisibility;
        int topRankVisibility;
        int avatarBackId;
        int avatarId;
        String rankText;
        if (userDirty != 0L) {
            int rank;
            // A null user yields 0 or null for every user value, and rank 0 then counts as a top
            // rank under the check below.
            if (user != null) {
                rank = user.getRank();
                userLevel = user.getLevel();
                avatarBackId = user.getAvatarBackId();
                avatarId = user.getAvatarId();
                username = user.getUsername();
                userScore = user.getScore();
            } else {
                username = null;
                userScore = 0;
                rank = 0;
                userLevel = 0;
                avatarBackId = 0;
                avatarId = 0;
            }
            rankText = String.valueOf(rank);
            // For example, rank 3 gives true and rank 4 gives false. A null user's rank of 0 is
            // also below 4.
            boolean isTopRank = rank < 4;
            if (userDirty != 0L) {
                if (isTopRank) {
                    // These bits only steer colorRes below. Either branch sets a bit inside 0x180,
                    // so colorRes is R.color.black whenever the user part rebinds.
                    dirtyFlags = dirtyFlags | 0x100L | 0x400L | 0x1000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x80L | 0x200L | 0x800L;
                }
            }
            // the first three ranks use the top layout, all others the plain one
            topRankVisibility = isTopRank ? View.VISIBLE : View.GONE;
            normalRankVisibility = isTopRank ? View.GONE : View.VISIBLE;
        } else {
            rankText = null;
            userScore = 0;
            normalRankVisibility = 0;
            topRankVisibility = 0;
            userLevel = 0;
            avatarBackId = 0;
            avatarId = 0;
        }
        // 0x44 means the rank number was set or a full invalidate happened. The value becomes
        // cnsRankBadge's background, and safeUnbox maps null to 0.
        long streakDirty = dirtyFlags & 0x44L;
        int streakRes = streakDirty != 0L ? ViewDataBinding.safeUnbox(streakValue) : 0;
        // 0x48 means the streak was set or a full invalidate happened. pointsValue, taken from
        // mStreak, becomes the background of both rank containers.
        long pointsDirty = dirtyFlags & 0x48L;
        int pointsRes;
        if (pointsDirty != 0L) {
            pointsRes = ViewDataBinding.safeUnbox(pointsValue);
        } else {
            pointsRes = 0;
        }
        // 0x50 means the points were set or a full invalidate happened. levelValue, taken from
        // mPoints, is the resource passed for the crown image.
        long levelDirty = dirtyFlags & 0x50L;
        int levelRes = levelDirty != 0L ? ViewDataBinding.safeUnbox(levelValue) : 0;
        int colorRes = (dirtyFlags & 0x180L) != 0L ? R.color.black : 0;
        // The bits added above lie outside 0x41, so this equals userDirty.
        long userDirtyAfter = dirtyFlags & 0x41L;
        int rankTextColor = userDirtyAfter != 0L ? colorRes : 0;
        if (levelDirty != 0L) {
            ViewBindings.setImageResourceIfSet(this.imgCrown, levelRes);
        }
        // After this block exactly one of cnsTopRank and cnsNormalRank is visible. The rank
        // reaches textRank as the String made by String.valueOf(rank).
        if (userDirtyAfter != 0L) {
            ViewBindings.loadDefaultImage(super.imgAvatar, avatarBackId);
            ViewBindings.setFormattedText(this.textLevel, userLevel);
            this.cnsTopRank.setVisibility(topRankVisibility);
            this.cnsNormalRank.setVisibility(normalRankVisibility);
            ViewBindings.setTextColorRes(this.textRank, rankTextColor);
            ViewBindings.setThousandsSeparated(this.textRank, rankText);
            ViewBindings.loadAvatarOffset(this.imgAvatar, avatarId);
            TextViewBindingAdapter.setText(this.txtRank, username);
            ViewBindings.setFormattedText(this.txtPoints, userScore);
        }
        if (streakDirty != 0L) {
            ViewBindings.loadBackgroundFromCache(this.cnsRankBadge, streakRes);
        }
        if (pointsDirty != 0L) {
            ViewBindings.loadBackgroundFromCache(this.cnsTopRank, pointsRes);
            ViewBindings.loadBackgroundFromCache(this.cnsNormalRank, pointsRes);
        }
    }
}
