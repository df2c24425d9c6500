/*
 * Displays a confirm and dismiss dialog whose layout is bound to a QuestionFactoryViewModel
 * created in onCreate. The listener is stored here and handed to the view model factory, so one
 * set before the view model exists still reaches it.
 */
package com.velnezo.dialog.questionfactory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.sydeno.velnezo.network.media.ImageRepository
import com.velnezo.dialog.R
import com.velnezo.dialog.base.BaseDialogFragment
import com.velnezo.dialog.binding.ActionDialogBindingBase

class QuestionFactoryDialog : BaseDialogFragment<QuestionFactoryViewModel, ActionDialogBindingBase>() {

    private var listener: QuestionFactoryListener? = null
    /**
     * May be called before onCreate: the view model is still null then, so the call on it is
     * skipped and the stored field reaches the factory instead.
     */
    fun setListener(listener: QuestionFactoryListener?) {
        viewModel?.setListener(listener)
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // context!! throws if the fragment is not attached when onCreate runs.
        viewModel = ViewModelProviders.of(this, QuestionFactoryViewModelFactory(context!!, listener))
                .get(QuestionFactoryViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        initBinding(inflater, R.layout.question_factory_dialog)
        binding!!.imgIcon.setImageURI(ImageRepository.getInstance().getMediaUri(63))
        binding!!.setPresenter(viewModel)
        setupWindowStyle()
        return binding!!.root
    }

}
