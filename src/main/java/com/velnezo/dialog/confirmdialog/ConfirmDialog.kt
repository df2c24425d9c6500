/*
 * Shows a confirmation dialog whose settings arrive as a ConfirmDialogData in the arguments
 * bundle, and passes view-model events on to an optional ConfirmListener. newInstance stores the
 * data, initData reads it back, and onCreate builds the view model from it through a factory.
 * confirmDialogData must be set before onCreate runs, or the lateinit read throws. Each observed
 * event pops the back stack before calling the listener.
 */
package com.velnezo.dialog.confirmdialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.sydeno.velnezo.network.media.ImageRepository
import com.velnezo.dialog.R
import com.velnezo.dialog.base.BaseDialogFragment
import com.velnezo.dialog.binding.ConfirmDialogBaseBinding

class ConfirmDialog : BaseDialogFragment<ConfirmDialogViewModel, ConfirmDialogBaseBinding>() {

  companion object {
    @JvmStatic
    fun newInstance(confirmDialogData: ConfirmDialogData): ConfirmDialog {
      return ConfirmDialog().apply {
        arguments = Bundle().apply {
          // This key must match the one read in initData.
          putParcelable("confirm_dialog_data", confirmDialogData)
        }
      }
    }
  }

  private lateinit var confirmDialogData: ConfirmDialogData

  var listener: ConfirmListener? = null

  /**
   * Only the confirmEvent observer sets this, and onDismiss reads it.
   */
  private var confirmed = false

  override fun initData() {
    // A missing bundle or entry falls back to a default ConfirmDialogData, so the lateinit field
    // always gets set.
    confirmDialogData = arguments?.getParcelable<ConfirmDialogData>("confirm_dialog_data") ?: ConfirmDialogData()
    dismissible = confirmDialogData.closeOnConfirm
  }

  override fun showBaseDialog(manager: FragmentManager) {
    super.show(manager, "ConfirmDialog")
  }

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    if (confirmed) {
      listener?.onCancel()
    }
    listener?.onDismiss()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val factory = ConfirmDialogViewModelFactory(confirmDialogData)
    // The factory is needed because the view model's constructor takes the dialog data.
    viewModel = ViewModelProviders.of(this, factory).get<ConfirmDialogViewModel>(ConfirmDialogViewModel::class.java)

    viewModel.confirmEvent.observe(this, Observer<Void?> {
      confirmed = true
      fragmentManager?.popBackStack()
      listener?.onDismiss()
    })
    viewModel.positiveEvent.observe(this, Observer<Void?> {
      fragmentManager?.popBackStack()
      listener?.onConfirm()
    })
    viewModel.dismissEvent.observe(this, Observer<Void?> {
      fragmentManager?.popBackStack()
      listener?.onCancel()
    })
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    initBinding(inflater, R.layout.confirm_dialog)
    binding.iconView.setImageURI(ImageRepository.getInstance().getMediaUri(63))
    binding.setViewModel(viewModel)
    setupWindowStyle()
    return binding.root
  }
}
