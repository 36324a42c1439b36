package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.vs_legend_view.item.VSLegendItem
import ru.gardetra.sbis.wtm_doc.generated.EmployeeVSDto

/**
 * Обновление легенды для экрана ГПД с учетом полученных данных графика отпусков.
 *
 * @receiver ScheduleVacationListStoreFactory.ExecutorImpl Экзекьютор сторы с экраном ГПД.
 *
 * @param scheduleVacationData Данные графика отпусков.
 * @param messageCreator Функция создания сообщения для обновления легенды.
 *
 * @see Flow
 * @see LegendItemsFlow
 * @see LegendDataCollector
 */
internal suspend fun ScheduleVacationListStoreFactory.ExecutorImpl.collectLegendData(
    scheduleVacationData: Flow<List<EmployeeVSDto>>,
    messageCreator: (legend: List<VSLegendItem>) -> ScheduleVacationListStoreFactory.Message
) {
    // distinctUntilChanged drops a list equal to the previous one, so identical schedule data is
    // neither re-mapped nor re-dispatched. This call suspends until the source completes.
    LegendItemsFlow(
        scheduleVacationData.distinctUntilChanged(),
        this
    ).collect(
        LegendDataCollector(
            this@collectLegendData, messageCreator
        )
    )
}
