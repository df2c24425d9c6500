/*
 * Callback that hands its implementer the Avatar chosen by a selection.
 */
package com.velnezo.dialog.avatar;

import com.sydeno.velnezo.models.Avatar;

public interface AvatarListener {
    void onAvatarSelected(Avatar avatar);
}
