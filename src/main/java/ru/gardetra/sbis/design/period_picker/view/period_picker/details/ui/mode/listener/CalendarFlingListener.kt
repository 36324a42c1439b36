/*
 * Limits the vertical fling speed of a RecyclerView to 5000 in either direction and leaves the
 * horizontal speed unchanged.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.listener

import androidx.recyclerview.widget.RecyclerView

/** Максимальная вертикальная скорость флинга календаря. */
private const val SCROLL_SLIDER_VELOCITY_MAX_Y = 5000

/**
 * Тормозит скролл календаря вертикальным свайпом [RecyclerView].
 */
internal class CalendarFlingListener(private val recyclerView: RecyclerView) : RecyclerView.OnFlingListener() {

    /**
     * Speeds within ±5000 return false, so the RecyclerView handles the fling itself. Example:
     * velocityY 8000 is replayed as fling(velocityX, 5000), and true marks the original fling as
     * handled.
     */
    override fun onFling(velocityX: Int, velocityY: Int): Boolean {
        return when {
            velocityY > SCROLL_SLIDER_VELOCITY_MAX_Y -> {
                // The clamped speed equals the limit, so if this fling comes back through the
                // listener it falls to else and does not loop.
                recyclerView.fling(velocityX, SCROLL_SLIDER_VELOCITY_MAX_Y)
                true
            }
            velocityY < -SCROLL_SLIDER_VELOCITY_MAX_Y -> {
                recyclerView.fling(velocityX, -SCROLL_SLIDER_VELOCITY_MAX_Y)
                true
            }
            else -> false
        }
    }
}
