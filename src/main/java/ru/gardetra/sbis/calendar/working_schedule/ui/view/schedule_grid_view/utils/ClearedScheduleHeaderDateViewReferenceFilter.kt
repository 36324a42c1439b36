/*
 * Predicate that is true for a WeakReference to a ScheduleHeaderDateView once the reference no
 * longer yields the view; any reference that still holds a header gives false.
 */
package ru.gardetra.sbis.calendar.working_schedule.ui.view.schedule_grid_view.utils

import java.lang.ref.WeakReference

import ru.gardetra.sbis.calendar.working_schedule.ui.view.schedule_grid_view.view.ScheduleHeaderDateView

internal object ClearedScheduleHeaderDateViewReferenceFilter: (WeakReference<ScheduleHeaderDateView>) -> Boolean {

    override fun invoke(reference: WeakReference<ScheduleHeaderDateView>): Boolean {
        return reference.get() == null
    }
}
