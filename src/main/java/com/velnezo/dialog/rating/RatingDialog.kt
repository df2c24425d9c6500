package com.velnezo.dialog.rating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.velnezo.dialog.R
import com.velnezo.dialog.base.BaseDialogFragment
import com.velnezo.dialog.binding.SettingsDialogBinding
import com.velnezo.dialog.image.ImageViewModel

// start_game_dialog: the game-mode picker; each of its three icons reaches one listener method
class RatingDialog : BaseDialogFragment<ImageViewModel, SettingsDialogBinding>() {

    private var listener: RatingDialogListener? = null

    fun setListener(listener: RatingDialogListener?) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(ImageViewModel::class.java)
        viewModel.choiceEvent.observe(this, Observer<Int?> { choice ->
            when (choice) {
                1 -> listener?.onRated()
                2 -> listener?.onSkipped()
                // the record screen opens once the picker has closed (its pop would otherwise take the record screen)
                3 -> view?.post { listener?.onDismissed() }
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        initBinding(inflater, R.layout.start_game_dialog)
        binding.setViewModel(viewModel)
        setupWindowStyle()
        return binding.root
    }

    companion object {
        fun newInstance() = RatingDialog()
    }
}
