/*
 * Predicate for one ScrollSyncListener in canvasView. It is true for a reference that holds that
 * listener, compared with ==, or one whose get() returns null.
 */
package ru.gardetra.sbis.calendar.working_schedule.ui.view.schedule_grid_view.utils

import java.lang.ref.WeakReference

internal class UnregisterScrollListenerScrollSyncFilter(private val canvasView: ScrollSyncListener) : (WeakReference<ScrollSyncListener>) -> Boolean {

    override fun invoke(reference: WeakReference<ScrollSyncListener>): Boolean {
        return reference.get() == canvasView || reference.get() == null
    }
}
