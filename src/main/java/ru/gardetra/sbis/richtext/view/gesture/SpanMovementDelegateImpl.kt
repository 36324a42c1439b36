package ru.gardetra.sbis.richtext.view.gesture

import android.text.Layout
import android.text.Spanned
import android.view.View

/**
 * Базовая реализация делегата для перемещения спанов.
 *
 * @param onClick          обработчик нажатий
 * @param onLongClick      обработчик длительных нажатий
 * @param strategy         режим поиска спана, способствует более точному определению спана в зависимости от
 * контекста и намерений пользователя
 */
internal class SpanMovementDelegateImpl(
    private val onClick: ((View, Any) -> Unit)?,
    private val strategy: GestureSpanFinder.Strategy,
    private val onLongClick: ((View, Any) -> Unit)?
) : SpanMovementDelegate {

    override fun findClickListener(
        layout: Layout,
        text: Spanned,
        spanFinder: GestureSpanFinder,
        x: Int,
        y: Int
    ): View.OnClickListener? {
        // Without a handler no listener is built and the span search is skipped.
        val handler = onClick ?: return null
        // Any matches spans of every type; only the first one found is handed on.
        val span = spanFinder.find(layout, text, x, y, Any::class.java, strategy).firstOrNull()
                ?: return null
        return View.OnClickListener { handler(it, span) }
    }

    override fun findLongClickListener(
        layout: Layout,
        text: Spanned,
        spanFinder: GestureSpanFinder,
        x: Int,
        y: Int
    ): View.OnLongClickListener? {
        val handler = onLongClick ?: return null
        val span = spanFinder.find(layout, text, x, y, Any::class.java, strategy).firstOrNull()
                ?: return null
        return View.OnLongClickListener {
            handler(it, span)
            // Returning true consumes the long press, so no click follows it.
            true
        }
    }
}
