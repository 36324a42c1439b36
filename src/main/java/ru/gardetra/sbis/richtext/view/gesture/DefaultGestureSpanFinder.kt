/*
 * Finds spans of the requested type under a touch point: y picks the layout line, the strategy
 * picks how x becomes a character offset, and spans at that offset are returned.
 */
package ru.gardetra.sbis.richtext.view.gesture

import android.text.Layout
import android.text.Spanned

import ru.gardetra.sbis.richtext.util.getOffsetForHorizontalValidated

/**
 * Реализация поиска спанов по умолчанию, использующая [Layout.getOffsetForHorizontal].
 */
object DefaultGestureSpanFinder : GestureSpanFinder {

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> find(
        layout: Layout,
        text: Spanned,
        x: Int,
        y: Int,
        type: Class<T>,
        strategy: GestureSpanFinder.Strategy
    ): Array<out T> {
        val line: Int = layout.getLineForVertical(y)
        val offset: Int = when (strategy) {
            GestureSpanFinder.Strategy.SOFT_LINE -> layout.getOffsetForHorizontal(line, x.toFloat())
            GestureSpanFinder.Strategy.STRONG_CHARACTER -> layout.getOffsetForHorizontalValidated(line, x.toFloat())
        }
        return if (offset != -1) {
            text.getSpans(offset, offset, type)
        } else {
            // An offset of -1 gives an empty array, built by reflection so its runtime element
            // type is T.
            java.lang.reflect.Array.newInstance(type, 0) as Array<T>
        }
    }
}
