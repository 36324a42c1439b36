/*
 * Scrolls a calendar list to a position: top scrolls run at once, while bottom scrolls are retried
 * on global layouts of the list.
 */
package ru.gardetra.sbis.design.period_picker.view.controls.scroll

import androidx.recyclerview.widget.RecyclerView

class CalendarScroller(recyclerView: RecyclerView) {
    private val immediateLauncher = ImmediateScrollLauncher(recyclerView)
    private val globalLauncher = GlobalLayoutScrollLauncher(recyclerView)

    /** Начать прокрутку вниз с отступом от [offsetProvider] */
    fun startBottomScroll(position: Int, offsetProvider: ScrollerOffsetProvider? = null) {
        // Jumping first makes the item a laid-out child, which the bottom task must find before it
        // returns true.
        startTopScroll(position, 0)
        globalLauncher.launch(BottomOffsetScrollTask(position, offsetProvider))
    }

    /** Начать прокрутку вверх с отступом [offset] */
    fun startTopScroll(position: Int, offset: Int) = immediateLauncher.launch(TopOffsetScrollTask(position, offset))
}
