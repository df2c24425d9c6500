/*
 * Runs one quiz round on screen: it shows each question with its image and four answers, runs a
 * countdown and progress bar for each question, marks chosen answers, and plays the help effects
 * and the revive dialog. The view model decides the game, and onCreate subscribes to its LiveData
 * events, each of which calls one private handler here. A question enters through
 * questionIndexEvent, whose chain of delayed Singles shows the text, image and answers before
 * startTimer runs. It leaves through nextQuestionEvent, which animates it out and asks the view
 * model for the next one. The timer, its tick count and the pulse animator live in the companion
 * object, so every instance shares them and onDestroyView cancels them.
 */
package com.sydeno.velnezo.fragments

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.sydeno.velnezo.R
import com.sydeno.velnezo.activity.MainInterActionListener
import com.sydeno.velnezo.binding.MainScreenBinding
import com.sydeno.velnezo.viewmodelfactories.RecordGameViewModelFactory
import com.sydeno.velnezo.databinding.viewmodels.QuestionViewModel
import com.sydeno.velnezo.helper.QuestionImageLoader
import com.sydeno.velnezo.models.Category
import com.sydeno.velnezo.models.Questions
import com.sydeno.velnezo.models.RecordResult
import com.sydeno.velnezo.models.SetAnswer
import com.sydeno.velnezo.utils.observers.SuccessSingleObserver
import com.velnezo.customview.binding.adapter.ViewBindings.loadImageById
import com.velnezo.customview.binding.adapter.ViewBindings.setZoomVisible
import com.velnezo.customview.explosion.ExplosionField
import com.velnezo.customview.progressbar.animated.AnimatedProgressBar2
import com.velnezo.dialog.save.SaveDialog
import com.velnezo.dialog.save.SaveDialogListener
import com.velnezo.dialog.util.WarningDialog
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * Needs the view model built in onCreate before onCreateView runs, since onCreateView binds it and
 * onSetup calls it.
 */
class QuizFragment : BaseFragment<MainScreenBinding, QuestionViewModel>() {

    /**
     * Preloaded question images, indexed by viewModel.questionPosition. They are set only by
     * newInstance and not stored in the arguments, so an instance made any other way has null here
     * and loadQuizImage falls back to fetching each image.
     */
    private var drawables: ArrayList<Drawable>? = null

    /**
     * Attached to the activity window in onSetup.
     */
    private lateinit var explosionField: ExplosionField

    /**
     * Bar animation for the current question. applyTimeHelp reads its interpolatedTime, so it must
     * be non-null there, which holds once startTimerWithDuration has run.
     */
    private var progressAnimation: AnimatedProgressBar2? = null

    /**
     * Observer of isEnabledAnswer. A false value, meaning answers are locked, repaints the bar
     * white and stops the countdown through resetTimer; true leaves the running timer alone.
     */
    private fun resetTimerBar(isSpecial: Boolean) {
        if (isSpecial) return

        val bar = binding.pbMyTimer
        val context = requireActivity()
        bar.progressDrawable = ContextCompat.getDrawable(
            context,
            R.drawable.progress_background_white
        )

        resetTimer()
    }

