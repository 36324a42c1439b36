/*
 * Configures a text paint for tag captions with a fixed font, caption size, anti-aliasing and fill
 * style, and derives a line height from its font metrics.
 */
package ru.gardetra.sbis.knowledge.articlelist.list.ui.view.taglist

import android.content.Context
import android.graphics.Paint
import android.text.TextPaint
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.TypefaceManager

/**
 * Экземпляр кисти для отрисовки текста тегов.
 */
class TagListPaint(context: Context) : TextPaint() {

    private var internalFontMetrics: FontMetrics? = null

    override fun getFontMetrics(): FontMetrics {
        // Metrics are computed on the first call and then reused, avoiding a new object per draw;
        // the cache is never reset, so later typeface or text size changes do not reach these
        // metrics or lineHeight.
        val metricsInstance = internalFontMetrics ?: super.getFontMetrics().also { internalFontMetrics = it }
        return metricsInstance
    }

    /**
     * Высота строки данной кисти.
     */
    val lineHeight: Float
        get() {
            val metrics = fontMetrics
            return metrics.bottom - metrics.top
        }

    init {
        typeface = TypefaceManager.getRobotoRegularFont(context)
        textSize = context.resources.getDimension(R.dimen.size_caption1_scaleOn)
        isAntiAlias = true
        style = Paint.Style.FILL
    }
}
