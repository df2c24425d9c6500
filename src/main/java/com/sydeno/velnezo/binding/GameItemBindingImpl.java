/*
 * Binds a Game to a list-item layout: username text, avatar, cover image, and a background layout
 * whose alpha and background are set. Pending work is tracked as bits in mDirtyFlags: setGame adds
 * 0x1 and invalidateAll sets 0x2, and each call then requests a rebind. executeBindings snapshots
 * and clears those bits under the lock, then pushes the Game's values into the views. The
 * constructor maps the inflated views through sViewsWithIds and ends with invalidateAll so the
 * first pass binds everything.
 */
package com.sydeno.velnezo.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sydeno.velnezo.R;
import com.sydeno.velnezo.models.Game;
import com.velnezo.customview.binding.adapter.ViewBindings;

public class GameItemBindingImpl extends GameItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Indices 5–8 place these id-only views in the nine-slot array that mapBindings fills; the
        // private constructor reads them back by the same indices.
        sViewsWithIds.put(R.id.foreground_layout, 5);
        sViewsWithIds.put(R.id.background_layout, 6);
        sViewsWithIds.put(R.id.first_icon, 7);
        sViewsWithIds.put(R.id.second_icon, 8);
    }

    private final ConstraintLayout rootLayout;

    private final ImageView avatarView;

    private final TextView usernameView;

    /**
     * Starting at -1 makes hasPendingBindings true until the constructor's invalidateAll replaces
     * it with 0x2.
     */
    private long mDirtyFlags = -1;


    public GameItemBindingImpl(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops a pending 0x1, which is harmless because 0x2 also falls
            // inside the 0x3 mask that rebinds every Game-driven view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false, telling the caller this binding did not accept it.
        if (com.sydeno.velnezo.BR.game == variableId) {
            setGame((Game) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setGame(Game game) {
        this.game = game;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.sydeno.velnezo.BR.game);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshotting and clearing in one locked step means a setGame call during binding
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean activeBacker = false;
        float holderAlpha = 0.0f;
        Game game = this.game;
        int coverImage = 0;
        String userName = null;
        boolean longBox = false;
        int avatarOffset = 0;
        Boolean diamond = null;
        if ((dirtyFlags & 0x3L) != 0) {


            if (game != null) {
                coverImage = game.getAvatarBackId();
                userName = game.getUsername();
                avatarOffset = game.getAvatarId();
                diamond = game.getGameState();
            }

            longBox = (diamond) != (null);
            if ((dirtyFlags & 0x3L) != 0) {
                if (longBox) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }



        }
        if ((dirtyFlags & 0x3L) != 0) {

            activeBacker = (longBox) ? (diamond) : (false);
            if ((dirtyFlags & 0x3L) != 0) {
                if (activeBacker) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // A game state of TRUE gives alpha 0.4; FALSE or null gives 1.0.
            holderAlpha = (activeBacker) ? (0.4f) : (1.0f);
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // View.setAlpha needs API level 11 or higher.
                if (getBuildSdkInt() >= 11) {

                    this.backgroundLayout.setAlpha(holderAlpha);
                }

            // With a null game, both ids pass as 0 and the username as null.
            ViewBindings.loadDefaultImage(this.coverImage, coverImage);
            ViewBindings.loadAvatarOffset(this.avatarView, avatarOffset);
            TextViewBindingAdapter.setText(this.usernameView, userName);
        }
        // Only full invalidation reaches this step; setGame alone sets just 0x1, so the background
        // is loaded once after construction.
        if ((dirtyFlags & 0x2L) != 0) {


            ViewBindings.loadBackgroundById(this.backgroundLayout, 167);
        }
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

    /**
     * Each cast must match the view type at that slot of the inflated layout, or construction
     * fails with ClassCastException.
     */
    private GameItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
        );


        // Initialize Views

        this.backgroundLayout.setTag(null);
        this.coverImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarView = (android.widget.ImageView) bindings[2];
        this.avatarView.setTag(null);
        this.usernameView = (android.widget.TextView) bindings[3];
        this.usernameView.setTag(null);


        // Tags the root with this binding so it can be recovered later from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so field changes never trigger a rebind.
        return false;
    }


}
