/*
 * Orders list items that wrap ScheduleVacationSinglePosition by ascending chainId, placing
 * positions without a chainId alongside chainId 0.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ui

import java.util.Comparator

import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSinglePosition
import ru.gardetra.sbis.common.data.model.base.BaseItem

private object BuildPositionItemsComparator : Comparator<BaseItem<*>> {
    override fun compare(
        o1: BaseItem<*>,
        o2: BaseItem<*>
    ): Int {
        // Every item's data must be a ScheduleVacationSinglePosition or the cast throws; a null
        // chainId is compared as 0.
        val id1 = (o1.data as ScheduleVacationSinglePosition).chainId ?: 0L
        val id2 = (o2.data as ScheduleVacationSinglePosition).chainId ?: 0L
        return compareValues(id1, id2)
    }
}
