package com.velnezo.dialog.user

import android.view.View
import com.sydeno.velnezo.models.User
import com.velnezo.customview.binding.SingleLiveEvent
import com.velnezo.dialog.base.BaseViewModel

// profile_dialog (UserCardBinding): the signed-in user's card, or the guest's invitation to log in
class UserViewModel(val user: User, val isLoggedIn: Boolean) : BaseViewModel() {

  val userClickEvent = SingleLiveEvent<Void>()
  val loginClickEvent = SingleLiveEvent<Void>()

  fun onUserClick(view: View) {
    bounceView(view)
    userClickEvent.call()
  }

  fun onLoginClick(view: View) {
    bounceView(view)
    loginClickEvent.call()
    fireConfirm()
  }
}