    /**
     * Puts the timer display back to the full seconds of a question and stops what a running
     * question started: the countdown, the yellow warning state, the pulsing panel and any pending
     * halfway callback.
     */
    private fun resetTimer() {
        binding.tvTimer.text =
            (viewModel.recordResult.timePerQuestion / 1000).toString()

        binding.deleteIcon.setImageResource(R.drawable.avoid_white)

        binding.cnsUseHelp.visibility = View.INVISIBLE

        quizTimer?.cancel()

        pulseView(binding.rewardPanel, 1f)

        // Drops the halfway warning posted by startTimer, so it cannot fire into the next
        // question.
        postHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Passing end 100000 resets elapsedSeconds, and a zero duration makes the countdown finish at
     * once, so the text ends at 0 (0 / 1000).
     */
    private fun restartTimer() {
        progressAnimation?.cancel()
        startTimerWithDuration(0, 100000)
    }

    /**
     * Starts the clock for a question once its answers are on screen. It resets the look, starts
     * the bar and countdown with the full question time, schedules the halfway warning and tells
     * the view model to start its own timer.
     */
    private fun startTimer() {
        val context = requireActivity()
        binding.pbMyTimer.progressDrawable = ContextCompat.getDrawable(
            context,
            R.drawable.progress_background_white
        )

        binding.pbRivalTimer.progressDrawable = ContextCompat.getDrawable(
            context,
            R.drawable.progress_rival_score
        )

        resetTimer()

        startTimerWithDuration(viewModel.recordResult.timePerQuestion, 100000)

        // Halfway through the question time the timer switches to its warning look
        postHandler.postDelayed(
            {
                // Runs only while answers are still enabled, so after an answer or a reset the
                // warning is skipped. The value must be non-null here.
                if (viewModel.isEnabledAnswer.value!!) {
                    seekMusic(239)

                    val context1 = requireActivity()
                    binding.pbMyTimer.progressDrawable =
                        ContextCompat.getDrawable(
                            context1,
                            R.drawable.progress_background_yellow
                        )

                    binding.deleteIcon.setImageResource(R.drawable.avoid_yellow)

                    binding.cnsUseHelp.visibility = View.VISIBLE

                    pulseView(binding.rewardPanel, 1.5f)

                    viewModel.answerStatus.value = 103
                }
            },
            (viewModel.recordResult.timePerQuestion / 2).toLong()
        )

        viewModel.startTimer()
    }

    /**
     * Starts the bar and countdown for what remains of duration ms, given the elapsedSeconds ticks
     * already spent. End 100000 marks a fresh start and zeroes the tick count; any other end keeps
     * it, which is how applyTimeHelp continues the same question. Example: duration 20000 and 4
     * ticks give a 16000 ms run.
     */
    private fun startTimerWithDuration(duration: Int, end: Int) {
        if (end == 100000) {
            elapsedSeconds = 0
        }
        progressAnimation = AnimatedProgressBar2(binding.pbMyTimer, end.toFloat(), 0f)
        progressAnimation?.interpolator = LinearInterpolator()
        progressAnimation?.duration = (duration - elapsedSeconds * 1000).toLong()

        quizTimer?.cancel()
        // Ticks every second, and CountDownTimer also ticks once at the start. So with duration
        // 10000 and no ticks spent, the text reads 10, 9, 8 and so on while elapsedSeconds counts
        // up.
        quizTimer = object : CountDownTimer((duration - elapsedSeconds * 1000).toLong(), 1_000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvTimer.text = (duration / 1_000 - elapsedSeconds).toString()
                elapsedSeconds++
            }

            override fun onFinish() {
                // On finish the text shows the full duration in seconds again, not 0.
                binding.tvTimer.text = (duration / 1_000).toString()
            }
        }

        quizTimer?.start()

        // The bar animation starts with the countdown, so both run for the same remaining time.
        binding.pbMyTimer.startAnimation(progressAnimation)
    }

