package com.velnezo.dialog.edit

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.velnezo.customview.binding.SingleLiveEvent
import com.velnezo.dialog.base.BaseViewModel

// enter_name_dialog (EditDialogBindingImpl2): a text input with a character counter and a confirm button
class EditViewModel(val sendIcon: Int) : BaseViewModel() {

  val inputText = MutableLiveData("")
  val counterText: LiveData<Int> = inputText.map { it?.length ?: 0 }
  val confirmedEvent = SingleLiveEvent<String>()

  val action = TextView.OnEditorActionListener { _, actionId, _ ->
    if (actionId == EditorInfo.IME_ACTION_DONE) {
      confirm(null)
      true
    } else false
  }

  fun confirm(view: View?) {
    val text = inputText.value?.trim()
    if (text.isNullOrEmpty()) return
    view?.let { bounceView(it) }
    confirmedEvent.value = text
    fireConfirm()
  }
}
