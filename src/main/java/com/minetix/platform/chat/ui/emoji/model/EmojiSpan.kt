/*
 * Draws a ChatEmoji inline in text as a square of side size, with optional horizontal padding. The
 * drawable is loaded on first use and cached, and a transparent placeholder stands in when the
 * emoji has no image. getSize widens the line metrics to fit the square centred on the text, and
 * draw centres the square on the same midpoint.
 */
package com.minetix.platform.chat.ui.emoji.model

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.style.DynamicDrawableSpan

class EmojiSpan(
    val context: Context, val emoji: ChatEmoji,
    val size: Float, val paddingLeft: Float = 0f, val paddingRight: Float = 0f
) : DynamicDrawableSpan() {

    private var deferredDrawable: Drawable? = null

    override fun getDrawable(): Drawable {
        if (deferredDrawable == null) {
            // Bounds are set only here; draw relies on them and just translates the canvas.
            deferredDrawable = emoji.getDrawable(context) ?: ColorDrawable(Color.TRANSPARENT)
            deferredDrawable!!.setBounds(0,0,size.toInt(),size.toInt())
        }
        return deferredDrawable!!
    }

    override fun getSize(
        paint: Paint, text: CharSequence?, start: Int, end: Int,
        fontMetricsInt: Paint.FontMetricsInt?
    ): Int {

        if (fontMetricsInt != null ) {
            val fontMetrics = paint.fontMetrics

            val fontHeight = fontMetrics.descent - fontMetrics.ascent
            val centerY = fontMetrics.ascent + fontHeight / 2

            // For example, ascent -20 and descent 5 give a centerY of -7.5; with size 30 the line
            // spans -22 to 7.
            fontMetricsInt.ascent = (centerY - size / 2).toInt()
            fontMetricsInt.top = fontMetricsInt.ascent
            fontMetricsInt.bottom = (centerY + size / 2).toInt()
            fontMetricsInt.descent = fontMetricsInt.bottom
        }

        return (paddingLeft + size + paddingRight).toInt()
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val drawable = getDrawable()

        val fontMetrics = paint.fontMetrics

        val fontHeight = fontMetrics.descent - fontMetrics.ascent
        // Uses the same centre as getSize, offset by the baseline y, so the square lines up with
        // the reserved metrics.
        val centerY = y + fontMetrics.descent - fontHeight / 2

        val transY = centerY - size / 2
        val transX = x + paddingLeft

        canvas.save()
        canvas.translate(transX, transY)
        drawable.draw(canvas)
        canvas.restore()

    }
}
