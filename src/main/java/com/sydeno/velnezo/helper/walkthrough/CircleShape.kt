/*
 * Draws a circular spotlight hole at the target point with radius scaled by the animation value,
 * filling it with the library-supplied paint and then outlining the same circle in red with a
 * stroke of strokeWidth pixels.
 */
package com.sydeno.velnezo.helper.walkthrough

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import com.takusemba.spotlight.shape.Shape

class CircleShape(private val radius: Float, strokeWidth: Int) : Shape {
  private val strokeWidth: Int

  init {
    this.strokeWidth = strokeWidth
  }

  override fun draw(canvas: Canvas, point: PointF, value: Float, paint: Paint) {
    val strokePaint: Paint = Paint()
    strokePaint.setStyle(Paint.Style.STROKE)
    strokePaint.setColor(Color.RED)
    strokePaint.setStrokeWidth(strokeWidth.toFloat())
    canvas.drawCircle(point.x, point.y, radius * value, paint)
    canvas.drawCircle(point.x, point.y, value * radius, strokePaint)
  }

}
