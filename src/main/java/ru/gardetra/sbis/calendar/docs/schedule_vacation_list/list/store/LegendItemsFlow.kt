package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.vs_legend_view.item.VSLegendItem
import ru.gardetra.sbis.wtm_doc.generated.EmployeeVSDto

/**
 * Трансформер-flow списков данных [EmployeeVSDto] в списки объектов [VSLegendItem].
 *
 * @property source Источник данных для трансформации.
 * @property executor Экзекьютор сторы с экраном ГПД.
 *
 * @see ScheduleVacationListStoreFactory.ExecutorImpl
 *
 * @see List<EmployeeVSDto>
 * @see List<VSLegendItem>
 * @see Flow
 * @see FlowCollector
 */
internal class LegendItemsFlow(
    private val source: Flow<List<EmployeeVSDto>>,
    private val executor: ScheduleVacationListStoreFactory.ExecutorImpl
) : Flow<List<VSLegendItem>> {
    override suspend fun collect(collector: FlowCollector<List<VSLegendItem>>) {
        // Each collect subscribes to source anew, mapping every list through executor in source
        // order.
        source.collect { data ->
            val legendItems = executor.mapDataListToLegendItemsList(data)
            // Emitting inside source's collect suspends the source until the collector returns;
            // nothing is buffered.
            collector.emit(legendItems)
        }
    }
}