    /**
     * Scales view toward scaleValue from its current scale after a 300 ms delay. At 1f it runs
     * once, returning the view to normal size. Any other value pulses back and forth without end
     * until the next call cancels the shared pulseAnimator.
     */
    private fun pulseView(view: View, scaleValue: Float) {
        pulseAnimator?.cancel()

        val scaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, scaleValue)
        val scaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, scaleValue)

        val animator = ObjectAnimator.ofPropertyValuesHolder(view, scaleX, scaleY)

        animator.repeatCount = if (scaleValue == 1f) 0 else -1

        if (scaleValue != 1f) {
            animator.repeatMode = ValueAnimator.REVERSE
        }

        animator.duration = 700

        animator.startDelay = 300

        pulseAnimator = AnimatorSet()
        pulseAnimator?.playTogether(animator)

        pulseAnimator?.start()
    }

    /**
     * Sets the delay before the exit animation. A wrong answer goes on at once. A right one waits
     * 1 s, has the view model mark the correct answer, then holds it 2 s more, 3 s in all.
     */
    private fun buildExitSingle(isRightAnswered: Boolean): Single<Boolean> {
        if (!isRightAnswered) {
            return Single.just(true)
        }

        return Single.create<Boolean> { emitter ->
            uiHandler.postDelayed({

                viewModel.correctAnswerPosition()

                uiHandler.postDelayed(
                    { emitter.onSuccess(true) },
                    2_000
                )

            }, 1_000)
        }
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Handler for questionIndexEvent. Steps run strictly in order, each waiting on the previous
     * Single: record the step (1.5 s), show the question (0.2 s), show the answers (1.5 s). Only
     * then does the timer start, about 3.2 s after the event.
     */
    private fun submitAnswer(answerPosition: Int) {
        recordAnswer(answerPosition)
            .subscribe(object : SuccessSingleObserver<Boolean> {
                override fun onSuccess(t: Boolean) {
                    showQuestion()
                        .subscribe(object : SuccessSingleObserver<Boolean> {
                            override fun onSuccess(t: Boolean) {
                                showAnswerTexts()
                                    .subscribe(object : SuccessSingleObserver<Boolean> {
                                        override fun onSuccess(t: Boolean) {
                                            startTimer()
                                        }
                                    })
                            }
                        })
                }
            })
    }

    /**
     * Handler for nextQuestionEvent. After the exit delay and the 500 ms hide animation, it clears
     * the answer markers and asks the view model for the next question.
     */
    private fun playExitAndAdvance(isRightAnswered: Boolean) {
        buildExitSingle(isRightAnswered)
            .subscribe(object : SuccessSingleObserver<Boolean> {
                override fun onSuccess(isAnswered: Boolean) {
                    playHideAnimation().subscribe(object : SuccessSingleObserver<Boolean> {
                        override fun onSuccess(t: Boolean) {
                            hideAnswerImages()

                            viewModel.nextQuestion()
                        }
                    })
                }
            })
    }

    /**
     * Fades in the image, resets the hint buttons, sets the question title, zooms the text in
     * after 300 ms and loads the image. The returned Single emits after 200 ms on the main thread.
     */
    private fun showQuestion(): Single<Boolean> {
        YoYo.with(Techniques.FadeIn)
            .duration(1000)
            .playOn(binding.imgQuiz)

        viewModel.updateHintButtons(0, false)

        binding.tvQuiz.text = viewModel.currentQuestion.Title

        Handler().postDelayed(
            {
                setZoomVisible(binding.tvQuiz, true)
            },
            300
        )

        // A null drawables list gives a null image, which makes loadQuizImage fetch the image
        // instead. When the list is set, questionPosition must be within its bounds.
        loadQuizImage(
            drawables?.get(viewModel.questionPosition),
            viewModel.currentQuestion
        )

        return Single
            .create<Boolean> { emitter ->
                uiHandler.postDelayed(
                    { emitter.onSuccess(true) },
                    200
                )
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Hint that puts skulls on two answers that are not correct. correctPosition ends as the
     * 1-based index of the last correct answer; with none it stays 0 and nothing is shown.
     * Example: a correct answer at index 0 gives 1, so skulls 2 and 3 appear; index 2 gives 3, so
     * skulls 1 and 4 appear.
     */
    private fun showHintSkulls() {
        val answers = viewModel.currentQuestion.answers

        var correctPosition = 0
        for (i in answers.indices) {
            val isCorrect = answers[i].correct
            if (isCorrect) {
                correctPosition = i + 1
            }
        }

        if (correctPosition == 1 || correctPosition == 4) {
            Handler().postDelayed(
                {
                    binding.imgAnswerSkull2.visibility = View.VISIBLE
                    binding.imgAnswerSkull3.visibility = View.VISIBLE
                },
                300
            )
        } else if (correctPosition == 2 || correctPosition == 3) {
            Handler().postDelayed(
                {
                    binding.imgAnswerSkull1.visibility = View.VISIBLE
                    binding.imgAnswerSkull4.visibility = View.VISIBLE
                },
                300
            )
        }
    }

    /**
     * Sizes the four percent bars by each answer's share of the counts, or sets all weights to 0
     * when disabled. Needs at least four answers.
     */
    private fun setPercentHelpWeights(enabled: Boolean) {
        if (enabled) {
            val leftParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

            val rightParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

            val topParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

            val bottomParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

            val answers = viewModel.currentQuestion.answers

            var total = 0
            for (answer in answers) {
                total += answer.count
            }
            // Guards the division when no one has answered; all weights then come out 0.
            if (total == 0) total = 1

            // Integer percent, truncated: counts 3, 1, 0, 0 give 75, 25, 0, 0, and counts 1, 1, 1,
            // 0 give 33, 33, 33, 0.
            leftParams.weight = (answers[0].count * 100 / total).toFloat()
            rightParams.weight = (answers[1].count * 100 / total).toFloat()
            topParams.weight = (answers[2].count * 100 / total).toFloat()
            bottomParams.weight = (answers[3].count * 100 / total).toFloat()

            binding.flPercentHelp1.layoutParams = leftParams
            binding.flPercentHelp2.layoutParams = rightParams
            binding.flPercentHelp3.layoutParams = topParams
            binding.flPercentHelp4.layoutParams = bottomParams
        } else {
            val leftParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

            val rightParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

            val topParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

            val bottomParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

            leftParams.weight = 0f
            rightParams.weight = 0f
            topParams.weight = 0f
            bottomParams.weight = 0f

            binding.flPercentHelp1.layoutParams = leftParams
            binding.flPercentHelp2.layoutParams = rightParams
            binding.flPercentHelp3.layoutParams = topParams
            binding.flPercentHelp4.layoutParams = bottomParams
        }
    }

    /**
     * Time help doubles the question time and continues from the current point instead of
     * restarting. Example: timePerQuestion 10000 and progress 0.4 give newDuration 20000 and end
     * 60000. With 4 ticks spent, the view model timer gets 20000 - 4000 = 16000 ms.
     */
    private fun applyTimeHelp() {
        viewModel.updateHintButtons(4, false)

        val newDuration = viewModel.recordResult.timePerQuestion * 2

        // Fraction of the current bar animation already done. Needs startTimer to have run for
        // this question.
        val progress = progressAnimation!!.interpolatedTime

        // Any end other than 100000 keeps elapsedSeconds, so the countdown subtracts the seconds
        // already spent. At progress 0, end is 100000 and the count restarts.
        val end = (100_000 * (1 - progress)).toInt()

        startTimerWithDuration(newDuration, end)

        viewModel.startTimer(
            newDuration -
                (viewModel.recordResult.timePerQuestion * progress).toInt()
        )
    }

    private fun skipQuestion() {
        viewModel.setWrongCanAgain(true)
    }

    /**
     * The skulls go after 300 ms, the same delay showHintSkulls uses to show them.
     */
    private fun hideSkullImages() {
        Handler().postDelayed(
            {
                binding.imgAnswerSkull1.visibility = View.INVISIBLE
                binding.imgAnswerSkull2.visibility = View.INVISIBLE
                binding.imgAnswerSkull3.visibility = View.INVISIBLE
                binding.imgAnswerSkull4.visibility = View.INVISIBLE
            },
            300
        )
    }

    /**
     * Hides the question: the skulls, an image fade-out and a text zoom-out. The returned Single
     * emits after 500 ms, the length of both animations.
     */
    private fun playHideAnimation(): Single<Boolean> {
        hideSkullImages()

        val zoomOut = YoYo.with(Techniques.ZoomOut)
            .duration(500)

        val imgQuiz = binding.imgQuiz
        YoYo.with(Techniques.FadeOut)
            .duration(500)
            .playOn(imgQuiz)

        zoomOut.playOn(binding.tvQuiz)

        return Single
            .create<Boolean> { emitter ->
                uiHandler.postDelayed(
                    { emitter.onSuccess(true) },
                    500
                )
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * A preloaded drawable is loaded directly; otherwise QuestionImageLoader builds the request
     * for the question. The same request options apply in both cases.
     */
    private fun loadQuizImage(image: Drawable?, questions: Questions) {
        var requestBuilder: RequestBuilder<Drawable>

        if (image != null) {
            requestBuilder = Glide.with(binding.imgQuiz.context).load(image)
                .apply(QuestionImageLoader.createRequestOptions())
        } else {
            requestBuilder =
                Glide.with(binding.imgQuiz.context)
                    .load(QuestionImageLoader.createGlideRequest(binding.imgQuiz.context, questions))
                    .apply(QuestionImageLoader.createRequestOptions())
        }

        requestBuilder.into(binding.imgQuiz)
    }

    /**
     * Shown when a revive fails; closing the dialog ends the record.
     */
    private fun showDismissDialog() {
        WarningDialog
            .createNotEnoughGoldDialog(requireActivity())
            .setOnDismissListener {
                viewModel.finishRecord()
            }
    }

    // Codes are the skill and state values posted by the view model
    private fun dispatchAction(skill: Int) {
        when (skill) {
            20 -> viewModel.onTimeUp()

            1 -> skipQuestion()
            4 -> applyTimeHelp()
            3 -> setPercentHelpWeights(true)
            2 -> showHintSkulls()
        }
    }

    /**
     * Clears every avatar and both arrow sets left by showAnswer before the next question.
     */
    private fun hideAnswerImages() {
        binding.imgAnswer1.visibility = View.GONE
        binding.imgAnswerLeft1.visibility = View.GONE

        binding.imgAnswer2.visibility = View.GONE
        binding.imgAnswerLeft2.visibility = View.GONE

        binding.imgAnswer3.visibility = View.GONE
        binding.imgAnswerLeft3.visibility = View.GONE

        binding.imgAnswer4.visibility = View.GONE
        binding.imgAnswerLeft4.visibility = View.GONE

        binding.imgAnswerRight1.visibility = View.GONE
        binding.imgAnswerRight2.visibility = View.GONE

        binding.imgAnswerRight3.visibility = View.GONE
        binding.imgAnswerRight4.visibility = View.GONE
    }

    /**
     * Marks one answer slot for answerEvent. Position 0 means no answer and does nothing; 1 to 3
     * pick that slot, and any other value picks slot 4. isOwner picks the left arrow, otherwise
     * the right arrow.
     */
    private fun showAnswer(setAnswer: SetAnswer) {
        if (setAnswer.answerPosition == 0) {
            return
        }

        val isCorrect = setAnswer.isCorrect
        val isOwner = setAnswer.isOwner

        val avatarIcon: ImageView
        val arrrowIcon: ImageView

        when (setAnswer.answerPosition) {

            1 -> {
                avatarIcon = binding.imgAnswer1
                arrrowIcon = if (isOwner) binding.imgAnswerLeft1 else binding.imgAnswerRight1
            }

            2 -> {
                avatarIcon = binding.imgAnswer2
                arrrowIcon = if (isOwner) binding.imgAnswerLeft2 else binding.imgAnswerRight2
            }

            3 -> {
                avatarIcon = binding.imgAnswer3
                arrrowIcon = if (isOwner) binding.imgAnswerLeft3 else binding.imgAnswerRight3
            }

            else -> {
                avatarIcon = binding.imgAnswer4
                arrrowIcon = if (isOwner) binding.imgAnswerLeft4 else binding.imgAnswerRight4
            }
        }

        // A correct answer gets an up arrow and a wrong one a down arrow. The avatar image is
        // loaded by id through loadImageById.
        if (isCorrect) {
            loadImageById(avatarIcon, 139)

            arrrowIcon.setImageResource(R.drawable.arrow_up)
        } else {
            loadImageById(avatarIcon, 140)

            arrrowIcon.setImageResource(R.drawable.arrow_down)
        }

        avatarIcon.visibility = View.VISIBLE

        // The avatar always shows; the arrow shows only when isShowArrows is set.
        if (setAnswer.isShowArrows) {
            arrrowIcon.visibility = View.VISIBLE
        }
    }

    private fun showAnswerViews() {
        Handler().postDelayed(
            {
                setZoomVisible(binding.tvAnswer1, true)
                setZoomVisible(binding.tvAnswer2, true)
                setZoomVisible(binding.tvAnswer3, true)
                setZoomVisible(binding.tvAnswer4, true)
            },
            300
        )
    }

    /**
     * Turning on isEnabledAnswer makes resetTimerBar return early and lets the halfway warning
     * fire. Needs at least four answers. The 1.5 s delay runs off the main thread, so observeOn
     * brings the result back before views are touched.
     */
    private fun showAnswerTexts(): Single<Boolean> {
        viewModel.isEnabledAnswer.value = true

        val answers = viewModel.currentQuestion.answers

        binding.tvAnswer1.text = answers[0].title
        binding.tvAnswer2.text = answers[1].title
        binding.tvAnswer3.text = answers[2].title
        binding.tvAnswer4.text = answers[3].title

        showAnswerViews()

        return Single
            .just(true).delay(1500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Publishes the given position as the step indicator, then waits 1.5 s, with the same
     * threading as showAnswerTexts.
     */
    private fun recordAnswer(id: Int): Single<Boolean> {
        viewModel.stepIndicator.value = id

        return Single
            .just(true).delay(1500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Ends the record with its result only after the cancel confirmation succeeds.
     */
    override fun dismissBottomBar() {
        confirmCancel(false)
            .subscribe(object : SuccessSingleObserver<Boolean> {
                override fun onSuccess(t: Boolean) {
                    viewModel.finishRecordWithResult()
                }
            })
    }

    /**
     * Offers a revive for coinPerSave coins. onSave pops the back stack, then asks the view model
     * to revive; a false result shows the not-enough-gold dialog. Closing the dialog without a
     * save ends the record.
     */
    private fun showSaveDialogAction() {
        val dialog = SaveDialog.newInstance(viewModel.recordResult.coinPerSave)

        dialog.setListener(object : SaveDialogListener {
            override fun onSave() {
                fragmentManager!!.popBackStack()
                viewModel.reviveWithCoins()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : SuccessSingleObserver<Boolean> {
                        override fun onSuccess(result: Boolean) {
                            if (!result) {
                                showDismissDialog()
                            }
                        }
                    })
            }

            override fun onDismiss() {
                if (!dialog.viewModel.isSaved) {
                    viewModel.finishRecord()
                }
            }
        })

        dialog.show(fragmentManager!!)
    }

    /**
     * Shows the times-up panel, then after 3 s fades it out and sets canPlayAgain to false. That
     * value comes back through this same observer and stops at the first line, so the panel shows
     * only once. The panel stays VISIBLE after the fade-out.
     */
    private fun showTimesUp(show: Boolean) {
        if (!show) return

        binding.cnsTimesUp.visibility = View.VISIBLE

        YoYo.with(Techniques.FadeIn)
            .duration(1000)
            .playOn(binding.cnsTimesUp)

        uiHandler.postDelayed(
            {
                YoYo.with(Techniques.FadeOut)
                    .duration(1000)
                    .playOn(binding.cnsTimesUp)

                viewModel.canPlayAgain.value = false
            },
            3_000
        )
    }

    /**
     * Called from onCreateView once the binding exists; nextQuestion starts the round.
     */
    override fun onSetup() {
        super.onSetup()

        explosionField = ExplosionField.attach2Window(requireActivity())

        viewModel.nextQuestion()
    }

    /**
     * Builds the view model from the arguments and wires each event to its handler. Missing
     * arguments fall back to an empty RecordResult and no categories. Observers use the fragment
     * itself as owner, so they follow the fragment's lifecycle, not its view's.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val recordResult = arguments?.getParcelable<RecordResult>("record_result")
            ?: RecordResult()

        val allCategory = arguments?.getParcelableArrayList<Category>("all_category")
            ?: arrayListOf()

        // context!! requires the fragment to be attached, which holds in onCreate.
        viewModel = ViewModelProviders
            .of(
                this,
                RecordGameViewModelFactory(
                    context!!,
                    hostActivity,
                    recordResult,
                    allCategory
                )
            )
            .get(QuestionViewModel::class.java)

        viewModel.questionIndexEvent.observe(this, Observer { position: Int ->
            submitAnswer(position)
        })

        viewModel.resetEvent.observe(this, Observer { enabled: Boolean ->
            setPercentHelpWeights(enabled)
        })

        viewModel.timeoutEvent.observe(this, Observer {
            restartTimer()
        })

        viewModel.revivedEvent.observe(this, Observer { skill: Int ->
            dispatchAction(skill)
        })

        viewModel.resultSoundEvent.observe(this, Observer { soundId: Int ->
            seekMusic(soundId)
        })

        viewModel.nextQuestionEvent.observe(this, Observer { isRightAnswered: Boolean ->
            playExitAndAdvance(isRightAnswered)
        })

        viewModel.answerEvent.observe(this, Observer { setAnswer: SetAnswer ->

            showAnswer(setAnswer)
        })

        viewModel.saveOfferEvent.observe(this, Observer {

            showSaveDialogAction()
        })

        viewModel.messageEvent.observe(this, Observer { messages: Pair<Int, Int> ->
            showRangeDialogAction(messages.first, messages.second)
        })

        // The false case is what stops the timer once answers are locked.
        viewModel.isEnabledAnswer.observe(this, Observer { isSpecial: Boolean ->
            resetTimerBar(isSpecial)
        })

        viewModel.canPlayAgain.observe(this, Observer { showTimesUp(it) })

        hostActivity
            .setGameState(201)
    }

    /**
     * title and message are string resource ids.
     */
    private fun showRangeDialogAction(
        title: Int,
        message: Int
    ) {
        WarningDialog.createWithText(requireActivity(), getString(title), getString(message))
    }

    /**
     * Order matters here. The binding must be inflated before use, and the view model created in
     * onCreate must exist before the binding and onSetup read it. Setting lifecycleOwner lets the
     * layout follow the view model's LiveData.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        inflateBinding(inflater, R.layout.fragment_record_game)

        binding.lifecycleOwner = this
        binding.setViewModel(this@QuizFragment.viewModel)

        onSetup()

        return binding.root
    }

    /**
     * The timer and pulse live in the companion object, so they are cancelled and cleared here
     * before the view goes. Otherwise their callbacks would keep touching this fragment's binding.
     */
    override fun onDestroyView() {
        quizTimer?.cancel()
        quizTimer = null
        pulseAnimator?.cancel()
        pulseAnimator = null
        super.onDestroyView()
    }

    /**
     * Shared by every instance, so starting a new question cancels whatever quizTimer or
     * pulseAnimator any instance left running.
     */
    companion object {

        private var quizTimer: CountDownTimer? = null

        /**
         * Count of one-second ticks in the current question. It is zeroed only when
         * startTimerWithDuration gets end 100000.
         */
        private var elapsedSeconds = 0

        private var pulseAnimator: AnimatorSet? = null

        /**
         * drawables go into the field rather than the Bundle, so a fragment recreated from its
         * arguments alone has none.
         */
        @JvmStatic
        fun newInstance(
            allCategory: ArrayList<Category>,
            recordResult: RecordResult,
            drawables: ArrayList<Drawable>
        ): QuizFragment {
            return QuizFragment().also {
                it.arguments = Bundle().apply {
                    putParcelableArrayList("all_category", allCategory)

                    putParcelable("record_result", recordResult)
                }
                it.drawables = drawables
            }
        }
    }
}
