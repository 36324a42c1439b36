/*
 * Turns raw scroll deltas into direction events. onScroll sums dy in one direction, and emit
 * publishes through subject only when the event differs from latestEvent, while
 * sendFakeScrollEvent skips that check. onScroll, sendFakeScrollEvent and resetState each clear
 * accumulatedDy. scrollState changes only through isUserScroll(newState).
 */
package ru.gardetra.sbis.common.util.scroll

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import kotlin.math.abs

/**
 * Реализация [ScrollHelper]: событие направления отправляется, когда смещение в одну сторону превысит
 * [scrollMinimalThreshold], и только при смене направления. В начале списка всегда отправляется прокрутка вверх.
 *
 * @param scrollMinimalThreshold минимальное смещение (px) для смены направления
 */
class ScrollHelperImpl(private val scrollMinimalThreshold: Int = DEFAULT_THRESHOLD) : ScrollHelper {

    private val subject = PublishSubject.create<ScrollEvent>()
    private var accumulatedDy = 0
    private var scrollState = SCROLL_STATE_IDLE

    override val scrollEventObservable: Observable<ScrollEvent> = subject

    override var latestEvent: ScrollEvent? = null
        private set

    override fun onScroll(dy: Int, scrollOffset: Int) {
        // At the top of the list (offset zero or less) the sum is dropped and up is reported
        // whatever dy is.
        if (scrollOffset <= 0) {
            accumulatedDy = 0
            emit(ScrollEvent.SCROLL_UP)
            return
        }
        if (dy == 0) return
        // A delta against the sign of the current sum restarts the sum from that delta. With
        // threshold 20, +15 then -8 gives -8, not +7.
        accumulatedDy = if (accumulatedDy != 0 && (accumulatedDy > 0) != (dy > 0)) dy else accumulatedDy + dy
        // With threshold 20, +12 then +9 reaches 21, so down is reported and the sum restarts at
        // zero.
        if (abs(accumulatedDy) >= scrollMinimalThreshold) {
            emit(if (accumulatedDy > 0) ScrollEvent.SCROLL_DOWN else ScrollEvent.SCROLL_UP)
            accumulatedDy = 0
        }
    }

    override fun sendFakeScrollEvent(event: ScrollEvent) {
        accumulatedDy = 0
        latestEvent = event
        subject.onNext(event)
    }

    override fun resetState() {
        accumulatedDy = 0
        latestEvent = null
    }

    override fun isUserScroll(newState: Int): Boolean {
        scrollState = newState
        return isUserScroll()
    }

    override fun isUserScroll(): Boolean = scrollState == SCROLL_STATE_DRAGGING

    private fun emit(event: ScrollEvent) {
        // Repeats are dropped: a second SCROLL_DOWN while already down publishes nothing.
        if (latestEvent == event) return
        latestEvent = event
        subject.onNext(event)
    }

    private companion object {
        const val DEFAULT_THRESHOLD = 20
        const val SCROLL_STATE_IDLE = 0
        const val SCROLL_STATE_DRAGGING = 1
    }
}
