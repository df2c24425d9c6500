package com.velnezo.dialog.save

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.velnezo.dialog.R
import com.velnezo.dialog.base.BaseDialogFragment
import com.velnezo.dialog.binding.BaseAssetBinding

// save_me_dialog: after a wrong answer in a record game, pay coinPerSave coins to go on
class SaveDialog : BaseDialogFragment<ItemPresenter, BaseAssetBinding>() {

    private var listener: SaveDialogListener? = null

    fun setListener(listener: SaveDialogListener?) {
        this.listener = listener
    }

    fun show(manager: FragmentManager) = showBaseDialog(manager)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val coinPerSave = arguments?.getInt("coin_per_save") ?: 0
        viewModel = ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = ItemPresenter(coinPerSave) as T
        }).get(ItemPresenter::class.java)
        viewModel.saveEvent.observe(this, Observer<Void?> { listener?.onSave() })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        initBinding(inflater, R.layout.save_me_dialog)
        binding.setViewModel(viewModel)
        binding.valueText.text = viewModel.coinPerSave.toString()
        setupWindowStyle()
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss()
    }

    companion object {
        fun newInstance(coinPerSave: Int) = SaveDialog().apply {
            arguments = Bundle().apply { putInt("coin_per_save", coinPerSave) }
        }
    }
}
