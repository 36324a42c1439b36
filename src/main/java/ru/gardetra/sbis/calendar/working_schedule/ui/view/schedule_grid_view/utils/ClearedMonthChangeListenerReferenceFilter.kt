/*
 * Predicate that is true for a WeakReference whose MonthChangeListener has been cleared, so that
 * get() now returns null.
 */
package ru.gardetra.sbis.calendar.working_schedule.ui.view.schedule_grid_view.utils

import java.lang.ref.WeakReference

internal object ClearedMonthChangeListenerReferenceFilter : (WeakReference<MonthChangeListener>) -> Boolean {

    override fun invoke(reference: WeakReference<MonthChangeListener>): Boolean {
        return reference.get() == null
    }
}
