/*
 * Plays a reward sequence over rootView. A dimmed layer that takes touches is added, and a 40dp
 * reward image slides from its given point to the centre while it scales up. An optional label
 * then appears beneath it, and a large image spins for three seconds before the layer is removed
 * and the end callback runs. start() builds the views and begins the chain, and the end listener
 * of each animation starts the next step. The created views and the reward image's pixel size are
 * kept in fields shared by these steps.
 */
package com.velnezo.customview.animation.position

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import com.sydeno.velnezo.models.ViewPosition
import com.sydeno.velnezo.utils.listeners.AnimatorEndListener
import com.velnezo.customview.R
import com.velnezo.customview.binding.adapter.ViewBindings
import com.velnezo.customview.glide.ViewUtils

class RewardAnimator(
    private val rootView: ViewGroup,
    private val rewardAnimationData: PositionEntry,
    private val onAnimationEndListener: () -> Unit = {}
) {

    private var container: ConstraintLayout? = null
    // Pixel size of the reward image. createRewardImage sets it, and startMove and createTextView
    // read it.
    private var width: Int = 0
    private var height: Int = 0
    private var rewardImage: ImageView? = null
    private var spinImage: ImageView? = null
    private var position: ViewPosition = ViewPosition(0f, 0f)

    private fun createContainer(): ConstraintLayout {
        val container = ConstraintLayout(rootView.context)
        container.id = ViewCompat.generateViewId()
        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        container.layoutParams = layoutParams
        // Clickable so the layer takes touches instead of the views under it.
        container.isClickable = true

        val context = rootView.context
        container.setBackgroundColor(context?.resources!!.getColor(R.color.transparent_60))
        rootView.addView(container)
        return container
    }

    private fun createRewardImage(): ImageView {
        val rewardImage = ImageView(rootView.context)
        rewardImage.id = ViewCompat.generateViewId()
        width = ViewUtils.dpToPx(40, rootView.context)
        height = width
        rewardImage.layoutParams = ViewGroup.LayoutParams(width, height)
        // Centres the image on the given point; width / 2 is integer division, so an odd size is
        // rounded down.
        rewardImage.x = rewardAnimationData.position.x - width / 2
        rewardImage.y = rewardAnimationData.position.y - height / 2
        ViewBindings.loadImageById(rewardImage, rewardAnimationData.index)
        container?.addView(rewardImage)
        return rewardImage
    }

    private fun createSpinImage(): ImageView {
        val spinImage = ImageView(rootView.context)
        spinImage.id = ViewCompat.generateViewId()
        // Three quarters of rootView's width, centred in rootView; it stays hidden until startSpin
        // makes it visible.
        val size = rootView.width * 3 / 4

        spinImage.layoutParams = LinearLayout.LayoutParams(size, size)

        spinImage.x = (rootView.width / 2 - size / 2).toFloat()
        spinImage.y = (rootView.height / 2 - size / 2).toFloat()
        spinImage.visibility = View.INVISIBLE
        ViewBindings.loadImageById(spinImage, 150)
        container?.addView(spinImage)
        return spinImage
    }

    private fun createTextView() {
        val label = rewardAnimationData.label
        // With an empty label no text view is added and the sequence goes straight on to the spin.
        if (label.isEmpty()) {
            return
        }
        val text = TextView(rootView.context)
        text.id = ViewCompat.generateViewId()
        val lp = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        lp.leftToLeft = ConstraintSet.PARENT_ID
        lp.rightToRight = ConstraintSet.PARENT_ID
        lp.topToTop = ConstraintSet.PARENT_ID
        // Runs after the move ends, so y is already the centred position; the label sits that far
        // down plus the unscaled image height.
        lp.topMargin = rewardImage!!.y.toInt() + height
        text.layoutParams = lp
        val context = rootView.context
        val horizontalPadding = ViewUtils.dpToPxFloat(10, context).toInt()
        text.setPadding(horizontalPadding, 0, horizontalPadding, 0)
        text.gravity = Gravity.CENTER_HORIZONTAL
        text.text = rewardAnimationData.label
        text.setBackgroundResource(R.drawable.reward_text_back)
        text.setTextColor(context?.resources!!.getColor(R.color.white))
        text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
        container!!.addView(text)
    }

    private fun startMove() {
        if (rewardImage == null) {
            return
        }
        val myX: Float = (rootView.width / 2 - width / 2).toFloat()
        val myY: Float = (rootView.height / 2 - height / 2).toFloat()
        // Integer division. Example: a 1080px root and a 120px image give ratio 9 and scale 2.25,
        // about 270px on screen; a 1000px root gives ratio 8 and scale 2.
        val ratio = rootView.width / width

        val scale = (ratio * 0.25f).toFloat()

        position.x = myX
        position.y = myY

        val animation: ObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(
            rewardImage,
            PropertyValuesHolder.ofFloat(View.X, position.x),
            PropertyValuesHolder.ofFloat(View.Y, position.y),
            PropertyValuesHolder.ofFloat(View.SCALE_X, scale),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, scale)
        )
        animation.duration = 750

        val set = AnimatorSet()
        set.play(animation)
        // The label and the spin start only once the move has finished.
        set.addListener(object : AnimatorEndListener {
            override fun onAnimationEnd(p0: Animator) {
                createTextView()
                startSpin()
            }
        })
        set.start()
    }

    private fun finish() {
        // Removing the container also removes every view this class added to it.
        rootView.removeView(container)
        onAnimationEndListener()
    }

    private fun startSpin() {
        if (spinImage == null) {
            return
        }
        spinImage!!.visibility = View.VISIBLE
        val animation: ObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(
            spinImage,
            PropertyValuesHolder.ofFloat(View.ROTATION, 400f)
        )
        animation.duration = 3000

        val set = AnimatorSet()
        set.interpolator = LinearInterpolator()
        set.play(animation)
        set.addListener(object : AnimatorEndListener {
            override fun onAnimationEnd(p0: Animator) {
                finish()
            }
        })
        set.start()
    }

    // Order matters: the spin image is added before the reward image, so the reward image is drawn
    // over it. createRewardImage also sets width and height before startMove reads them.
    fun start() {
        container = createContainer()
        spinImage = createSpinImage()
        rewardImage = createRewardImage()
        startMove()
    }
}
