/*
 * Runs one quiz question inside a dialog: it shows the question's image and title, reveals four
 * answer options, runs a countdown bar and colours the chosen answer. Control comes from the view
 * model's events, which are observed in onCreate. nextEvent starts the intro, answer and timer
 * chain. answerEvent colours an option, resultEvent cancels the timer animation, and finishEvent
 * runs the reveal and hide sequence before loading the next question. Each step returns a delayed
 * Single that is observed on the main thread, and the next step is started from its onSuccess. The
 * binding, the view model and the stored handler are shared by every step.
 */
package com.velnezo.dialog.quizquestion

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestOptions
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.sydeno.velnezo.models.Questions
import com.sydeno.velnezo.models.SetAnswer
import com.sydeno.velnezo.utils.observers.SuccessSingleObserver
import com.sydeno.velnezo.zebelkhanhelpers.FileUrls
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider
import com.velnezo.customview.binding.adapter.ViewBindings
import com.velnezo.customview.progressbar.animated.AnimatedProgressBar2
import com.velnezo.dialog.R
import com.velnezo.dialog.base.BaseDialogFragment
import com.velnezo.dialog.binding.QuestionBaseBinding

import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

class VerifyQuestionDialog : BaseDialogFragment<QuizQuestionViewModel, QuestionBaseBinding>() {
    /**
     * Holds the running countdown animation so that the resultEvent observer can cancel it. It
     * stays null until the first timer starts.
     */
    private var timerAnimation: AnimatedProgressBar2? = null

    /**
     * Uses a stored Handler for delays and timer control.
     */
    private val handler = Handler()


    /**
     * Runs the three phases in a fixed order: the intro takes about 2000 ms, the options take
     * about 1500 ms, and only then does the timer start, so the countdown never runs while the
     * options are still animating in.
     */
    private fun startQuestion() {
        playIntro()
            .subscribe(object : SuccessSingleObserver<Boolean> {
                override fun onSuccess(success: Boolean) {
                    showAnswers()
                        .subscribe(object : SuccessSingleObserver<Boolean> {
                            override fun onSuccess(success: Boolean) {
                                beginTimer()
                            }
                        })
                }
            })
    }

