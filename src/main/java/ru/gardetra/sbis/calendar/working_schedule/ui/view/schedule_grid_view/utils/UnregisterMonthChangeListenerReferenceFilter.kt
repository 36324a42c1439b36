/*
 * Predicate for one MonthChangeListener. It matches a weak reference that holds that listener,
 * compared with ==, or one that has already been cleared.
 */
package ru.gardetra.sbis.calendar.working_schedule.ui.view.schedule_grid_view.utils

import java.lang.ref.WeakReference

internal class UnregisterMonthChangeListenerReferenceFilter(private val listener: MonthChangeListener) : (WeakReference<MonthChangeListener>) -> Boolean {

    override fun invoke(reference: WeakReference<MonthChangeListener>): Boolean {
        return reference.get() == listener || reference.get() == null
    }
}
