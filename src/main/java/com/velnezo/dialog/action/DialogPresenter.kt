package com.velnezo.dialog.action

import android.view.View
import com.velnezo.dialog.base.BaseViewModel

// challenge_count_default_dialog (DefaultDialogBinding): play the default number of questions or not
class DialogPresenter(val questionCount: Int, private val listener: ActionListener?) : BaseViewModel() {

  fun onConfirmClick(view: View) {
    bounceView(view)
    listener?.onAction()
    fireConfirm()
  }

  fun onCancelClick(view: View) {
    bounceView(view)
    fireConfirm()
  }
}
