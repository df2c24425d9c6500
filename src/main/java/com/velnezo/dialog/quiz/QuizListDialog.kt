/*
 * Shows a dialog listing a GameCollection. newInstance stores the collection in the fragment
 * arguments, and initData reads it back. onCreate then builds a QuizListViewModel through
 * QuizListViewModelFactory, and the inflated binding uses that view model.
 */
package com.velnezo.dialog.quiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.sydeno.velnezo.models.GameCollection
import com.velnezo.dialog.R
import com.velnezo.dialog.base.BaseDialogFragment
import com.velnezo.dialog.binding.QuizDialogBinding

class QuizListDialog : BaseDialogFragment<QuizListViewModel, QuizDialogBinding>() {

    private lateinit var data: GameCollection
    /**
     * Kept so that a listener set before onCreate still reaches the view model once it exists.
     */
    private var listener: GameSelectionListener? = null

    override fun initData() {
        val bundle = arguments?.getSerializable(QUIZ_LIST_DIALOG_DATA) as? GameCollection
        // If the argument is missing or not a GameCollection, a GameCollection built from null is
        // used instead.
        data = bundle ?: GameCollection(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The data field must already be set here, or reading the lateinit field throws.
        viewModel = ViewModelProviders.of(
            this,
            QuizListViewModelFactory(data)
        ).get(QuizListViewModel::class.java)
        viewModel.setListener(listener)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        initBinding(inflater, R.layout.quiz_list_dialog)
        // Valid only after initBinding has created the binding.
        binding.setViewModel(viewModel)
        setupWindowStyle()
        return binding.root
    }

    fun setListener(listener: GameSelectionListener?) {
        viewModel?.setListener(listener)
        this.listener = listener
    }

    companion object {
        private const val QUIZ_LIST_DIALOG_DATA = "quiz_list_dialog_data"

        @JvmStatic
        fun newInstance(collection: GameCollection) =
            QuizListDialog().apply {
                arguments = Bundle().apply {
                    // Uses the same key that initData reads.
                    putSerializable(QUIZ_LIST_DIALOG_DATA, collection)
                }
            }
    }
}
