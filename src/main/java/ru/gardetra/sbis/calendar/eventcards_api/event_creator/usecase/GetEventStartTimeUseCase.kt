package ru.gardetra.sbis.calendar.eventcards_api.event_creator.usecase

import java.util.Date
import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow

import ru.gardetra.sbis.crud.event_controller.CalendarEventsCrud

/**
 * Use case для получения времени начала события.
 */
class GetEventStartTimeUseCase @Inject constructor(
    private val crud: CalendarEventsCrud
) {

    /**
     * Получение времени начала события.
     *
     * @param date Дата.
     * @param personUuid UUID сотрудника.
     * @param calendarUuid UUID календаря.
     *
     * @return Время начала события.
     */
    operator fun invoke(date: Date, personUuid: UUID, calendarUuid: UUID): Flow<Long> =
        crud.commandWrapper.getNewEventStartTime(date, personUuid, calendarUuid).toObservable().asFlow()

    /**
     * Получение времени начала события.
     *
     * @param date Дата.
     *
     * @return Время начала события.
     */
    operator fun invoke(date: Date): Flow<Long> = crud.commandWrapper.getNewEventStartTime(date).toObservable().asFlow()
}
