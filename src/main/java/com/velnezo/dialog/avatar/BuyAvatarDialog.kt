/*
 * A dialog for buying an avatar. The avatar is passed in through the fragment arguments. In
 * onCreate a factory turns it into an AssetPresenter, and the listener stored earlier is handed to
 * that presenter. The presenter is then bound into the inflated layout.
 */
package com.velnezo.dialog.avatar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.sydeno.velnezo.models.Avatar
import com.velnezo.dialog.R
import com.velnezo.dialog.base.BaseDialogFragment
import com.velnezo.dialog.binding.AssetViewBindingBase

class BuyAvatarDialog : BaseDialogFragment<AssetPresenter, AssetViewBindingBase>() {

  companion object {
    fun newInstance(avatar: Avatar) =
        BuyAvatarDialog().apply {
          arguments = Bundle().apply {
            putParcelable("avatar", avatar)
          }
        }
  }

  private var listener: AvatarListener? = null

  /**
   * The listener is also kept here so that onCreate can hand it to a presenter that does not exist
   * yet.
   */
  fun setListener(listener: AvatarListener?) {
    viewModel?.setListener(listener)
    this.listener = listener
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // If the argument is missing, a default Avatar is used instead of failing.
    val avatar = arguments?.getParcelable<Avatar>("avatar") ?: Avatar()
    val factory = BuyAvatarViewModelFactory(avatar)
    // The presenter is scoped to this fragment, so the same presenter is returned while the
    // fragment's view model store lives.
    viewModel = ViewModelProviders.of(this, factory).get<AssetPresenter>(AssetPresenter::class.java)
    viewModel.setListener(listener)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    initBinding(inflater, R.layout.buy_avatar_dialog)
    binding.setPresenter(viewModel)
    setupWindowStyle()
    return binding.root
  }
}
