package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store

import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.wtm_doc.generated.EmployeeVSDto

/**
 * Сохранение данных графика отпусков в коллекцию ГПД.
 *
 * @param collection Данные графика отпусков.
 * @param year Год.
 */
internal fun ScheduleVacationListStoreFactory.ExecutorImpl.setScheduleVacationCollection(
    collection: Collection<EmployeeVSDto>,
    year: Int
) {
    // Storage goes to scheduleVacationListCrud3 together with the year; this function keeps no
    // copy.
    scheduleVacationListCrud3.setCollection(collection, year)
}
