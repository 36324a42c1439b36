/*
 * Shows or hides a view depending on the scroll direction of a RecyclerView, applying the change
 * only once scrolling goes idle.
 */
package ru.gardetra.sbis.calendar.util

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import kotlin.math.abs

/**
 * Помощник для появления/скрытия [View] при прокрутке [RecyclerView]
 *
 */
internal class ShowViewScrollHelper(private val view: View, threshold: Int = DEFAULT_THRESHOLD): RecyclerView.OnScrollListener() {

    private val threshold: Int
    private var visible = false

    /**
     * @param threshold пиксели
     */
    init {
        // A negative threshold is used by its magnitude, so -10 acts as 10.
        this.threshold = abs(threshold)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // A scroll with dy between -threshold and threshold leaves the flag unchanged. Since the
        // flag starts false, the view becomes GONE at the first idle unless the list was scrolled
        // up first.
        if (dy < -threshold) {
            visible = true
        }
        if (dy > threshold) {
            visible = false
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            view.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    companion object {

        const val DEFAULT_THRESHOLD = 10
    }
}
