package com.velnezo.dialog.setting

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider
import com.velnezo.customview.binding.SingleLiveEvent
import com.velnezo.dialog.base.BaseViewModel
import com.velnezo.musicplayer.MusicPlayer

// setting_dialog (SettingsDialogBindingImpl): music, sound and notification toggles, and two options
class ContentPresenter(private val settingProvider: SettingProvider) : BaseViewModel() {

  val firstToggle = MutableLiveData(!settingProvider.isMusicMuted())
  val secondToggle = MutableLiveData(!settingProvider.isNotifyMuted())
  val thirdToggle = MutableLiveData(!settingProvider.isMuteNotification())
  val fourthOptionEvent = SingleLiveEvent<Void>()
  val fifthOptionEvent = SingleLiveEvent<Void>()

  // a toggle stores its new state (the setting keeps the "muted" side) and shows it
  private fun toggle(view: View, state: MutableLiveData<Boolean>, setMuted: (Boolean) -> Unit) {
    bounceView(view)
    setMuted(state.value!!)
    state.value = !state.value!!
  }

  fun onFirstToggleClick(view: View) = toggle(view, firstToggle) { MusicPlayer.getInstance().setMusicOn(view.context, !it) }

  fun onSecondToggleClick(view: View) = toggle(view, secondToggle, settingProvider::setNotifyMute)

  fun onThirdToggleClick(view: View) = toggle(view, thirdToggle, settingProvider::setMuteNotification)

  fun onFourthOptionClick(view: View) = option(view, fourthOptionEvent)

  fun onFifthOptionClick(view: View) = option(view, fifthOptionEvent)

  private fun option(view: View, event: SingleLiveEvent<Void>) {
    bounceView(view)
    event.call()
  }
}
