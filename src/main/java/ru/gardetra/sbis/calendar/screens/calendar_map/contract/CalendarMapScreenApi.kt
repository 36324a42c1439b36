/*
 * Lets callers change which activity type the calendar map screen filters by.
 */
package ru.gardetra.sbis.calendar.screens.calendar_map.contract

import ru.gardetra.sbis.calendar.data.ActivityTypeForFilter

interface CalendarMapScreenApi {
    fun updateActivityTypeFilter(activityType: ActivityTypeForFilter)
}
