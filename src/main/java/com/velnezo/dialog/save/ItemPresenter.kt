package com.velnezo.dialog.save

import android.view.View
import com.velnezo.customview.binding.SingleLiveEvent
import com.velnezo.dialog.base.BaseViewModel

// save_me_dialog (TimerDialogBinding): pay coins to go on after a wrong answer
class ItemPresenter(val coinPerSave: Int) : BaseViewModel() {

  val saveEvent = SingleLiveEvent<Void>()
  var isSaved = false
    private set

  fun onActionClick(view: View) {
    bounceView(view)
    disableClickTemporarily(view)
    isSaved = true
    // the host closes the dialog when it takes the save
    saveEvent.call()
  }
}
