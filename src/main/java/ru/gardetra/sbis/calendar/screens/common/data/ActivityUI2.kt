/*
 * One activity list: its mutable cells plus the stub view data shown alongside them.
 */
package ru.gardetra.sbis.calendar.screens.common.data

import java.util.ArrayList

import ru.gardetra.sbis.calendar.activity_day.data.ActivityStubViewDto

data class ActivityUI2(
    val activityItems: ArrayList<CalendarActivityItemCell2>,
    val activityStubView: ActivityStubViewDto
)
