package com.sydeno.velnezo.fragments

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.sydeno.velnezo.R
import com.sydeno.velnezo.binding.MainLayoutBinding
import com.sydeno.velnezo.databinding.viewmodels.GameFragmentViewModel
import com.sydeno.velnezo.helper.QuestionImageLoader
import com.sydeno.velnezo.helper.walkthrough.SpotlightHelper
import com.sydeno.velnezo.models.ChallengeResult
import com.sydeno.velnezo.models.QuestionsResult
import com.sydeno.velnezo.models.SetAnswer
import com.sydeno.velnezo.utils.ToastHelper
import com.sydeno.velnezo.utils.observers.SuccessSingleObserver
import com.sydeno.velnezo.viewmodelfactories.GameViewModelFactory
import com.sydeno.velnezo.zebelkhanhelpers.BooleanListHolder
import com.velnezo.customview.binding.adapter.ViewBindings
import com.velnezo.dialog.util.WarningDialog

/**
 * The question screen of an online game or a quiz round (tag "GameFragment"): shows each question
 * with its answers and timer, the opponent's answers, the helps and the chat strip, and hands the
 * round back to the host at its end (the view model calls showCategory / finishGame / showWinner).
 */
class GameFragment : BaseFragment<MainLayoutBinding, GameFragmentViewModel>() {

    private var drawables: Array<Drawable>? = null

    private var questionTimer: CountDownTimer? = null
    private var questionStart = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val questionsResult: QuestionsResult = arguments!!.getParcelable("questions_result")!!
        val challengeResult: ChallengeResult = arguments!!.getParcelable("challenge_result")!!
        viewModel = ViewModelProviders.of(this, GameViewModelFactory(requireContext(), hostActivity,
                questionsResult, challengeResult, drawables?.toList() ?: listOf()))
                .get(GameFragmentViewModel::class.java)

        (arguments?.getSerializable("my_answers") as? BooleanListHolder)?.answers?.let { viewModel.myAnswers.value = ArrayList<Boolean?>(it) }
        (arguments?.getSerializable("opp_answers") as? BooleanListHolder)?.answers?.let { viewModel.opAnswers.value = ArrayList<Boolean?>(it) }

