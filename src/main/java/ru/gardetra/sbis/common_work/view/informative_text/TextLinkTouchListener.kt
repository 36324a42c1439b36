/*
 * Handles down and up touches on a TextView by finding the character under the finger and the
 * ClickableSpan covering it. Spans and selection are read from and written to the spannable given
 * at construction, not the view's current text. On down the span is selected, on up its onClick
 * runs, and the event is consumed; otherwise the selection is cleared and the touch is left to the
 * view.
 */
package ru.gardetra.sbis.common_work.view.informative_text

import android.text.Spannable
import android.text.Selection
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

/**
 * Кастомный TouchListener с кликабельным текстом.
 * Отловленное событие для кликабельного текста и вызов соответствующего спанового обработчика.
 * Список спанов: ссылка, email с почтовым приложением, набор номера с доступными действиями
 */
class TextLinkTouchListener(
    private val spannable: Spannable
) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        val action = event.action
        if (v !is TextView) return false

        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            var x = event.x.toInt()
            var y = event.y.toInt()

            // Maps view coordinates to layout coordinates, e.g. x=50 with 16 px left padding and
            // no scroll gives x=34.
            x -= v.totalPaddingLeft
            y -= v.totalPaddingTop

            x += v.scrollX
            y += v.scrollY

            val layout = v.layout
            val line = layout.getLineForVertical(y)
            val offset = layout.getOffsetForHorizontal(line, x.toFloat())
            // Skips offsets in the ellipsized tail of a line, so hidden text cannot be clicked.
            if (offset <= layout.getLineEnd(line) - layout.getEllipsisCount(line)) {
                val spans = spannable.getSpans(offset, offset, ClickableSpan::class.java)
                if (spans.isNotEmpty()) {
                    when (action) {
                        MotionEvent.ACTION_UP -> spans[0].onClick(v)
                        MotionEvent.ACTION_DOWN -> Selection.setSelection(spannable, spannable.getSpanStart(spans[0]), spannable.getSpanEnd(spans[0]))
                    }
                    return true
                } else {
                    Selection.removeSelection(spannable)
                }
            }
        }
        // Returning false lets the view still handle the touch, such as its own click listener.
        return false
    }
}
