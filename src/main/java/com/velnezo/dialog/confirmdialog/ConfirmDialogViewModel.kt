package com.velnezo.dialog.confirmdialog

import com.velnezo.customview.binding.SingleLiveEvent
import com.velnezo.dialog.base.BaseViewModel

class ConfirmDialogViewModel(
  val confirmDialogData: ConfirmDialogData
) : BaseViewModel() {
  val dismissEvent = SingleLiveEvent<Void>()
  val positiveEvent = SingleLiveEvent<Void>()

  // When confirmed, the confirm event fires only if the dialog data allows closing on confirm.
  fun confirm(confirmed: Boolean) {
    if (confirmed) {
      if (confirmDialogData.closeOnConfirm) {
        super.fireConfirm()
      }
    } else {
      // With a false argument the confirm fires regardless of closeOnConfirm, so only
      // confirm(true) can do nothing.
      super.fireConfirm()
    }
  }
}
