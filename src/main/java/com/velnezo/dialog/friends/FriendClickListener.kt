/*
 * Callbacks for a friend row: one for a tap on the whole row, one for a tap on its action image.
 */
package com.velnezo.dialog.friends

import com.sydeno.velnezo.models.VelnezoRankUser

interface FriendClickListener {

    fun onItemClick(velnezoRankUser: VelnezoRankUser)
    fun onActionClick(velnezoRankUser: VelnezoRankUser)

}
