/*
 * Detects when horizontal scrolling has stopped, including a fling that continues after the finger
 * lifts. On ACTION_UP it records scrollX and checks again 100 ms later. If the position has not
 * moved the callback fires, otherwise it records the new position and repeats.
 */
package ru.gardetra.sbis.design.navigation.view.view.tabmenu

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.widget.HorizontalScrollView

/**
 * Вспомогательный класс, позволяющий отлавливать момент, когда прокрутка горизонтального списка остановилась.
 */
@SuppressLint("ClickableViewAccessibility")
internal class SbisHorizontalScrollView(context: Context) : HorizontalScrollView(context) {

    private lateinit var scrollerTask: Runnable

    /** Обработчик остановки прокрутки. */
    var onScrollStopped: (() -> Unit)? = null

    private var initialPosition = 0

    init {
        setOnTouchListener { _, m ->
            if (m.action == MotionEvent.ACTION_UP) startScrollerTask()
            // Returning false leaves normal touch and scroll handling to HorizontalScrollView.
            false
        }

        scrollerTask = Runnable {
            // For example, if scrollX was 120 at the last check and is now 150, delta is -30 and
            // it rechecks; at zero, scrolling has stopped.
            val delta = initialPosition - scrollX
            if (delta == 0) {
                onScrollStopped?.invoke()
            } else {
                startScrollerTask()
            }
        }
    }

    private fun startScrollerTask() {
        initialPosition = scrollX
        postDelayed(scrollerTask, 100)
    }

}
