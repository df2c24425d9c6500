/*
 * Lists questions in a RecyclerView with swipe-to-refresh and a filter spinner, all driven by a
 * QuestionsViewModel built through VerifyQuestionViewModelFactory. onCreate creates the view model
 * and subscribes to its signals before onCreateView binds the layout to it. Scrolling near the end
 * of the list requests the next page. A refresh gesture asks for a reload, and reloadSignal then
 * stops the refresh indicator. answerSignal carries a question id, which opens
 * VerifyQuestionDialog at that question's index in the list.
 */
package com.sydeno.velnezo.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListPopupWindow
import android.widget.Spinner
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.sydeno.velnezo.R
import com.sydeno.velnezo.binding.QuestionsBinding
import com.sydeno.velnezo.viewmodelfactories.VerifyQuestionViewModelFactory
import com.sydeno.velnezo.databinding.viewmodels.QuestionsViewModel
import com.sydeno.velnezo.helper.GameConfigHelper
import com.sydeno.velnezo.models.Questions
import com.sydeno.velnezo.utils.ViewUtils
import com.velnezo.dialog.quizquestion.VerifyQuestionDialog

class QuestionsFragment : BaseFragment<QuestionsBinding, QuestionsViewModel>() {

    /**
     * Uses reflection to read the Spinner's private mPopup field as a ListPopupWindow and sets its
     * dropdown height to 320 dp converted to pixels. If the field is missing, inaccessible or of
     * another type, the error is printed and the popup keeps its default height.
     */
    private fun setPopupHeight(spinner: Spinner) {
        try {
            val f = Spinner::class.java.getDeclaredField("mPopup")
            f.isAccessible = true
            val pow = f.get(spinner) as ListPopupWindow
            pow.height = ViewUtils.dpToPx(activity, 320)
        } catch (e: NoClassDefFoundError) {
            e.printStackTrace()
        } catch (e: ClassCastException) {
            e.printStackTrace()
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {

            e.printStackTrace()
        }

    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.questionsRv.layoutManager = layoutManager

        binding.questionsRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Load the next page once the visible window gets within 20 items of the end
                val totalItems = layoutManager.findFirstVisibleItemPosition() + layoutManager.childCount
                // Suppose the first visible position is 70, 10 children are on screen and there
                // are 100 items: totalItems is 80, and 80 >= 100 - 20, so the next page is
                // requested. The check runs on every onScrolled callback while the condition
                // holds, including upward scrolls.
                if (totalItems >= layoutManager.itemCount - 20) {
                    viewModel.loadNextQuestions()
                }
            }
        })
    }

    private fun showQuestionDialog(id: Int) {
        // position is the index of the first question whose Id matches, or -1 when none does. It
        // indexes the same list that is passed to the dialog.
        val position = viewModel.questionsController.getQuestions()
                .indexOfFirst { it.Id == id }
        val config = GameConfigHelper.getInstance().config
        // Falls back to 10 when the game config or its defaultConfig is null.
        var timeOut = 10
        if (config != null && config.defaultConfig != null) {
            timeOut = config.defaultConfig.questionTimeout
        }
        // The dialog gets the controller's whole question list, cast to ArrayList, plus the start
        // position.
        val d = VerifyQuestionDialog.newInstance(timeOut, viewModel.questionsController.getQuestions() as ArrayList<Questions>, position)
        d.showBaseDialog(fragmentManager!!)

    }

    override fun bindObservers() {
        super.bindObservers()
        viewModel.answerSignal.observe(this, Observer { showQuestionDialog(it) })
        // Turns off the swipe-refresh indicator that the refresh gesture started once the view
        // model signals that the reload is done.
        viewModel.reloadSignal.observe(this, Observer { binding?.swipeRefresh?.isRefreshing = false })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory receives the context so it can build the view model; this must run before
        // bindObservers, which needs viewModel.
        viewModel = ViewModelProviders
                .of(this, VerifyQuestionViewModelFactory(requireContext()))
                .get(QuestionsViewModel::class.java)
        bindObservers()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<QuestionsBinding>(inflater, R.layout.fragment_verify_question, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // Spinner selections go straight to the view model's listener.
        binding.spinner.onItemSelectedListener = viewModel.itemSelectedListener
        binding.swipeRefresh.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light)

        binding.swipeRefresh.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                viewModel.reloadQuestions()
            }
        })
        // Runs after inflation, because the spinner must exist before its popup can be resized.
        setPopupHeight(binding.spinner)
        setupRecyclerView()
        return binding.root
    }

}
