/*
 * Maps a touch point to a character offset in the text layout and calls onLongClick on each
 * LongClickSpan found at that offset.
 */
package ru.gardetra.sbis.widget_player.widget.text.touch

import android.text.Layout
import android.text.Spanned
import android.view.MotionEvent
import android.view.View
import ru.gardetra.sbis.richtext.span.LongClickSpan
import ru.gardetra.sbis.richtext.util.getOffsetForHorizontalValidated

/**
 * Диспетчер обработки нажатий для спанов с обработкой длинных нажатий.
 */
object LongClickSpanTouchHandler : TextTouchHandler {

    override fun handleTouch(view: View, layout: Layout, event: MotionEvent): Boolean {
        val spans = (layout.text as? Spanned)?.run {
            // Padding is subtracted and scroll added so that view coordinates become layout
            // coordinates; the vertical position is converted the same way to pick the line.
            val xEvent: Float = event.x - view.paddingStart + view.scrollX
            val lineIndex = layout.getLineForVertical(
                view.paddingTop.let { event.y.toInt() - it + view.scrollY }
            )
            // -1 означает, что позиция в строке не найдена
            val offset = layout.getOffsetForHorizontalValidated(lineIndex, xEvent)
                .takeIf { it != -1 }
            offset?.let {
                // Querying the empty range from the offset to itself collects the spans located at
                // the touched character.
                getSpans(
                    it,
                    it,
                    LongClickSpan::class.java
                )
            }
        } ?: emptyArray()

        // Reports true only when at least one span was found and notified; text that is not
        // Spanned, or an offset of -1, gives an empty array and false.
        return spans
            .takeIf { it.isNotEmpty() }
            ?.also { spansWithLongClick ->
                spansWithLongClick.forEach { it.onLongClick(view) }
            } != null
    }
}
