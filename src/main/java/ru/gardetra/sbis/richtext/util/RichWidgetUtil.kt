package ru.gardetra.sbis.richtext.util

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView
import ru.gardetra.sbis.richtext.view.gesture.DefaultGestureSpanFinder
import ru.gardetra.sbis.richtext.view.gesture.GestureSpanFinder

/**
 * Обработка нажатий на ссылки в текстовых полях богатого текста.
 */
object RichWidgetUtil {

    /**
     * Найти в [view] span типа [type] под касанием [event], null — под касанием его нет.
     */
    @JvmStatic
    fun <T : Any> findSpanByEvent(view: TextView, event: MotionEvent, type: Class<T>): T? {
        val text = view.text as? Spanned ?: return null
        val layout = view.layout ?: return null
        val x = event.x.toInt() - view.totalPaddingLeft + view.scrollX
        val y = event.y.toInt() - view.totalPaddingTop + view.scrollY
        return DefaultGestureSpanFinder.find(layout, text, x, y, type, GestureSpanFinder.Strategy.STRONG_CHARACTER)
            .firstOrNull()
    }

    /**
     * Передать нажатие [event] ссылке [ClickableSpan] под ним.
     *
     * @return true, если касание пришлось на ссылку.
     */
    @JvmStatic
    fun processLinkMovement(view: TextView, event: MotionEvent): Boolean {
        val span = findSpanByEvent(view, event, ClickableSpan::class.java) ?: return false
        if (event.actionMasked == MotionEvent.ACTION_UP) span.onClick(view)
        return event.actionMasked == MotionEvent.ACTION_DOWN || event.actionMasked == MotionEvent.ACTION_UP
    }
}
