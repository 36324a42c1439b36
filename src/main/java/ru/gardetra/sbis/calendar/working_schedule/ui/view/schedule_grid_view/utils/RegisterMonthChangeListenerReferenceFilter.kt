/*
 * Predicate for one MonthChangeListener. It is true when a weak reference already holds that
 * listener, compared with ==, or has been cleared.
 */
package ru.gardetra.sbis.calendar.working_schedule.ui.view.schedule_grid_view.utils

import java.lang.ref.WeakReference

internal class RegisterMonthChangeListenerReferenceFilter(private val listener: MonthChangeListener) : (WeakReference<MonthChangeListener>) -> Boolean {

    override fun invoke(reference: WeakReference<MonthChangeListener>): Boolean {
        return reference.get() == listener || reference.get() == null
    }
}
