/*
 * Presents one avatar in the buy dialog and reports a buy click to an optional listener.
 */
package com.velnezo.dialog.avatar

import android.view.View
import com.sydeno.velnezo.models.Avatar
import com.velnezo.dialog.base.BaseViewModel

class AssetPresenter(val avatar: Avatar) : BaseViewModel() {

  private var listener: AvatarListener? = null

  fun onBuyClick(v: View) {
    super.bounceView(v)
    super.disableClickTemporarily(v)

    // With no listener set, the click still fires the confirm event.
    listener?.onAvatarSelected(this.avatar)
    super.fireConfirm()
  }

  fun setListener(listenner: AvatarListener?) {
    this.listener = listenner
  }
}