    private fun playIntro(): Single<Boolean> {
        YoYo.with(Techniques.ZoomIn)
            .duration(1000)
            .playOn(binding.avatarImage)
        YoYo.with(Techniques.SlideInDown)
            .duration(1000)
            .playOn(binding.timerProgress)
        applyRecursively(binding.optionsHolderOne)
        applyRecursively(binding.linearOne)
        binding.avatarImage.visibility = View.VISIBLE
        binding.answerText5.visibility = View.VISIBLE
        binding.timerProgress.visibility = View.VISIBLE
        // If currentQuestion is null, the safe call leaves the title empty, but the !! on the next
        // line then throws.
        val question = viewModel.currentQuestion.value
        binding.answerText5.text = question?.Title
        loadImage(question!!)
        // delay runs on RxJava's computation scheduler, so observeOn moves the result back to the
        // main thread before the next step touches views.
        return Single.just(true).delay(2000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
    }

    private fun showAnswers(): Single<Boolean> {
        // Answers are enabled before the option texts are filled in and before the staggered
        // zoom-in finishes.
        viewModel.canAnswer.value = true
        // The question needs at least four answers, and answers[0] to answers[3] map in order to
        // the four option views. With fewer answers this throws IndexOutOfBoundsException.
        binding.linearSix.text = viewModel.currentQuestion.value!!.answers[0].title
        binding.linearSeven.text = viewModel.currentQuestion.value!!.answers[1].title
        binding.answerText1Shoot.text = viewModel.currentQuestion.value!!.answers[2].title
        binding.answerText2Shoot.text = viewModel.currentQuestion.value!!.answers[3].title
        showOptionsStaggered()
        return Single.just(true).delay(1500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
    }

    private fun beginTimer() {
        binding.timerText.visibility = View.VISIBLE
        var temp = context
        if (temp != null) {
            binding.timerProgress.progressDrawable = ContextCompat.getDrawable(temp, R.drawable.progress_blue)
        }
        // The same totalCount sets both the bar animation length and the half-time colour switch.
        // For example, a totalCount of 10000 turns the bar red after 5000 ms.
        startTimerAnimation(viewModel.totalCount)
        handler.postDelayed(object : Runnable {
            override fun run() {
                val temp = context
                if (temp !== null) {
                    binding.timerProgress.progressDrawable =
                        ContextCompat.getDrawable(temp, R.drawable.progress_red)
                }
            }
        }, (viewModel.totalCount / 2).toLong())
        // The view model's timeout is scheduled only after the bar animation has started.
        viewModel.scheduleTimeout()
    }

    /**
     * The same ticket goes into the file URL and into a "ticket" request header.
     */
    private fun buildImageRequest(context: Context, questions: Questions): GlideUrl {
        val token = SettingProvider.getFullTicket(context)
        val url = FileUrls.getQuestionFileUrl(
            token,
            questions.Id.toLong()
        )
        return GlideUrl(
            url, LazyHeaders.Builder()
                .addHeader("ticket", token)
                .build()
        )
    }

    private fun hideOptionViews() {
        ViewBindings.setZoomVisible(binding.frameOne, false)
        ViewBindings.setZoomVisible(binding.frameTwo, false)
        ViewBindings.setZoomVisible(binding.frameThree, false)
        ViewBindings.setZoomVisible(binding.frameFour, false)
    }

    /**
     * This resolves after 500 ms, while the 1000 ms zoom-out and slide-out animations may still be
     * running.
     */
    private fun playHideAnimation(): Single<Boolean> {
        hideOptionViews()
        YoYo.with(Techniques.ZoomOut)
            .duration(1000)
            .playOn(binding.avatarImage)
        YoYo.with(Techniques.SlideOutUp)
            .duration(1000)
            .playOn(binding.timerProgress)
        binding.answerText5.visibility = View.INVISIBLE
        return Single.just(true).delay(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
    }

    private fun loadImage(questions: Questions) {
        // DiskCacheStrategy.ALL caches both the original download and the resized result.
        Glide.with(binding.avatarImage.context).load(buildImageRequest(binding.avatarImage.context, questions))
            .apply(
                RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
            ).into(binding.avatarImage)
    }

    /**
     * Restores all four options to a white background without arrows and hides the timer text, so
     * the next question starts with no leftover colours.
     */
    private fun resetAnswerViews() {
        binding.linearSix.setBackgroundResource(R.drawable.corner_white)
        binding.linearSix.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        binding.linearSeven.setBackgroundResource(R.drawable.corner_white)
        binding.linearSeven.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        binding.answerText1Shoot.setBackgroundResource(R.drawable.corner_white)
        binding.answerText1Shoot.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        binding.answerText2Shoot.setBackgroundResource(R.drawable.corner_white)
        binding.answerText2Shoot.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        binding.timerText.visibility = View.INVISIBLE
    }

    private fun applyRecursively(view: View) {
        if (view is ViewGroup) {
            val count = view.childCount
            for (i in 0 until count) {
                applyRecursively(view.getChildAt(i))
            }
        }
    }

    private fun showAnswerResult(answer: SetAnswer) {
        // Position 0 means no option is marked. Positions 1 to 3 pick a specific view, and any
        // other value, including 4, falls to answerText2Shoot.
        if (answer.answerPosition == 0) return
        val answerPosition = answer.answerPosition
        val view = when (answerPosition) {
            1 -> binding.linearSix
            2 -> binding.linearSeven
            3 -> binding.answerText1Shoot
            else -> binding.answerText2Shoot
        }
        if (answer.isCorrect) {
            view.setBackgroundResource(R.drawable.corner_green)
        } else {
            view.setBackgroundResource(R.drawable.corner_red)
        }
        // The arrow is drawn at the left of the option and is cleared again only by
        // resetAnswerViews.
        if (answer.isShowArrows) {
            view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrow_right1, 0, 0, 0)
        }
    }

    private fun startTimerAnimation(duration: Int) {
        // The animation runs on timerProgress with the values 100000 and 0. With a linear
        // interpolator the bar moves evenly over duration milliseconds.
        timerAnimation = AnimatedProgressBar2(
            binding.timerProgress, 100000f, 0f
        )
        timerAnimation!!.interpolator = LinearInterpolator()
        timerAnimation!!.duration = duration.toLong()
        binding.timerProgress.visibility = View.VISIBLE
        binding.timerProgress.startAnimation(timerAnimation)
    }

    /**
     * The first frame shows at once and each of the others follows 300 ms later. frameTwo appears
     * at 300 ms, frameThree at 600 ms and frameFour at 900 ms.
     */
    private fun showOptionsStaggered() {
        ViewBindings.setZoomVisible(binding.frameOne, true)
        val delay = 300L
        var totalDelay = delay
        Handler().postDelayed(object : Runnable {
            override fun run() {
                ViewBindings.setZoomVisible(binding.frameTwo, true)
            }
        }, totalDelay).also { totalDelay += delay }
        Handler().postDelayed(object : Runnable {
            override fun run() {
                ViewBindings.setZoomVisible(binding.frameThree, true)
            }
        }, totalDelay).also { totalDelay += delay }
        Handler().postDelayed(object : Runnable {
            override fun run() {
                ViewBindings.setZoomVisible(binding.frameFour, true)
            }
        }, totalDelay).also { totalDelay += delay }
    }

    /**
     * The handler waits 1000 ms, asks the view model to highlight the correct answer, and then
     * waits 2000 ms more before it emits. That is about 3 s in total before hiding starts.
     */
    private fun waitThenHideTimer(): Single<Boolean> {
        return Single.create(object : SingleOnSubscribe<Boolean> {
            override fun subscribe(emitter: SingleEmitter<Boolean>) {
                handler.postDelayed(object : Runnable {
                    override fun run() {
                        viewModel.highlightCorrectAnswer()
                        handler.postDelayed(object : Runnable {
                            override fun run() {
                                emitter.onSuccess(true)
                            }
                        }, 2000)
                    }
                }, 1000)
            }
        }).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The order matters. The answer is revealed first, then the views are hidden, and
     * resetAnswerViews runs before loadQuestion so the next question does not inherit this
     * question's colours.
     */
    private fun runAnswerSequence() {
        waitThenHideTimer()
            .subscribe(object : SuccessSingleObserver<Boolean> {
                override fun onSuccess(success: Boolean) {
                    playHideAnimation()
                        .subscribe(object : SuccessSingleObserver<Boolean> {
                            override fun onSuccess(success: Boolean) {
                                resetAnswerViews()
                                viewModel.loadQuestion()
                            }
                        })
                }
            })
    }

    /*
     * Lifecycle
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If arguments exist but a key is missing, getInt returns 0, not 10. The defaults of 10
        // and 0 and the empty list apply only when arguments is null.
        val timeout = arguments?.getInt("question_timeout") ?: 10
        val index = arguments?.getInt("question_index") ?: 0
        val questions = if (arguments != null) requireArguments().getParcelableArrayList<Questions>("questions_list") ?: ArrayList() else ArrayList()
        // The view model has to exist here, because onCreateView binds it into the layout.
        viewModel = ViewModelProviders.of(this, ViewModelFactory(questions, timeout, index))
            .get(QuizQuestionViewModel::class.java)
        // The fragment is the lifecycle owner, so these callbacks stop when it is destroyed and
        // are not re-added when only the view is recreated.
        viewModel.nextEvent.observe(this@VerifyQuestionDialog, object : Observer<Void?> {
            override fun onChanged(v: Void?) {
                startQuestion()
            }
        })
        viewModel.resultEvent.observe(this@VerifyQuestionDialog, object : Observer<Boolean?> {
            override fun onChanged(aBoolean: Boolean?) {
                if (timerAnimation != null) {
                    timerAnimation!!.cancel()
                }
            }
        })
        viewModel.finishEvent.observe(this@VerifyQuestionDialog, object : Observer<Void?> {
            override fun onChanged(v : Void?) {
                runAnswerSequence()
            }
        })
        viewModel.answerEvent.observe(this@VerifyQuestionDialog, object : Observer<SetAnswer> {
            override fun onChanged(answer: SetAnswer) {
                showAnswerResult(answer)
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding has to be inflated before the view model is attached to it and the window is
        // styled.
        initBinding(inflater, R.layout.verify_question_dialog_new)
        binding.setViewModel(viewModel)
        setupWindowStyle()
        return binding.root
    }


    companion object {
        /**
         * These bundle keys must match the keys that onCreate reads.
         */
        fun newInstance(timeout: Int, questionList: ArrayList<Questions>, index: Int): VerifyQuestionDialog {
            val dialog = VerifyQuestionDialog()
            val bundle = Bundle()
            bundle.putInt("question_timeout", timeout)
            bundle.putParcelableArrayList("questions_list", questionList)
            bundle.putInt("question_index", index)
            dialog.arguments = bundle
            return dialog
        }
    }
}
