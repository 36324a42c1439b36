/*
 * Predicate for one ScheduleHeaderDateView. It is true for a WeakReference that points to that
 * header, compared with ==, or whose referent has already been cleared, so both kinds of entry
 * match together.
 */
package ru.gardetra.sbis.calendar.working_schedule.ui.view.schedule_grid_view.utils

import java.lang.ref.WeakReference

import ru.gardetra.sbis.calendar.working_schedule.ui.view.schedule_grid_view.view.ScheduleHeaderDateView

internal class UnregisterHeaderViewReferenceFilter(private val headerView: ScheduleHeaderDateView) : (WeakReference<ScheduleHeaderDateView>) -> Boolean {

    override fun invoke(reference: WeakReference<ScheduleHeaderDateView>): Boolean {
        return reference.get() == headerView || reference.get() == null
    }
}
