/*
 * On touch-down, stops the parent from intercepting the rest of the gesture when the text has more
 * lines than maxLines.
 */
package ru.gardetra.sbis.news.view.votingview.votingitem

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

/**
 * Слушатель касаний. Запрещает родителю перехватывать касания, если текст не умещается в maxLines.
 */
internal class InterviewOnTouchListener : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            // The listener must be attached to a TextView, because any other view fails this cast
            // with ClassCastException.
            val textView = view as TextView
            val lineCount = textView.lineCount
            val maxLines = textView.maxLines
            if (lineCount > maxLines) {
                textView.parent.requestDisallowInterceptTouchEvent(true)
            }
        }
        // Returning false leaves the event unconsumed, so the TextView's own touch handling still
        // runs.
        return false
    }
}
