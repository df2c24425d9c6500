package com.sydeno.velnezo.helper.walkthrough

import android.animation.TimeInterpolator
import android.app.Activity
import com.sydeno.velnezo.R
import com.sydeno.velnezo.models.WalkThroughItem
import com.sydeno.velnezo.utils.DimensionUtils
import com.takusemba.spotlight.c_2
import com.takusemba.spotlight.e_2
import com.takusemba.spotlight.h.d_2
import f.a.q
import f.a.p
import java.util.ArrayList

class SpotlightHelper
{
   var spotlight: e_2? = null

   private class FinishCallback(private val emitter: q<Boolean>) : c_2 {
      override fun a() {}
      override fun b() {
         emitter.onSuccess(true)
      }
   }

   private fun createSpotlight(activity: Activity, listener: c_2?): e_2 {
      val created = e_2.x(activity)
      created.r(R.color.colorTransparent)
      created.p(1000L)
      created.n(LinearTimeInterpolator)
      created.o(true)
      spotlight = created

      if (listener != null && created != null) {
         created.q(listener)
      }
      return spotlight!!
   }

   private object LinearTimeInterpolator : TimeInterpolator {
      override fun getInterpolation(input: Float): Float {
         return input
      }
   }

   private fun buildCustomTarget(activity: Activity, item: WalkThroughItem): com.takusemba.spotlight.h.b_2 {
      val point = item.viewPisition
      val maxBound = item.maxBound

      val builder = com.takusemba.spotlight.h.b_2.b_3(activity).c(point.x.toFloat(), point.y.toFloat())
         .e(CircleShape(maxBound.div(2).toFloat() + 15, DimensionUtils.dpToPx(activity, 4)))
      builder.h(item.customView!!)
      return builder.f()
   }

   private fun buildSimpleTarget(activity: Activity, item: WalkThroughItem): com.takusemba.spotlight.h.c_2 {
      val point = item.viewPisition
      val maxBound = item.maxBound
      val wantedPadding = maxBound.div(2)

      val builder = com.takusemba.spotlight.h.c_2.b_2(activity).c(point.x.toFloat(), point.y.toFloat())
         .e(CircleShape(wantedPadding.toFloat() + 15, DimensionUtils.dpToPx(activity, 4)))
      builder.i(point.x - wantedPadding * 2 - 100, point.y)
      builder.j(item.title)
      builder.h(item.description)
      return builder.f()
   }

   private fun buildCustomTargetWithPadding(activity: Activity, item: WalkThroughItem, padding: Int = 15): com.takusemba.spotlight.h.b_2 {
      val point = item.viewPisition
      val shape = RoundRectShape(
         (item.view.height + padding).toFloat(),
         (item.view.width + padding).toFloat(),
         10.0f,
         DimensionUtils.dpToPx(activity, 4)
      )

      val builder = com.takusemba.spotlight.h.b_2.b_3(activity).c(point.x.toFloat(), point.y.toFloat())
         .e(shape)
      builder.h(item.customView!!)
      return builder.f()
   }

   private fun buildSimpleTargetWithPadding(activity: Activity, item: WalkThroughItem, padding: Int = 15): com.takusemba.spotlight.h.c_2 {
      val point = item.viewPisition
      val maxBound = item.maxBound
      val wantedPadding = maxBound.div(2)

      val shape = RoundRectShape(
         (item.view.height + padding).toFloat(),
         (item.view.width + padding).toFloat(),
         10.0f,
         DimensionUtils.dpToPx(activity, 4)
      )

      val builder = com.takusemba.spotlight.h.c_2.b_2(activity).c(point.x.toFloat(), point.y.toFloat())
         .e(shape)
      builder.i(point.x - wantedPadding, point.y)
      builder.j(item.title)
      builder.h(item.description)
      return builder.f()
   }

   fun createTarget(activity: Activity, walkThroughItem: WalkThroughItem): d_2 {
      return when (walkThroughItem.customView) {
         null -> buildSimpleTarget(activity, walkThroughItem)
         else -> buildCustomTarget(activity, walkThroughItem)
      }
   }

   fun createDefaultTarget(activity: Activity, walkThroughItem: WalkThroughItem): d_2 {
      return when (walkThroughItem.customView) {
         null -> buildSimpleTargetWithPadding(activity, walkThroughItem)
         else -> buildCustomTargetWithPadding(activity, walkThroughItem)
      }
   }

   fun createTargetWithPadding(activity: Activity, walkThroughItem: WalkThroughItem, padding:Int): d_2 {
      return when (walkThroughItem.customView) {
         null -> buildSimpleTargetWithPadding(activity, walkThroughItem, padding)
         else -> buildCustomTargetWithPadding(activity, walkThroughItem, padding)
      }
   }

   fun finishSpotlight() {
      spotlight?.i()
   }

   // Emits true once the spotlight sequence has ended
   fun startSpotlight(activity: Activity, simpleTargets: ArrayList<d_2>): p<Boolean> {
      return p.i<Boolean> {
         spotlight = createSpotlight(activity, FinishCallback(it))
         spotlight?.s(simpleTargets)
         spotlight?.u()
      }
   }

   companion object {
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
