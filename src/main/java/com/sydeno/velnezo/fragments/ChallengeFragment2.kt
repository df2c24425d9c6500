package com.sydeno.velnezo.fragments

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.sydeno.velnezo.R
import com.sydeno.velnezo.binding.ResultScreenBinding
import com.sydeno.velnezo.viewmodelfactories.CategoryViewModelFactory
import com.sydeno.velnezo.databinding.viewmodels.CategoryFragmentViewModel
import com.sydeno.velnezo.helper.QuestionImageLoader
import com.sydeno.velnezo.helper.walkthrough.SpotlightHelper
import com.sydeno.velnezo.models.Category
import com.sydeno.velnezo.models.ChallengeResult
import com.sydeno.velnezo.models.Questions
import com.sydeno.velnezo.models.WalkThroughItem
import com.sydeno.velnezo.network.repository.ImageRepository
import com.sydeno.velnezo.utils.GameMessage
import com.sydeno.velnezo.utils.Logger
import com.sydeno.velnezo.utils.ToastHelper
import com.sydeno.velnezo.utils.observers.SuccessSingleObserver
import com.sydeno.velnezo.zebelkhanhelpers.BooleanListHolder
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider
import com.velnezo.dialog.util.WarningDialog
import com.velnezo.musicplayer.MusicPlayer
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

class ChallengeFragment2 : BaseFragment<ResultScreenBinding, CategoryFragmentViewModel>() {

    // Timer task for counting down
    private var timer: CountDownTimer? = null

