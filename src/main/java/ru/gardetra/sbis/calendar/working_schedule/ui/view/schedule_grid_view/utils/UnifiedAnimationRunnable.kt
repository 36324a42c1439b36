/*
 * Drives one frame of the shared scroll animation kept in ScrollStateHolder. Each run steps
 * unifiedScroller and passes its currX to syncAllComponents. While the scroller keeps producing
 * positions, the runnable reposts itself on unifiedAnimationHandler; when it finishes, the
 * runnable winds the animation down.
 */
package ru.gardetra.sbis.calendar.working_schedule.ui.view.schedule_grid_view.utils

/**
 * A Runnable delegate for handling the animation loop.
 */
internal class UnifiedAnimationRunnable : Runnable {

    override fun run() {
        // This flag is read at the start of every frame, so clearing isUnifiedAnimating ends the
        // loop at the next post without touching the scroller.
        if (!ScrollStateHolder.isUnifiedAnimating) {
            return
        }

        val computed = ScrollStateHolder.unifiedScroller.computeScrollOffset()

        // A true result means currX holds a fresh position, and the runnable must be reposted to
        // keep stepping.
        if (computed) {
            ScrollStateHolder.syncAllComponents(ScrollStateHolder.unifiedScroller.currX.toFloat())

            // 16ms is approx 60fps
            ScrollStateHolder.unifiedAnimationHandler.postDelayed(this, 16)
        } else {
            // Once the scroller is done, the animation is stopped and the fling and scroll sources
            // are cleared before snapToQuantum runs, which leaves the snap as the last step.
            ScrollStateHolder.stopUnifiedAnimation()
            ScrollStateHolder.clearFlingSource()
            ScrollStateHolder.clearScrollSource()
            ScrollStateHolder.snapToQuantum()
        }
    }
}
