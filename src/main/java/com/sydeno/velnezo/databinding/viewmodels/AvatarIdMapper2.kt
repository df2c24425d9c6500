/*
 * Maps an avatar to its id as text; a null avatar or null id gives the string "null".
 */
package com.sydeno.velnezo.databinding.viewmodels

import com.sydeno.velnezo.models.Avatar

internal object AvatarIdMapper2 : (Avatar?) -> String {
    override fun invoke(avatar: Avatar?): String {
        return avatar?.id.toString()
    }
}
