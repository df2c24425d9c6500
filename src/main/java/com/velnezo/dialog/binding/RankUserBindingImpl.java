/*
 * Binds a ranked-user row to a VelnezoRankUser. setUser stores the user, marks bit 0x1 and
 * requests a rebind. executeBindings then reads level, avatar ids, score and name from the user
 * into the views. Bit 0x2, set by invalidateAll, also loads fixed background images. The user
 * object is not observed, so changes inside it reach the views only when setUser or invalidateAll
 * is called again.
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

public class RankUserBindingImpl extends RankUserBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 8 to 11 hold views found by layout id alone; slots 0 to 7 come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cns3, 8);
        sViewsWithIds.put(R.id.cns10, 9);
        sViewsWithIds.put(R.id.cns4, 10);
        sViewsWithIds.put(R.id.img, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout cnsRank;
    @NonNull
    private final ImageView imgAvatar;
    @NonNull
    private final TextView textLevel;

    private long mDirtyFlags = -1L;
    public RankUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 12 slots, indices 0 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RankUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange always returns false. Slots 1, 6 and 7 go into
        // this class's private fields rather than the base's.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[11]
            , (ImageView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.imgBackground.setTag(null);
        this.cnsRoot.setTag(null);
        this.imgAvatarBack.setTag(null);
        this.cnsRank = (ConstraintLayout) bindings[1];
        this.cnsRank.setTag(null);
        this.imgAvatar = (ImageView) bindings[6];
        this.imgAvatar.setTag(null);
        this.textLevel = (TextView) bindings[7];
        this.textLevel.setTag(null);
        this.textName.setTag(null);
        this.textScore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 also lies inside the user mask 0x3, so a full invalidate rebinds the user
                // views as well as the fixed images.
                mDirtyFlags = 0x2L;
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
        // Only the user variable is accepted. A value that is not a VelnezoRankUser fails the cast
        // with a ClassCastException.
        if (BR.user == variableId) {
            setUser((VelnezoRankUser) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(@Nullable VelnezoRankUser User) {
        this.rankUser = User;
        synchronized(this) {
            // Bit 0x1 marks only the user views; the fixed images under 0x2 are left alone.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VelnezoRankUser rankUser = this.rankUser;
        // rankUserName and usersAvatarBackId start at their empty values, so the else branch below
        // does not reset them.
        java.lang.String rankUserName = null;
        // 0x3 means the user changed (0x1) or a full invalidate happened (0x2).
        long userDirty = 0x3L & dirtyFlags;
        int usersAvatarBackId = 0;
        int usersAvatarId;
        int rankUserScore;
        int rankUserLevel;

        // A null user with a dirty bit still updates the views, passing 0 for the numbers and null
        // for the name. For example, setUser(null) sets 0x1, this branch is skipped and every user
        // view receives an empty value.
        if (userDirty != 0 && rankUser != null) {
                rankUserLevel = rankUser.getLevel();
                usersAvatarBackId = rankUser.getAvatarBackId();
                usersAvatarId = rankUser.getAvatarId();
                rankUserScore = rankUser.getScore();
                rankUserName = rankUser.getUsername();
        } else {
                rankUserLevel = 0;
                usersAvatarId = 0;
                rankUserScore = 0;
        }
        // Runs only on a full invalidate, loading two fixed images by numeric id.
        if ((dirtyFlags & 0x2L) != 0) {
                ViewBindings.loadImageById(this.imgBackground, 167);
                ViewBindings.loadBackgroundFromCache(this.cnsRank, 147);
        }
        if (userDirty != 0) {
                ViewBindings.loadDefaultImage(this.imgAvatarBack, usersAvatarBackId);
                ViewBindings.loadAvatarOffset(this.imgAvatar, usersAvatarId);
                ViewBindings.setFormattedText(this.textLevel, rankUserLevel);
                TextViewBindingAdapter.setText(this.textName, rankUserName);
                ViewBindings.setFormattedText(this.textScore, rankUserScore);
        }
    }
}
