/*
 * Builds and runs Spotlight walkthroughs for WalkThroughItems. Each public target factory picks a
 * CustomTarget carrying the item's custom overlay view when customView is set, and otherwise a
 * SimpleTarget with title and description. createTarget gives a circle sized from maxBound, while
 * the other two factories give a rounded rectangle around the item's view. The built targets go to
 * startSpotlight, whose Single emits true when the sequence ends, and finishSpotlight closes the
 * Spotlight stored last.
 */
package com.sydeno.velnezo.helper.walkthrough

import android.animation.TimeInterpolator
import android.app.Activity
import com.sydeno.velnezo.R
import com.sydeno.velnezo.models.WalkThroughItem
import com.sydeno.velnezo.utils.ViewUtils
import com.takusemba.spotlight.OnSpotlightStateChangedListener
import com.takusemba.spotlight.Spotlight
import com.takusemba.spotlight.target.CustomTarget
import com.takusemba.spotlight.target.SimpleTarget
import com.takusemba.spotlight.target.Target
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.util.ArrayList

class SpotlightHelper
{
   // Holds the Spotlight most recently built by createSpotlight; null until startSpotlight's
   // Single is subscribed.
   var spotlight: Spotlight? = null

   // Bridges the Spotlight listener to Rx: only onEnded reports, completing the Single with true,
   // while onStarted is ignored.
   private class FinishCallback(private val emitter: SingleEmitter<Boolean>) : OnSpotlightStateChangedListener {
      override fun onStarted() {}
      override fun onEnded() {
         emitter.onSuccess(true)
      }
   }

   // Configures a one-second linear animation that closes on outside touches, replaces the
   // spotlight field with the new instance and attaches the listener only when one is given.
   private fun createSpotlight(activity: Activity, listener: OnSpotlightStateChangedListener?): Spotlight {
      val created = Spotlight.with(activity)
      created.setOverlayColor(R.color.colorTransparent)
      created.setDuration(1000L)
      created.setAnimation(LinearTimeInterpolator)
      created.setClosedOnTouchedOutside(true)
      spotlight = created

      if (listener != null && created != null) {
         created.setOnSpotlightStateListener(listener)
      }
      return spotlight!!
   }

   private object LinearTimeInterpolator : TimeInterpolator {
      override fun getInterpolation(input: Float): Float {
         return input
      }
   }

   private fun buildCustomTarget(activity: Activity, item: WalkThroughItem): CustomTarget {
      val point = item.viewPisition
      val maxBound = item.maxBound

      // Radius is half of maxBound plus 15, so maxBound 80 gives radius 55, and the stroke width
      // comes from ViewUtils.dpToPx(activity, 4).
      val builder = CustomTarget.Builder(activity).setPoint(point.x.toFloat(), point.y.toFloat())
         .setShape(CircleShape(maxBound.div(2).toFloat() + 15, ViewUtils.dpToPx(activity, 4)))
      builder.setOverlay(item.customView!!)
      return builder.build()
   }

   private fun buildSimpleTarget(activity: Activity, item: WalkThroughItem): SimpleTarget {
      val point = item.viewPisition
      val maxBound = item.maxBound
      val wantedPadding = maxBound.div(2)

      val builder = SimpleTarget.Builder(activity).setPoint(point.x.toFloat(), point.y.toFloat())
         .setShape(CircleShape(wantedPadding.toFloat() + 15, ViewUtils.dpToPx(activity, 4)))
      // Places the title and description left of the circle: x 500 with maxBound 80 gives
      // wantedPadding 40 and overlay x 500 - 80 - 100 = 320, at the same y.
      builder.setOverlayPoint(point.x - wantedPadding * 2 - 100, point.y)
      builder.setTitle(item.title)
      builder.setDescription(item.description)
      return builder.build()
   }

   private fun buildCustomTargetWithPadding(activity: Activity, item: WalkThroughItem, padding: Int = 15): CustomTarget {
      val point = item.viewPisition
      // Padding is added to the whole view height and width, so at full animation value each side
      // grows by half the padding; the corner radius is fixed at 10.
      val shape = RoundRectShape(
         (item.view.height + padding).toFloat(),
         (item.view.width + padding).toFloat(),
         10.0f,
         ViewUtils.dpToPx(activity, 4)
      )

      val builder = CustomTarget.Builder(activity).setPoint(point.x.toFloat(), point.y.toFloat())
         .setShape(shape)
      builder.setOverlay(item.customView!!)
      return builder.build()
   }

   private fun buildSimpleTargetWithPadding(activity: Activity, item: WalkThroughItem, padding: Int = 15): SimpleTarget {
      val point = item.viewPisition
      val maxBound = item.maxBound
      val wantedPadding = maxBound.div(2)

      val shape = RoundRectShape(
         (item.view.height + padding).toFloat(),
         (item.view.width + padding).toFloat(),
         10.0f,
         ViewUtils.dpToPx(activity, 4)
      )

      val builder = SimpleTarget.Builder(activity).setPoint(point.x.toFloat(), point.y.toFloat())
         .setShape(shape)
      // Unlike buildSimpleTarget, the overlay shifts left only by half of maxBound, so maxBound 80
      // gives x - 40.
      builder.setOverlayPoint(point.x - wantedPadding, point.y)
      builder.setTitle(item.title)
      builder.setDescription(item.description)
      return builder.build()
   }

   fun createTarget(activity: Activity, walkThroughItem: WalkThroughItem): Target {
      return when (walkThroughItem.customView) {
         null -> buildSimpleTarget(activity, walkThroughItem)
         else -> buildCustomTarget(activity, walkThroughItem)
      }
   }

   fun createDefaultTarget(activity: Activity, walkThroughItem: WalkThroughItem): Target {
      return when (walkThroughItem.customView) {
         null -> buildSimpleTargetWithPadding(activity, walkThroughItem)
         else -> buildCustomTargetWithPadding(activity, walkThroughItem)
      }
   }

   fun createTargetWithPadding(activity: Activity, walkThroughItem: WalkThroughItem, padding:Int): Target {
      return when (walkThroughItem.customView) {
         null -> buildSimpleTargetWithPadding(activity, walkThroughItem, padding)
         else -> buildCustomTargetWithPadding(activity, walkThroughItem, padding)
      }
   }

   // Does nothing when no spotlight has been started.
   fun finishSpotlight() {
      spotlight?.closeSpotlight()
   }

   // Emits true once the spotlight sequence has ended
   fun startSpotlight(activity: Activity, simpleTargets: ArrayList<Target>): Single<Boolean> {
      // Nothing is built until subscription; each subscription creates a new Spotlight and
      // overwrites the spotlight field, so finishSpotlight acts on the latest one.
      return Single.create<Boolean> {
         spotlight = createSpotlight(activity, FinishCallback(it))
         spotlight?.setTargets(simpleTargets)
         spotlight?.start()
      }
   }

   companion object {
      /**
       * Created eagerly; getInstance recreates it only if it is null and otherwise returns this
       * same object.
       */
      private var instance: SpotlightHelper? = SpotlightHelper()

      @JvmStatic
      fun getInstance(): SpotlightHelper {
         if (instance == null) {
            instance = SpotlightHelper()
         }
         return instance!!
      }
   }
}
