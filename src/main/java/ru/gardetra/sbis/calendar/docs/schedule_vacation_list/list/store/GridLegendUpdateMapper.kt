/*
 * Stateless mapper that wraps a legend item list, unchanged, in a GridLegendUpdated store message.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store

import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.vs_legend_view.item.VSLegendItem

internal object GridLegendUpdateMapper :
    (List<VSLegendItem>) -> ScheduleVacationListStoreFactory.Message {
    override fun invoke(list: List<VSLegendItem>) = ScheduleVacationListStoreFactory.Message.GridLegendUpdated(list)
}
