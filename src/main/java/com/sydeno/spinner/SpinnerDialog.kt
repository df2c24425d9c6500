/*
 * Shows a full-screen dialog with a lucky wheel whose slices, background and spin results come
 * from SpinnerViewModel. onCreate subscribes to the view model's LiveData: rewards fill the wheel,
 * an index event spins it, and when the wheel stops the view model is asked to claim the reward.
 * The resulting rewardEvent plays a popup animation and passes the reward to the listener. show
 * adds the fragment through a back-stack transaction, and dismiss pops that back stack.
 */
package com.sydeno.spinner

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import com.sydeno.spinner.databinding.SpinnerDialogBindingBase
import com.sydeno.velnezo.models.MediaContainModel
import com.sydeno.velnezo.models.SpinnerItem
import com.sydeno.velnezo.models.SpinnerReward
import com.sydeno.velnezo.models.ViewPosition
import com.sydeno.velnezo.network.media.ImageRepository
import com.sydeno.velnezo.utils.ViewUtils
import com.sydeno.velnezo.utils.observers.SuccessSingleObserver
import com.sydeno.velnezo.zebelkhanhelpers.LifeManager
import com.velnezo.customview.animation.position.PositionEntry
import com.velnezo.customview.animation.position.RewardAnimator
import com.velnezo.dialog.util.WarningDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import rubikstudio.library.LuckyWheelView
import rubikstudio.library.model.LuckyItem

class SpinnerDialog : DialogFragment() {
    private var viewModel: SpinnerViewModel? = null
    private var binding: SpinnerDialogBindingBase? = null
    /**
     * Kept here because setListener may run before onCreate, while viewModel is still null;
     * onCreate hands this stored value to the view model.
     */
    private var listener: RewardListener? = null

    init {
        // Set in init so the style is applied before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen)
    }

