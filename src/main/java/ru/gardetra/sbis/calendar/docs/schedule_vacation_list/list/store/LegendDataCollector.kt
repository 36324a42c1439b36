package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.vs_legend_view.item.VSLegendItem

/**
 * Коллектор для обработки полученных данных легенды и обновления экрана ГПД.
 *
 * @property executor Экзекьютор сторы с экраном ГПД.
 * @property messageCreator Функция создания сообщения для обновления легенды.
 *
 * @see ScheduleVacationListStoreFactory.Message
 * @see ScheduleVacationListStoreFactory.ExecutorImpl
 */
internal class LegendDataCollector(
    private val executor: ScheduleVacationListStoreFactory.ExecutorImpl,
    private val messageCreator: ((List<VSLegendItem>) -> ScheduleVacationListStoreFactory.Message)
) : FlowCollector<List<VSLegendItem>> {

    /**
     * Every emitted legend list, even an empty one, becomes exactly one dispatched message;
     * messageCreator alone decides which Message carries it.
     */
    override suspend fun emit(legend: List<VSLegendItem>) {
        executor.dispatchMessage(messageCreator(legend))
    }
}
