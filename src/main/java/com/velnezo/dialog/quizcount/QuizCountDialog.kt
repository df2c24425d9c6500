/*
 * Shows a dialog for choosing a count, backed by QuizCountViewModel through data binding. The
 * create factory stores the default count, maximum and cancelable flag in the arguments bundle.
 * onCreateDialog and onCreate read these back, and onCreate passes them with the listener to
 * QuizCountViewModelFactory. onCreateView then inflates the layout and binds it to that view
 * model. A listener set before onCreate reaches the view model through the factory, and one set
 * afterwards is assigned to it directly.
 */
package com.velnezo.dialog.quizcount

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.velnezo.dialog.R
import com.velnezo.dialog.base.BaseDialogFragment
import com.velnezo.dialog.binding.ProfileDialogBinding
import com.velnezo.dialog.action.ActionListener

class QuizCountDialog : BaseDialogFragment<QuizCountViewModel, ProfileDialogBinding>() {
    private var listener: ActionListener? = null
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Missing arguments leave the dialog cancelable.
        dialog.setCancelable(arguments?.getBoolean("is_cancelable") ?: true)
        return dialog
    }

    fun setListener(listener: ActionListener?) {
        // Before onCreate the view model is still null, so only the field is kept, and onCreate
        // later passes it to the factory.
        viewModel?.listener = listener
        this.listener = listener
    }

    /**
     * Read lazily on first use in onCreate; without arguments both counts fall back to 0.
     */
    private val defaultCount: Int by lazy { arguments?.getInt("default_count") ?: 0 }
    private val maxCount: Int by lazy { arguments?.getInt("max_count") ?: 0 }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dismissible = arguments?.getBoolean("is_cancelable") ?: true
        val factory =
                QuizCountViewModelFactory(
                        requireContext(),
                        listener,
                        defaultCount,
                        maxCount,
                        dismissible
                )
        viewModel = ViewModelProviders.of(this, factory).get(QuizCountViewModel::class.java)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Must run before binding is used on the next line.
        initBinding(inflater, R.layout.quiz_challenge_count_dialog)
        binding.setViewModel(viewModel)
        setupWindowStyle()
        return binding.root
    }
    companion object Factory {
        /**
         * @param defaultCount : selected by default
         */
        @JvmStatic
        fun create(
                defaultCount: Int,
                maxCount: Int,
                isCancelable: Boolean
        ): QuizCountDialog {
            val dialog = QuizCountDialog()
            val bundle = Bundle()
            bundle.putInt("default_count", defaultCount)
            bundle.putInt("max_count", maxCount)
            bundle.putBoolean("is_cancelable", isCancelable)
            dialog.arguments = bundle
            return dialog
        }
    }
}
