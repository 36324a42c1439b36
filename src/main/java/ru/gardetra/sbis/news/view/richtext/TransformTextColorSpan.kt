/*
 * Acts as a line-background span that draws nothing on the canvas. Its only effect is to set the
 * given color on the paint it is handed.
 */
package ru.gardetra.sbis.news.view.richtext

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.LineBackgroundSpan

import androidx.annotation.ColorInt

internal class TransformTextColorSpan(@ColorInt private val color: Int) : LineBackgroundSpan {

    override fun drawBackground(
        canvas: Canvas,
        paint: Paint,
        left: Int,
        right: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        lnum: Int
    ) {
        // The previous paint color is not restored, so later drawing with this same paint keeps
        // this color.
        paint.color = color
    }

}
