/*
 * Predicate for one ScrollSyncListener held in canvasView. It is true when the reference holds
 * that listener, compared with ==, or has been cleared.
 */
package ru.gardetra.sbis.calendar.working_schedule.ui.view.schedule_grid_view.utils

import java.lang.ref.WeakReference

internal class RegisterScrollListenerScrollSyncFilter(private val canvasView: ScrollSyncListener) : (WeakReference<ScrollSyncListener>) -> Boolean {

    override fun invoke(reference: WeakReference<ScrollSyncListener>): Boolean {
        return reference.get() == canvasView || reference.get() == null
    }
}
