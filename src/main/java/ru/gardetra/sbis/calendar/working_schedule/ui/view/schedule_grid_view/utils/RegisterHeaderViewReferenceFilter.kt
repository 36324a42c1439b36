/*
 * Predicate built around one header view. It is true for a WeakReference that already points to
 * that ScheduleHeaderDateView, compared with ==, or for one whose referent has been cleared.
 */
package ru.gardetra.sbis.calendar.working_schedule.ui.view.schedule_grid_view.utils

import java.lang.ref.WeakReference

import ru.gardetra.sbis.calendar.working_schedule.ui.view.schedule_grid_view.view.ScheduleHeaderDateView

internal class RegisterHeaderViewReferenceFilter(private val headerView: ScheduleHeaderDateView) : (WeakReference<ScheduleHeaderDateView>) -> Boolean {

    override fun invoke(reference: WeakReference<ScheduleHeaderDateView>): Boolean {
        return reference.get() == headerView || reference.get() == null
    }
}
