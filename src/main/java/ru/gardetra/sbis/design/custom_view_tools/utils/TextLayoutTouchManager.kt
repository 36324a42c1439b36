package ru.gardetra.sbis.design.custom_view_tools.utils

import android.view.MotionEvent
import android.view.View
import ru.gardetra.sbis.design.custom_view_tools.TextLayout

/**
 * Менеджер касаний по [TextLayout] внутри [view].
 * Передаёт касание разметкам в порядке добавления, пока одна из них его не обработает.
 *
 * @param view view, в которой рисуются разметки.
 * @param layouts разметки, обрабатывающие касания.
 */
class TextLayoutTouchManager(
    private val view: View,
    vararg layouts: TextLayout
) : View.OnTouchListener {

    private val layouts = layouts.toMutableList()

    /** Разметка, обрабатывающая текущий жест. */
    private var touchedLayout: TextLayout? = null

    /**
     * Добавить разметку [layout] для обработки касаний.
     */
    fun add(layout: TextLayout) {
        if (!layouts.contains(layout)) layouts.add(layout)
    }

    /**
     * Удалить разметку [layout] из обработки касаний.
     */
    fun remove(layout: TextLayout) {
        layouts.remove(layout)
        if (touchedLayout == layout) touchedLayout = null
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            touchedLayout = layouts.firstOrNull { it.onTouch(view, event) }
            return touchedLayout != null
        }
        val layout = touchedLayout ?: return false
        val handled = layout.onTouch(view, event)
        if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
            touchedLayout = null
        }
        return handled
    }
}
