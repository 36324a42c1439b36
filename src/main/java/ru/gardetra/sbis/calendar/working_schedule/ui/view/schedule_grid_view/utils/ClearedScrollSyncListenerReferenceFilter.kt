/*
 * Predicate that is true when a WeakReference to a ScrollSyncListener has been cleared, so that
 * its get() returns null.
 */
package ru.gardetra.sbis.calendar.working_schedule.ui.view.schedule_grid_view.utils

import java.lang.ref.WeakReference

internal object ClearedScrollSyncListenerReferenceFilter : (WeakReference<ScrollSyncListener>) -> Boolean {

    override fun invoke(reference: WeakReference<ScrollSyncListener>): Boolean {
        return reference.get() == null
    }
}