    /**
     * Creates the fragment with its arguments.
     */
    companion object Factory {
        @JvmStatic
        fun create(challengeResult: ChallengeResult,
                   initState: Int,
                   myAnswers: List<Boolean>?,
                   oppAnswers: List<Boolean>?): ChallengeFragment2 {
            val instance = ChallengeFragment2()
            val args = Bundle().apply {
                putInt("init_state", initState)
                putSerializable("my_answers", BooleanListHolder(myAnswers))
                putSerializable("opp_answers", BooleanListHolder(oppAnswers))
                putParcelable("challenge_result", challengeResult)
            }
            instance.arguments = args
            return instance
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mActivity = activity
        setupBinding(inflater, R.layout.result_screen)
        binding.apply {
            viewModel = this@ChallengeFragment2.viewModel
            lifecycleOwner = this@ChallengeFragment2
            txt01.setCharacterDelay(100L)
            txt01.start(txt01.text, true)
        }

        onSetup()

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val defaultInstance = 0
        val challengeResult : ChallengeResult = arguments!!.getParcelable("challenge_result")!!
        val initState = arguments?.getInt("init_state")?:defaultInstance
        val binderComponent = mainInterActionListener
        viewModel = ViewModelProviders.of(this, CategoryViewModelFactory(binderComponent,
                SettingProvider.getInstance(mActivity), initState, challengeResult))
                .get(CategoryFragmentViewModel::class.java)
        bindObservers()
    }

    override fun bindObservers() {
        super.bindObservers()
        viewModel.setMyAnswers((arguments?.getSerializable("my_answers") as? BooleanListHolder)?.answers)
        viewModel.setOppAnswers((arguments?.getSerializable("opp_answers") as? BooleanListHolder)?.answers)
        with(viewModel) {
            categories.observe(this@ChallengeFragment2) { loadCategoryImages(it) }
            levelChanged.observe(this@ChallengeFragment2) { handleAnswer(it) }
            connectionLost.observe(this@ChallengeFragment2) { onConnectionLost() }
            questions.observe(this@ChallengeFragment2) { loadQuestionImages(it) }
            clearRequested.observe(this@ChallengeFragment2) { clearMessage() }
            errorCode.observe(this@ChallengeFragment2) { showErrorDialog(it) }
            message.observe(this@ChallengeFragment2) { showMessage(it) }
            resourceText.observe(this@ChallengeFragment2) { showResourceText(it) }
        }
    }

    override fun onSetup() {

        with(ToastHelper.getInstance()) {
            register("CategoryFragment") { onNotification(it) }
        }
        viewModel.start()
    }

    override fun dismissBottomBar() {
            if (mainInterActionListener.currentLevel < 4) {
                mainInterActionListener.setLevel(mainInterActionListener.currentLevel, 0)
                mainInterActionListener.setGameOver(false)
            } else {
                confirmExit(mainInterActionListener.gameData.isTourGame.not()).subscribe(object : SuccessSingleObserver<Boolean> {
                    override fun onSuccess(it: Boolean) {
                        if (!it) { return }
                        if (mainInterActionListener.currentLevel == 4) {
                            handleAnswer(-1)
                        } else {
                            endRound(it)
                        }
                    }
                })
            }
    }

    /**
     * Fades out every category row except the chosen one (1..4) and emits true after a delay,
     * or emits false right away for any other value
     */
    private fun fadeOutButtons(chosen: Int): Single<Boolean> {
        if (chosen in 1..4) {
            (1..4).forEach {
                if (it != chosen) {
                    val row: ConstraintLayout? = when (it) {
                        1 -> binding.categoryRowBase1
                        2 -> binding.categoryRowBase2
                        3 -> binding.categoryRowBase3
                        4 -> binding.categoryRowBase4
                        else -> null
                    }
                    row?.let { YoYo.with(Techniques.FadeOut)
                            .duration(1000)
                            .playOn(it) }
                }
            }
            YoYo.with(Techniques.FadeOut)
                    .duration(1000)
                    .playOn(binding.actionsContainer)
            return Single.just(true)
                    .delay(1500, TimeUnit.MILLISECONDS)
        }
        return Single.just(false)
    }

    /**
     * Loads the images of the given questions and hands them to the view model
     */
    private fun loadQuestionImages(questions: List<Questions>){
        try {
            viewModel.displayedMessage.value = getString(R.string.question_images_loading)
            QuestionImageLoader(mActivity).loadQuestionImages(mActivity.applicationContext, questions)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : SuccessSingleObserver<Array<Drawable?>> {
                        override fun onSuccess(kit: Array<Drawable?>) {
                            if (!isAdded) {
                                return
                            }
                            viewModel.setDrawables(kit)
                            viewModel.setIndex(0)
                            viewModel.displayedMessage.value = getString(R.string.game_loaded)
                        }

                        override fun onError(e: Throwable) {
                            Logger.e("load question images", e.message)
                        }

                    })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onConnectionLost() {
        Logger.d("Category loseOnConnectionLost","No Internet")
        mainInterActionListener.showResult(-100, true)
    }

    private fun onNotification(item: GameMessage) {
        if (item.tag == "CategoryFragment" || !isAdded) {
            viewModel.onMessage(item)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Handler().postDelayed({ playMusic(223) }, 500)
    }

    // Clean resources
    override fun onDestroyView() {
        super.onDestroyView()
        MusicPlayer.getInstance().stop()
        ToastHelper.getInstance().cancel("CategoryFragment")
        if (disposable == null || !disposable!!.isDisposed) {
            disposable?.dispose()
        }
        viewModel.reset()
    }

    /**
     * Shows the loaded categories and starts the timer once the tour spotlight, if any, is done
     */
    private fun presentCategories(categories: List<Category>) {
        // Dispose the pending image load subscription
        disposable?.dispose()
        // Add categories to the view model's list
        viewModel.setCategories(categories)
        showTourSpotlight().observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SuccessSingleObserver<Boolean> {
                    override fun onSuccess(it: Boolean) {
                       startTimer()
                    }
                })
    }

    private var disposable: Disposable? = null

    /**
     * Handles the answer index forwarded by the view model
     */
    private fun handleAnswer(result: Int) {
        timer?.cancel()
        fadeOutButtons(result + 1).observeOn(AndroidSchedulers.mainThread()).subscribe(object : SuccessSingleObserver<Boolean> {
            override fun onSuccess(it: Boolean) {
                when (result) {
                    -2 -> dismissBottomBar()
                    -1 -> endRound(true)
                    else -> {
                        if (isAdded) {
                            viewModel.displayedMessage.value = getString(R.string.analyzing_answers)
                        }
                        if(viewModel.answerQuestion(result).not()) {
                            viewModel.displayedMessage.value = getString(R.string.external_problem)
                        }
                        playSound(237)
                    }
                }
            }
        })
    }

    /**
     * Ends the round when [wrapUpRound] is true
     */
    private fun endRound(wrapUpRound: Boolean) {
        if (wrapUpRound) {
            mainInterActionListener.setLevel(mainInterActionListener.currentLevel, 2)
            if (mainInterActionListener.gameData.isTourGame) {
                SpotlightHelper.obtain().finishSpotlight()
                mainInterActionListener.setGameOver(false)
                return
            } else if (mainInterActionListener.gameData.isQuizGame) {
                mainInterActionListener.setGameOver(false)
            } else {
                mainInterActionListener.showResult(-17, false)
            }
            onDestroyView()
        }
    }

    private fun showMessage(message: String?){
        viewModel.displayedMessage.value = message
    }

    /**
     * Clears the displayed message
     */
    private fun clearMessage() {
        viewModel.displayedMessage.value = ""
    }

    /**
     * If we get a new object with properly typed as string resource we must show it here
     */
    private fun showResourceText(resourceName: Int) {
        viewModel.displayedMessage.value = if(resourceName==-1) "" else getString(resourceName)
    }

    /**
     * Shows a warning dialog for error code -11
     */
    private fun showErrorDialog(code: Int) {
        if (code == -11) {
            WarningDialog.show(mActivity, getString(R.string.attention_please), getString(R.string.warning_leave_challenge))
        }
    }


    /**
     * Loads the category images with Glide; the categories are presented once all images
     * are loaded, loading fails or the 3 second fallback fires
     */
    private fun loadCategoryImages(categories: List<Category>) {
        playSound(228)
        val publisher = PublishSubject.create<Int>()
        val invalidator: () -> Unit = CompleteIfActiveAction(publisher)
        uiHandler.postDelayed(invalidator, 3000L)
        val count = AtomicInteger(0)
        val isActive = AtomicBoolean(true)
        val listener = DrawableLoadListener(isActive, publisher, count)

        this.disposable = publisher
                .doOnNext {
                    if(it == categories.size) {
                        uiHandler.removeCallbacks(invalidator)
                        presentCategories(categories)
                    } }
                .doOnError {
                    // Something bad happened in glide engine load system.
                    uiHandler.removeCallbacks(invalidator)
                    presentCategories(categories)
                }
                .doOnComplete {
                    uiHandler.removeCallbacks(invalidator)
                    presentCategories(categories)
                }
                .subscribe()

        ImageRepository.getInstance().load(categories).observeOn(AndroidSchedulers.mainThread()).subscribe(object : SuccessSingleObserver<Array<Uri>> {
            override fun onSuccess(uris: Array<Uri>) {
                for ((i, x) in uris.withIndex()) {
                    val builder = Glide.with(mActivity.applicationContext).load(x)
                            .apply(RequestOptions().placeholder(R.drawable.background_transparent_rectangular))
                    builder.listener(listener)
                    when (i) {
                        0 -> builder.into(binding.imageView1)
                        1 -> builder.into(binding.imageView2)
                        2 -> builder.into(binding.imageView3)
                        3 -> builder.into(binding.imageView4)
                    }
                }
            }
        })
    }

    private fun startTimer() {
        // Plays sound 228 after 7.5 seconds
        Handler().postDelayed({ playSound(228) }, 7500)
        if (null == timer) {
            var startTime = System.currentTimeMillis()
            timer = object : CountDownTimer(15000, 10L) {
                override fun onFinish() {
                    binding.tvTimer.text = "0"
                }

                override fun onTick(ticks: Long) {
                    // Elapsed time in tenths of a second
                    viewModel.timerValue.value = (System.currentTimeMillis() - startTime).toInt() / 100
                    binding.tvTimer.text = "${15 - (viewModel.timerValue.value!! / 10)}"
                }
            }
            timer?.start()
        }
        viewModel.onTimerStarted()
    }

    private fun showTourSpotlight() : Single<Boolean> {
        if (!mainInterActionListener.gameData.isTourGame) {
            return Single.just(true).observeOn(AndroidSchedulers.mainThread())
        }
        val item = WalkThroughItem(binding.categoryRowBase4, R.layout.just_do_he_re)
        val target = SpotlightHelper.obtain().createTarget(mActivity, item)
        val presentables = arrayListOf(target)

        return Single.create<Boolean> { emitter ->
            SpotlightHelper.obtain().startSpotlight(mActivity, presentables).subscribe(object : SuccessSingleObserver<Boolean> {
                override fun onSuccess(it: Boolean) {
                    viewModel.updateTourState(null, 3)
                    emitter.onSuccess(true)
                }
            })
        }
    }
}