        bindObservers()
    }

    override fun bindObservers() {
        super.bindObservers()
        with(viewModel) {
            indexEvent.observe(this@GameFragment, Observer { showQuestion() })
            setAnswerEvent.observe(this@GameFragment, Observer { showAnswer(it) })
            feedbackEvent.observe(this@GameFragment, Observer { questionTimer?.cancel() })
            answerEvent.observe(this@GameFragment, Observer { endQuestion() })
            helpEvent.observe(this@GameFragment, Observer { dispatchHelp(it) })
            soundEvent.observe(this@GameFragment, Observer { seekMusic(it) })
            errorEvent.observe(this@GameFragment, Observer {
                WarningDialog.createWithText(requireActivity(), getString(it.first), getString(it.second))
            })
            selectEvent.observe(this@GameFragment, Observer { sendChallengeAnswer(it) })
            finishEvent.observe(this@GameFragment, Observer { hostActivity.showMainFragment(false) })
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        inflateBinding(inflater, R.layout.fragment_game_view_model)
        binding.listC.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)

        onSetup()

        return binding.root
    }

    override fun onSetup() {
        ToastHelper.getInstance().register("GameFragment") { viewModel.onGameMessage(it) }
        viewModel.loadNextQuestion()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ToastHelper.getInstance().unregister("GameFragment")
        questionTimer?.cancel()
        uiHandler.removeCallbacksAndMessages(null)
        viewModel.clearAllCallbacks()
    }

    override fun dismissBottomBar() {
        confirmCancel(!hostActivity.gameData.isTourGame).subscribe(object : SuccessSingleObserver<Boolean> {
            override fun onSuccess(t: Boolean) {
                leaveGame()
            }
        })
    }

    private fun leaveGame() {
        questionTimer?.cancel()
        viewModel.clearAllCallbacks()
        if (!hostActivity.gameData.isTourGame) {
            hostActivity.applyScoreChange(hostActivity.gameState, 2)
        }

        if (hostActivity.gameData.isTourGame) {
            SpotlightHelper.getInstance().finishSpotlight()
            hostActivity.showMainFragment(false)
        } else if (hostActivity.gameData.isQuizGame) {
            hostActivity.showMainFragment(false)
        } else {
            hostActivity.finishGame(-17, false)
        }
    }

    // Shows the current question and its answers, then starts its time
    private fun showQuestion() {
        val question = viewModel.currentQuestion
        hideAnswerImages()
        setPercentHelpWeights(false)
        viewModel.timeoutVisible.value = false
        viewModel.ownerAnswerEnabled.value = true
        viewModel.updateHelpButtons(0, false)
        viewModel.sendQuizSignal()

        binding.textA1.text = question.title
        val answerTexts = arrayOf(binding.textR0, binding.textS0, binding.textT0, binding.textU0)
        for (i in answerTexts.indices) {
            answerTexts[i].text = question.answers[i].title
            ViewBindings.setZoomVisible(answerTexts[i], true)
        }
        loadQuestionImage(drawables?.getOrNull(viewModel.currentIndex))

        startTimer(viewModel.timeLimit)
        viewModel.startTimeout()
        viewModel.scheduleBotAnswer()
    }

    private fun loadQuestionImage(image: Drawable?) {
        val builder = if (image != null) Glide.with(binding.imageR0.context).load(image)
        else Glide.with(binding.imageR0.context)
                .load(QuestionImageLoader.createGlideRequest(binding.imageR0.context, viewModel.currentQuestion))
        builder.apply(QuestionImageLoader.createRequestOptions()).into(binding.imageR0)
    }

    private fun startTimer(duration: Int) {
        questionTimer?.cancel()
        questionStart = System.currentTimeMillis()
        binding.progressL0.max = duration
        questionTimer = object : CountDownTimer(duration.toLong(), 100L) {
            override fun onTick(millisUntilFinished: Long) {
                binding.progressL0.progress = millisUntilFinished.toInt()
                binding.textB1.text = ((millisUntilFinished + 999) / 1000).toString()
            }

            override fun onFinish() {
                binding.progressL0.progress = 0
                binding.textB1.text = "0"
            }
        }.start()
    }

    // Both answers are in: show the right one, then go on to the next question
    private fun endQuestion() {
        questionTimer?.cancel()
        viewModel.showCorrectPosition()
        uiHandler.postDelayed({
            if (isAdded) {
                viewModel.loadNextQuestion()
            }
        }, 2000)
    }

    // Help kinds: 1 = second chance, 2 = remove two wrong answers, 3 = answer percentages, 4 = double time
    private fun dispatchHelp(kind: Int) {
        when (kind) {
            1 -> viewModel.setSkipIncorrect(true)
            2 -> showHintSkulls()
            3 -> setPercentHelpWeights(true)
            4 -> {
                val left = viewModel.timeLimit - (System.currentTimeMillis() - questionStart).toInt()
                startTimer(left + viewModel.timeLimit)
                viewModel.startTimeout(left + viewModel.timeLimit)
            }
        }
    }

    private fun showHintSkulls() {
        val correctPosition = viewModel.currentQuestion.correctAnswerPosition
        val skulls = arrayOf(binding.imageN0, binding.imageO0, binding.imageP0, binding.imageQ0)
        Handler().postDelayed({
            if (correctPosition == 1 || correctPosition == 4) {
                skulls[1].visibility = View.VISIBLE
                skulls[2].visibility = View.VISIBLE
            } else {
                skulls[0].visibility = View.VISIBLE
                skulls[3].visibility = View.VISIBLE
            }
        }, 300)
    }

    private fun setPercentHelpWeights(enabled: Boolean) {
        val answers = viewModel.currentQuestion.answers
        var total = 0
        for (answer in answers) {
            total += answer.count
        }
        val frames = arrayOf(binding.frameP, binding.frameQ, binding.frameR, binding.frameS)
        for (i in frames.indices) {
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            params.weight = if (enabled && total > 0) (answers[i].count * 100 / total).toFloat() else 0f
            frames[i].layoutParams = params
        }
    }

    private fun hideAnswerImages() {
        arrayOf(binding.imageB0, binding.imageC0, binding.imageD0, binding.imageE0,
                binding.imageF0, binding.imageG0, binding.imageH0, binding.imageI0,
                binding.imageJ0, binding.imageK0, binding.imageL0, binding.imageM0,
                binding.imageN0, binding.imageO0, binding.imageP0, binding.imageQ0)
                .forEach { it.visibility = View.GONE }
    }

    // Marks an answer as right or wrong, with the owner's arrow on the left and the opponent's on the right
    private fun showAnswer(setAnswer: SetAnswer) {
        if (setAnswer.answerPosition == 0) {
            return
        }
        val index = setAnswer.answerPosition - 1
        val markIcon: ImageView = arrayOf(binding.imageB0, binding.imageC0, binding.imageD0, binding.imageE0)[index]
        val arrowIcon: ImageView = if (setAnswer.isOwner)
            arrayOf(binding.imageF0, binding.imageG0, binding.imageH0, binding.imageI0)[index]
        else
            arrayOf(binding.imageJ0, binding.imageK0, binding.imageL0, binding.imageM0)[index]

        if (setAnswer.isCorrect) {
            ViewBindings.loadImageById(markIcon, 139)
            arrowIcon.setImageResource(R.drawable.arrow_up)
        } else {
            ViewBindings.loadImageById(markIcon, 140)
            arrowIcon.setImageResource(R.drawable.arrow_down)
        }
        markIcon.visibility = View.VISIBLE
        if (setAnswer.isShowArrows) {
            arrowIcon.visibility = View.VISIBLE
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(challengeResult: ChallengeResult, questionsResult: QuestionsResult, drawables: Array<Drawable>?,
                        myAnswers: ArrayList<Boolean>?, oppAnswers: ArrayList<Boolean>?): GameFragment {
            val fragment = GameFragment()
            fragment.arguments = Bundle().apply {
                putParcelable("challenge_result", challengeResult)
                putParcelable("questions_result", questionsResult)
                putSerializable("my_answers", BooleanListHolder(myAnswers))
                putSerializable("opp_answers", BooleanListHolder(oppAnswers))
            }
            fragment.drawables = drawables
            return fragment
        }

        // The end of a fire-and-forget report (RecyclerListFragment's signature check): nothing to do
        @JvmStatic
        fun completeEmitter(data: Any?) {
        }
    }
}
