package ru.gardetra.sbis.richtext.view.gesture

import android.text.Layout
import android.text.Spanned
import android.view.View

/**
 * Делегат обработки нажатий на спаны текста.
 */
interface SpanMovementDelegate {

    /** Обработчик нажатия на спан в точке ([x], [y]), либо null. */
    fun findClickListener(layout: Layout, text: Spanned, spanFinder: GestureSpanFinder, x: Int, y: Int): View.OnClickListener?

    /** Обработчик длительного нажатия на спан в точке ([x], [y]), либо null. */
    fun findLongClickListener(layout: Layout, text: Spanned, spanFinder: GestureSpanFinder, x: Int, y: Int): View.OnLongClickListener?
}
