/*
 * Row model wrapping one vacation. The adapter's diff never reports its contents as equal.
 */
package ru.gardetra.sbis.calendar.vacation.dict.adapter

import ru.gardetra.sbis.calendar.vacation.dict.data.CalendarVacationItem

data class CalendarVacationAdapterItemVacation(
    val vacation: CalendarVacationItem
) : CalendarVacationAdapterItem
