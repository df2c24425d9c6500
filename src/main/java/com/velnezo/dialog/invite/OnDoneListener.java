/*
 * Callback that InviteDialog fires after its close event pops the back stack.
 */
package com.velnezo.dialog.invite;

public interface OnDoneListener {
        void onDone();
}
