/*
 * Runs the challenge screen on which a player picks one of four categories, driven by a view model
 * built in onCreate from the Bundle that newInstance fills. View model events flow back through
 * the observers bound in onCreate: categories trigger Glide image loads, and when those finish,
 * fail or time out, presentCategories shows them, waits for the optional tour spotlight and starts
 * a 15 second countdown. A pick, a dismissal or a round end goes through handleAnswer, which stops
 * the countdown, fades the unchosen rows and then selects the category or ends the round. The
 * timer and the image-load subscription are fields shared by these paths and are released in
 * onDestroyView.
 */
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
import com.sydeno.velnezo.network.media.ImageRepository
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
        /**
         * The nullable answer lists are wrapped in BooleanListHolder so they can travel through
         * putSerializable. The Bundle keys must match the ones read back in onCreate and
         * bindObservers.
         */
        @JvmStatic
        fun newInstance(challengeResult: ChallengeResult,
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

    /**
     * The binding takes the view model, so onCreate, which the fragment lifecycle runs first, must
     * already have set it. The typewriter replays its current text at 100 ms per character, and
     * onSetup runs only after the binding exists.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        inflateBinding(inflater, R.layout.fragment_category)
        binding.apply {
            viewModel = this@ChallengeFragment2.viewModel
            lifecycleOwner = this@ChallengeFragment2
            typewriter.setCharacterDelay(100L)
            typewriter.animateText(typewriter.text, true)
        }

        onSetup()

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val defaultInstance = 0
        // A missing arguments Bundle or challenge_result entry throws here, while a missing
        // init_state falls back to 0.
        val challengeResult : ChallengeResult = arguments!!.getParcelable("challenge_result")!!
        val initState = arguments?.getInt("init_state")?:defaultInstance
        val binderComponent = hostActivity
        // The view model is scoped to this fragment. The factory, and with it the host activity,
        // settings, initState and challengeResult, is used only when no view model for this
        // fragment is stored yet.
        viewModel = ViewModelProviders.of(this, CategoryViewModelFactory(binderComponent,
                SettingProvider.getInstance(requireActivity()), initState, challengeResult))
                .get(CategoryFragmentViewModel::class.java)
        // Observers are bound with the fragment itself as lifecycle owner, so they are registered
        // before any view exists.
        bindObservers()
    }

    override fun bindObservers() {
        // The as? cast yields null when the key is absent or holds another type, and that null is
        // passed on to the view model.
        viewModel.setPlayerOneAnswers((arguments?.getSerializable("my_answers") as? BooleanListHolder)?.answers)
        viewModel.setPlayerTwoAnswers((arguments?.getSerializable("opp_answers") as? BooleanListHolder)?.answers)
        with(viewModel) {
            categoriesEvent.observe(this@ChallengeFragment2) { loadCategoryImages(it) }
            pickedCategoryEvent.observe(this@ChallengeFragment2) { handleAnswer(it) }
            hideLoadingEvent.observe(this@ChallengeFragment2) { onConnectionLost() }
            questionsEvent.observe(this@ChallengeFragment2) { loadQuestionImages(it) }
            roundEndEvent.observe(this@ChallengeFragment2) { clearMessage() }
            errorCodeEvent.observe(this@ChallengeFragment2) { showErrorDialog(it) }
            messageEvent1.observe(this@ChallengeFragment2) { showMessage(it) }
            messageResLive.observe(this@ChallengeFragment2) { showResourceText(it) }
        }
        // after ours: a single live event reaches only its first observer, and "no response" is a lost connection here
        super.bindObservers()
    }

    /**
     * The ToastHelper key "CategoryFragment" must match the one unregistered in onDestroyView.
     */
    override fun onSetup() {

        with(ToastHelper.getInstance()) {
            register("CategoryFragment") { onNotification(it) }
        }
        viewModel.resetState()
    }

    /**
     * States below 4 apply a score change of 0 and return to the main fragment without asking.
     * Otherwise a confirmation runs whose flag is the inverse of isTourGame. A refusal does
     * nothing. In state 4 it goes through handleAnswer(-1), so the timer is cancelled first. Other
     * states call endRound with the value true.
     */
    override fun dismissBottomBar() {
            if (hostActivity.gameState < 4) {
                hostActivity.applyScoreChange(hostActivity.gameState, 0)
                hostActivity.showMainFragment(false)
            } else {
                confirmCancel(hostActivity.gameData.isTourGame.not()).subscribe(object : SuccessSingleObserver<Boolean> {
                    override fun onSuccess(it: Boolean) {
                        if (!it) { return }
                        if (hostActivity.gameState == 4) {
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
        // For example, handleAnswer(1) arrives here as 2, so rows 1, 3 and 4 and the actions
        // container fade over 1000 ms, and true is emitted 500 ms after the fades end. The codes
        // -1 and -2 arrive as 0 and -1, so they skip the fade and get false at once.
        if (chosen in 1..4) {
            (1..4).forEach {
                if (it != chosen) {
                    val row: ConstraintLayout? = when (it) {
                        1 -> binding.shareButton
                        2 -> binding.homeButton
                        3 -> binding.nextButton
                        4 -> binding.backButton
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
            // delay emits on RxJava's computation scheduler by default, which is why callers add
            // observeOn(mainThread) before touching views.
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
            viewModel.statusTextLive.value = getString(R.string.question_images_loading)
            QuestionImageLoader(requireActivity()).loadQuestionImages(requireActivity().applicationContext, questions)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : SuccessSingleObserver<Array<Drawable?>> {
                        override fun onSuccess(kit: Array<Drawable?>) {
                            // The load can finish after the fragment is detached, and getString
                            // below needs an attached context.
                            if (!isAdded) {
                                return
                            }
                            @Suppress("UNCHECKED_CAST")
                            viewModel.setChatItemDrawables(kit as Array<Drawable>)
                            // retryChallengeRequest(0) follows only after the drawables have been
                            // handed to the view model.
                            viewModel.retryChallengeRequest(0)
                            viewModel.statusTextLive.value = getString(R.string.game_loaded)
                        }

                        // Failures are only logged, so the status text keeps showing the loading
                        // message.
                        override fun onError(e: Throwable) {
                            Logger.error("load question images", e.message)
                        }

                    })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * This is reached through hideLoadingEvent, and it ends the game through the host activity
     * with code -100.
     */
    private fun onConnectionLost() {
        Logger.debug("Category loseOnConnectionLost","No Internet")
        hostActivity.finishGame(-100, true)
    }

    private fun onNotification(item: GameMessage) {
        // A message is forwarded when it targets this screen, or whenever the fragment is not
        // added, whatever its target.
        if (item.target == "CategoryFragment" || !isAdded) {
            viewModel.onEventReceive(item)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Handler() binds to the calling thread's looper, so sound 223 starts on the main thread
        // 500 ms after attach.
        Handler().postDelayed({ playMusic(223) }, 500)
    }

    // Clean resources
    override fun onDestroyView() {
        // endRound also calls this directly, so this cleanup can run more than once for the same
        // view.
        super.onDestroyView()
        MusicPlayer.getInstance().stop()
        ToastHelper.getInstance().unregister("CategoryFragment")
        // When disposable is null, the safe call makes this a no-op.
        if (disposable == null || !disposable!!.isDisposed) {
            disposable?.dispose()
        }
        viewModel.cancelAllTasks()
    }

    /**
     * Shows the loaded categories and starts the timer once the tour spotlight, if any, is done
     */
    private fun presentCategories(categories: List<Category>) {
        // Dispose the pending image load subscription
        disposable?.dispose()
        // Add categories to the view model's list
        viewModel.setCategories2(categories)
        // Disposing the publisher subscription first keeps later events from the same load from
        // presenting the categories again. The countdown starts only after the spotlight Single
        // succeeds, which happens at once for non-tour games.
        showTourSpotlight().observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SuccessSingleObserver<Boolean> {
                    override fun onSuccess(it: Boolean) {
                       startTimer()
                    }
                })
    }

    /**
     * Holds the subscription to the image-count publisher created in loadCategoryImages.
     */
    private var disposable: Disposable? = null

    /**
     * Handles the answer index forwarded by the view model
     */
    private fun handleAnswer(result: Int) {
        // The timer is cancelled but not set to null, so a later startTimer reuses this instance
        // instead of creating one. Codes are -2 to dismiss, -1 to end the round, and otherwise a
        // zero-based category index: index 0 keeps shareButton visible and then calls
        // selectCategory(0).
        timer?.cancel()
        fadeOutButtons(result + 1).observeOn(AndroidSchedulers.mainThread()).subscribe(object : SuccessSingleObserver<Boolean> {
            override fun onSuccess(it: Boolean) {
                when (result) {
                    -2 -> dismissBottomBar()
                    -1 -> endRound(true)
                    else -> {
                        if (isAdded) {
                            viewModel.statusTextLive.value = getString(R.string.analyzing_answers)
                        }
                        if(viewModel.selectCategory(result).not()) {
                            // The external problem text replaces the analyzing text when
                            // selectCategory reports false.
                            viewModel.statusTextLive.value = getString(R.string.external_problem)
                        }
                        seekMusic(237)
                    }
                }
            }
        })
    }

    /**
     * Ends the round when [wrapUpRound] is true
     */
    private fun endRound(wrapUpRound: Boolean) {
        // Each branch applies a score change of 2 for the current game state. Tour games finish
        // the spotlight and return before onDestroyView. Quiz games go back to the main fragment,
        // and other games finish with code -17; both then release resources through onDestroyView.
        if (wrapUpRound) {
            hostActivity.applyScoreChange(hostActivity.gameState, 2)
            if (hostActivity.gameData.isTourGame) {
                SpotlightHelper.getInstance().finishSpotlight()
                hostActivity.showMainFragment(false)
                return
            } else if (hostActivity.gameData.isQuizGame) {
                hostActivity.showMainFragment(false)
            } else {
                hostActivity.finishGame(-17, false)
            }
            onDestroyView()
        }
    }

    private fun showMessage(message: String?){
        viewModel.statusTextLive.value = message
    }

    /**
     * Clears the displayed message
     */
    private fun clearMessage() {
        viewModel.statusTextLive.value = ""
    }

    /**
     * If we get a new object with properly typed as string resource we must show it here
     */
    private fun showResourceText(resourceName: Int) {
        // -1 clears the text, and any other value is treated as a string resource id.
        viewModel.statusTextLive.value = if(resourceName==-1) "" else getString(resourceName)
    }

    /**
     * Shows a warning dialog for error code -11
     */
    private fun showErrorDialog(code: Int) {
        // Only code -11 shows a dialog, and every other code is ignored.
        if (code == -11) {
            WarningDialog.createWithText(requireActivity(), getString(R.string.warning_leave_challenge), getString(R.string.attention_please))
        }
    }


    /**
     * Loads the category images with Glide; the categories are presented once all images
     * are loaded, loading fails or the 3 second fallback fires
     */
    private fun loadCategoryImages(categories: List<Category>) {
        // The load is tracked by a publisher whose events come from the listener, which shares
        // count and isActive. The invalidator is posted for 3000 ms. Every path that presents the
        // categories removes it first, so the fallback cannot present them a second time.
        seekMusic(228)
        val publisher = PublishSubject.create<Int>()
        val invalidator: () -> Unit = CompleteIfActiveAction(publisher)
        uiHandler.postDelayed(invalidator, 3000L)
        val count = AtomicInteger(0)
        val isActive = AtomicBoolean(true)
        val listener = DrawableLoadListener(isActive, publisher, count)

        this.disposable = publisher
                .doOnNext {
                    // With four categories, the categories are presented when the publisher emits
                    // 4.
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

        // Glide is bound to the application context, so these requests follow the application
        // lifecycle rather than this fragment's. URIs from index 4 on get the listener but no
        // target view, and Glide starts no load without into, so they never report.
        ImageRepository.getInstance().fetchCategoryImages(categories).observeOn(AndroidSchedulers.mainThread()).subscribe(object : SuccessSingleObserver<Array<Uri>> {
            override fun onSuccess(uris: Array<Uri>) {
                for ((i, x) in uris.withIndex()) {
                    val builder = Glide.with(requireActivity().applicationContext).load(x)
                            .apply(RequestOptions().placeholder(R.drawable.background_transparent_rectangular))
                    builder.listener(listener)
                    when (i) {
                        0 -> builder.into(binding.pauseIcon)
                        1 -> builder.into(binding.replayIcon)
                        2 -> builder.into(binding.homeIcon)
                        3 -> builder.into(binding.nextIcon)
                    }
                }
            }
        })
    }

    /**
     * Each call posts sound 228 for 7.5 s later, even when the timer already exists, and each call
     * also calls scheduleTimeout.
     */
    private fun startTimer() {
        // Plays sound 228 after 7.5 seconds
        Handler().postDelayed({ seekMusic(228) }, 7500)
        if (null == timer) {
            var startTime = System.currentTimeMillis()
            // The 15000 ms timer ticks every 10 ms, but the display is derived from wall-clock
            // time measured from its creation, not from the ticks argument.
            timer = object : CountDownTimer(15000, 10L) {
                override fun onFinish() {
                    binding.subtitleText.text = "0"
                }

                override fun onTick(ticks: Long) {
                    // Elapsed time in tenths of a second
                    viewModel.progressLive.value = (System.currentTimeMillis() - startTime).toInt() / 100
                    binding.subtitleText.text = "${15 - (viewModel.progressLive.value!! / 10)}"
                }
            }
            timer?.start()
        }
        viewModel.scheduleTimeout()
    }

    /**
     * Single.create defers the spotlight until presentCategories subscribes, although the target
     * is built right away. After the spotlight succeeds, onCategoryClick(null, 3) is sent before
     * true is emitted, so the view model sees that click before the countdown starts.
     */
    private fun showTourSpotlight() : Single<Boolean> {
        if (!hostActivity.gameData.isTourGame) {
            return Single.just(true).observeOn(AndroidSchedulers.mainThread())
        }
        val item = WalkThroughItem(binding.backButton, R.layout.just_do_he_re)
        val target = SpotlightHelper.getInstance().createTarget(requireActivity(), item)
        val presentables = arrayListOf(target)

        return Single.create<Boolean> { emitter ->
            SpotlightHelper.getInstance().startSpotlight(requireActivity(), presentables).subscribe(object : SuccessSingleObserver<Boolean> {
                override fun onSuccess(it: Boolean) {
                    viewModel.onCategoryClick(null, 3)
                    emitter.onSuccess(true)
                }
            })
        }
    }
}
