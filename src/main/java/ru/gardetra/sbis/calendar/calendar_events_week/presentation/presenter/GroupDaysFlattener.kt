package ru.gardetra.sbis.calendar.calendar_events_week.presentation.presenter

import ru.gardetra.sbis.calendar.generated.Day2
import ru.gardetra.sbis.calendar.generated.GroupOfDays

/**
 * Wrapper function for conversion of the first group's days to [Iterable].
 */
internal object GroupDaysFlattener : (List<GroupOfDays>) -> Iterable<Day2> {
    /**
     * Only the first group is read. Throws if the list is empty or its days are null.
     */
    override fun invoke(days: List<GroupOfDays>): Iterable<Day2> = days[0].days!!
}
