/*
 * Draws a rounded-rectangle spotlight hole centred on the target point, sized from height and
 * width scaled by the animation value, filled with the passed paint and then outlined in red.
 */
package com.sydeno.velnezo.helper.walkthrough

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import com.takusemba.spotlight.shape.Shape

class RoundRectShape(
  private val height: Float,
  private val width: Float,
  private val cornerRadius: Float,
  strokeWidth: Int
) : Shape {
  private val strokeWidth: Int

  init {
    this.strokeWidth = strokeWidth
  }

  override fun draw(canvas: Canvas, point: PointF, value: Float, paint: Paint) {
    // Only the half extents are scaled, not the corner radius; width 200, height 100 and value 0.5
    // give a rect from x-50 to x+50 and from y-25 to y+25.
    val width: Float = width / 2 * value
    val height: Float = height / 2 * value
    val left: Float = point.x - width
    val top: Float = point.y - height
    val right: Float = point.x + width
    val bottom: Float = point.y + height
    val rect = RectF(left, top, right, bottom)
    val strokePaint: Paint = Paint()
    strokePaint.setStyle(Paint.Style.STROKE)
    strokePaint.setStrokeWidth(strokeWidth.toFloat())
    strokePaint.setColor(Color.RED)
    canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
    canvas.drawRoundRect(rect, cornerRadius, cornerRadius, strokePaint)
  }

}
