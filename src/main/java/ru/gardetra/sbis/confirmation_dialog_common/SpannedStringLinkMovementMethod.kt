/*
 * Makes ClickableSpan links inside SpannedString text respond to touches. It maps the touch point
 * to a character offset in the current layout, finds the spans at that offset and clicks the first
 * one on ACTION_UP. Other text types and other actions are not handled.
 */
package ru.gardetra.sbis.confirmation_dialog_common

import android.text.Layout
import android.text.SpannedString
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.touch.SbisMovementMethod

/**
 * Общий [SbisMovementMethod] для всех [SpannedString], что бы обеспечить
 * единое поведение при клике по ссылкам
 */
internal object SpannedStringLinkMovementMethod : SbisMovementMethod {

    /**
     * Only delegates to the interface default.
     */
    override fun initialize(widget: View, text: TextLayout) {
        super.initialize(widget, text)
    }

    override fun onTouchEvent(widget: View, oldText: TextLayout, event: MotionEvent): Boolean {
        val action = event.action

        val text = oldText.text
        if (text is SpannedString && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN)) {
            var x = event.x.toInt()
            var y = event.y.toInt()

            val layout: Layout = oldText.currentLayout ?: return false

            // Event coordinates are relative to the widget, so the layout offset is subtracted; a
            // touch at x=50 with left=16 becomes 34 inside the layout.
            x -= oldText.left
            y -= oldText.top

            val line: Int = layout.getLineForVertical(y)
            val off: Int = layout.getOffsetForHorizontal(line, x.toFloat())

            val links: Array<ClickableSpan> = text.getSpans(
                off, off,
                ClickableSpan::class.java
            )

            // ACTION_DOWN over a link also returns true so that the later ACTION_UP is delivered
            // here; when spans overlap, only the first one is clicked.
            if (links.isNotEmpty()) {
                if (action == MotionEvent.ACTION_UP) {
                    links[0].onClick(widget)
                }
                return true
            }
            return false
        }

        // Text other than SpannedString, or actions other than down and up, are left unhandled.
        return false
    }
}
