/*
 * Binds one Game object to a small profile layout. setGame stores the game and requests a rebind,
 * and executeBindings later pushes the game's avatar ids, username and state onto the views. The
 * setters and executeBindings share a long of dirty bits: bit 0x1 marks a new game and bit 0x2
 * marks a full invalidation. The bind pass reads and clears those bits under the object lock. The
 * constructor stores every view before it calls invalidateAll to schedule the first pass.
 */
package com.velnezo.dialog.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sydeno.velnezo.models.Game;
import com.velnezo.dialog.BR;
import com.velnezo.dialog.R;

public class PlayerProfileBinding extends PlayerProfileBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps four layout ids to binding slots 5 to 8. mapBindings finds the views in the remaining
     * slots, 0 to 4, by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cns10, 5);
        sViewsWithIds.put(R.id.cnsProfile, 6);
        sViewsWithIds.put(R.id.timer10, 7);
        sViewsWithIds.put(R.id.timer2, 8);
    }
    private final ConstraintLayout avatarContainer;
    private final ImageView avatarImage;
    private final TextView usernameText;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 2.
     */
    private long mDirtyFlags = -1L;

    public PlayerProfileBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots cover the tagged views 0 to 4 and the id-found views 5 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PlayerProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[6]
            , (ImageView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        // Clears the tag that mapBindings used to find each stored view, so it is not left on the
        // view.
        this.avatarBackground.setTag(null);
        this.avatarContainer = (ConstraintLayout) bindings[0];

        this.avatarContainer.setTag(null);
        this.avatarImage = (ImageView) bindings[2];

        this.avatarImage.setTag(null);
        this.rootLayout.setTag(null);
        this.usernameText = (TextView) bindings[3];

        this.usernameText.setTag(null);
        setRootTag(root);
        // Comes last, so the first rebind sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of ORing them in. Bit 0x2 alone selects both the
                // game-derived views and the root background in executeBindings.
                mDirtyFlags = 2L;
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
        // Only the game variable is handled here. Any other id returns false, so the caller can
        // tell the value was not applied.
        if (BR.game == variableId) {
            setGame((Game) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGame(Game Game) {
        // The game is stored before its dirty bit is set, so the next pass reads the new value. A
        // null game is accepted and binds defaults.
        this.game = Game;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.game);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base gets a local field count of 0, so no observable source is registered and no
        // field change can schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setGame call during the pass sets
        // a fresh bit and schedules another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int gameAvatarBackId = 0;
        float viewAlpha = 0f;
        Game game = this.game;
        String gameUsername = null;
        int gameAvatarId = 0;
        Boolean gameGameState = null;
        boolean viewAlphaGameGameState = false;

        // Mask 0x3 means a new game or a full invalidation. With a null game, both ids stay 0 and
        // the username stays null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (game != null) {
                    // read game.avatarBackId
                    gameAvatarBackId = game.getAvatarBackId();
                    // read game.username
                    gameUsername = game.getUsername();
                    // read game.avatarId
                    gameAvatarId = game.getAvatarId();
                    // read game.gameState
                    gameGameState = game.getGameState();
                }

            if((dirtyFlags & 0x3L) != 0) {
                if(gameGameState != null) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Example: a gameState of true gives alpha 0.4, while false or null gives 1.0, so a game
        // with no state is drawn fully opaque.
        if ((dirtyFlags & 0x3L) != 0) {
            // a missing game state counts as false
            if (gameGameState != null) {
                viewAlphaGameGameState = gameGameState;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewAlphaGameGameState) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // read viewAlpha = (game.gameState) ? (0.4f) : (1.0f)
            viewAlpha = viewAlphaGameGameState ? 0.4f : 1.0f;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // View.setAlpha needs API 11
            if (getBuildSdkInt() >= 11) {
                this.rootLayout.setAlpha(viewAlpha);
            }
            // The ids are passed on even when they are 0, which is what a null game yields.
            com.velnezo.customview.binding.adapter.ViewBindings.loadDefaultImage(this.avatarBackground, gameAvatarBackId);
            com.velnezo.customview.binding.adapter.ViewBindings.loadAvatarOffset(this.avatarImage, gameAvatarId);
            TextViewBindingAdapter.setText(this.usernameText, gameUsername);
        }
        // Only a full invalidation reaches this branch. setGame sets bit 0x1 alone, so changing
        // the game does not reload the root background.
        if ((dirtyFlags & 0x2L) != 0) {

            com.velnezo.customview.binding.adapter.ViewBindings.loadBackgroundById(this.rootLayout, 167);
        }
    }
}
