package com.velnezo.dialog.background

import com.velnezo.customview.binding.SingleLiveEvent
import com.velnezo.dialog.base.BaseViewModel

// rate_app_dialog (BackgroundBinding): rate now or later
class BackgroundViewModel : BaseViewModel() {

  val ratedEvent = SingleLiveEvent<Void>()
  val skippedEvent = SingleLiveEvent<Void>()

  fun onConfirm() {
    ratedEvent.call()
    fireConfirm()
  }

  fun onCancel() {
    skippedEvent.call()
    fireConfirm()
  }
}