    /**
     * Builds one LuckyItem per SpinnerItem, with the count as its top text and colours alternating
     * by index: 0 white, 1 blue, 2 white. Touch is disabled, so the wheel only turns through
     * spinTo.
     */
    private fun populateWheel(items: List<SpinnerItem>) {
        val wheelItems = ArrayList<LuckyItem>()
        val wheel = binding!!.luckyWheel
        for (i in items.indices) {
            val item = LuckyItem()
            item.icon = 0
            item.topText = items[i].getCount().toString()
            item.color = if ((i % 2) == 0) Color.WHITE else Color.BLUE
            wheelItems.add(item)
            // Each image loads on the io scheduler. The callback runs on the main thread after
            // setData, and it sets the image on the same LuckyItem object that was added to
            // wheelItems.
            ImageRepository.getInstance().getModelImage(items[i])
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : SuccessSingleObserver<Uri> {
                        override fun onSuccess(value: Uri) {
                            item.image = value
                        }
                    })
        }
        wheel.setData(wheelItems)
        wheel.setRound(5)
        wheel.setLuckyWheelBackgrouldColor(Color.RED)
        wheel.setLuckyWheelTextColor(Color.BLACK)
        wheel.setTouchEnabled(false)
        wheel.setLuckyRoundItemSelectedListener(object : LuckyWheelView.LuckyRoundItemSelectedListener {
            override fun LuckyRoundItemSelected(index: Int) {
                // A stopped spin only triggers claimReward; the popup waits for the view model's
                // rewardEvent.
                viewModel?.claimReward()
            }
        })
    }

    private fun showRoot() {
        binding?.root?.visibility = View.VISIBLE
    }

    private fun deliverReward(reward: SpinnerReward) {
        // Only a reward with id 12 also passes its count to LifeManager.setLockDuration, before
        // the listener is notified.
        if (reward.getId() == 12) {
            LifeManager.getInstance(context!!).setLockDuration(reward.getCount())
        }
        listener?.onRewardSelected(reward)
    }

    private fun loadBackground(model: MediaContainModel?) {
        // A null model leaves the wheel's current background unchanged.
        if (model == null) return
        ImageRepository.getInstance().getModelImage(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SuccessSingleObserver<Uri> {
                    override fun onSuccess(value: Uri) {
                        binding!!.luckyWheel.setLuckyWheelBackground(value)
                    }
                })
    }

    /**
     * Lets a touch outside cancel the dialog, marks the window not focusable and hides the system
     * UI through ViewUtils. Called from onCreateView, once the dialog exists.
     */
    private fun configureDialog() {
        val dialog = this.dialog
        dialog?.setCanceledOnTouchOutside(true)
        val dialog1 = this.dialog
        if (dialog1 != null) {
            val window = dialog1.getWindow()
            if (window != null) {
                window.setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                )
                ViewUtils.hideSystemUi(window.decorView)
            }
        }
    }

    private fun showRewardPopup(reward: SpinnerReward) {
        val viewBinding = binding ?: return

        // The animation starts at the wheel's horizontal centre and 100 px below its top. For
        // example, x = 40 and width = 600 give originX = 340.
        val originX = viewBinding.luckyWheel.x + viewBinding.luckyWheel.width / 2
        val originY = viewBinding.luckyWheel.y + 100
        var frontText =  reward.getTitle()
        // Unknown reward ids get a fallback entry and an "update needed" text
        val image: Int = when (reward.getId()) {
            1 -> 163
            2 -> 159
            3 -> 157
            4 -> 161
            5 -> 144
            12 -> 176
            21 -> 165
            22 -> 184
            else -> {
                frontText = resources.getString(R.string.need_update_for_see)
                186
            }
        }

        RewardAnimator(
                viewBinding.rootLayout,
                PositionEntry(
                        ViewPosition(originX, originY),
                        image,
                        frontText
                )
        ).start()
        // Runs right after start() returns, so the listener is notified without waiting for the
        // animation to finish.
        deliverReward(reward)
    }

    private fun spinTo(index: Int) {
        // The target index comes from indexEvent; when the wheel stops, the selection listener set
        // in populateWheel fires.
        binding!!.luckyWheel.startLuckyWheelWithTargetIndex(index)
    }

    // Stretches the dialog window over the whole screen
    override fun onStart() {
        val dialog = this.dialog
        if (dialog != null) {
            val window = dialog.getWindow()
            if (window != null) {
                val params = window.attributes
                if (params != null) {
                    params.width = WindowManager.LayoutParams.MATCH_PARENT
                    params.height = WindowManager.LayoutParams.MATCH_PARENT
                    // The edited attributes are written back, because changing the returned params
                    // object is not applied to the window on its own.
                    this.dialog!!.window!!.attributes = params
                    super.onStart()
                }
            }
        }
    }

    override fun dismiss() {
        val fragmentManager = this.fragmentManager
        // Pops the top back-stack entry, which is the one show() pushed when this dialog is the
        // latest entry.
        fragmentManager?.popBackStack()
    }

    // Added to the back stack so that dismiss() can pop it again
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val transaction = manager.beginTransaction()
            transaction.addToBackStack("DialogFragment$tag")
            transaction.add(this, tag)
            // Allowing state loss lets the commit go through even after the activity has saved its
            // state.
            transaction.commitAllowingStateLoss()
        } catch (e: Exception) {
            // If building or committing the transaction throws, dismiss pops the back stack
            // instead.
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this fragment, and each observer below is bound to the
        // fragment's lifecycle.
        viewModel = ViewModelProviders.of(this).get(SpinnerViewModel::class.java)
        viewModel!!.attachListener(listener)
        viewModel!!.indexEvent.observe(this, { integer -> spinTo(integer) })
        viewModel!!.showEvent.observe(this, { `object` -> showRoot() })
        viewModel!!.rewardEvent.observe(this, { reward -> showRewardPopup(reward) })
        viewModel!!.insufficientFundsEvent.observe(this, { `object` -> WarningDialog.createNotEnoughGoldDialog(requireActivity()) })
        viewModel!!.dismissEvent.observe(this, { `object` -> dismiss() })
        viewModel!!.rewards.observe(this, { items -> populateWheel(items) })
        viewModel!!.backgroundLiveData.observe(this, { items -> loadBackground(items) })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with no parent and hidden until showRoot runs, after configureDialog has set up
        // the window.
        binding = DataBindingUtil.inflate<SpinnerDialogBindingBase>(inflater, R.layout.spinner_dialog, null, false)
        binding!!.setLifecycleOwner(this)
        binding!!.setViewModel(viewModel)
        binding!!.root.visibility = View.INVISIBLE
        configureDialog()
        showRoot()
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun setListener(listener: RewardListener?) {
        // Before onCreate, viewModel is null and only the field is set, so onCreate attaches the
        // listener later.
        viewModel?.attachListener(listener)
        this.listener = listener
    }

    fun showDialog(manager: FragmentManager) {
        show(manager, "SpinnerDialog")
    }

    companion object {
        @JvmStatic
        fun newInstance(): SpinnerDialog {
            // Takes no arguments; the listener has to be supplied through setListener.
            return SpinnerDialog()
        }
    }
}
