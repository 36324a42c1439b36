package ru.gardetra.sbis.calendar.working_schedule.ui.view.schedule_grid_view.utils

import android.view.View

/**
 * An abstract contract for components that need to synchronize their scroll state.
 */
interface ScrollSyncListener {

    /**
     * The RecyclerView that handles the scrolling.
     */
    val recyclerView: View

    /**
     * A callback for handling an immediate, non-animated scroll synchronization.
     *
     * @param scrollX The target horizontal offset.
     */
    fun onDirectScrollSync(scrollX: Float) {}
}
