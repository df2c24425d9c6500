package com.velnezo.dialog.image

import android.view.View
import com.velnezo.customview.binding.SingleLiveEvent
import com.velnezo.dialog.base.BaseViewModel

// start_game_dialog (ImageDialogBinding): three choices, one icon each
class ImageViewModel : BaseViewModel() {

  // the index (1..3) of the icon picked
  val choiceEvent = SingleLiveEvent<Int>()

  private fun choose(view: View, index: Int) {
    bounceView(view)
    disableClickTemporarily(view)
    // the picker closes (pops its back-stack entry) before the choice opens what comes next
    fireConfirm()
    choiceEvent.value = index
  }

  fun onFirstIconClick(view: View) = choose(view, 1)

  fun onSecondIconClick(view: View) = choose(view, 2)

  fun onThirdIconClick(view: View) = choose(view, 3)
}
