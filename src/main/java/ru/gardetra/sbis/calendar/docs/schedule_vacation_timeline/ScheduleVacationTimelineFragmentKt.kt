/*
 * Exposes timeline fragment creation as a top-level function that delegates to newInstance.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline

import androidx.fragment.app.Fragment

fun createScheduleVacationTimelineFragment(
    params: ScheduleVacationTimelineParams
): Fragment = ScheduleVacationTimelineFragment.newInstance(params)
