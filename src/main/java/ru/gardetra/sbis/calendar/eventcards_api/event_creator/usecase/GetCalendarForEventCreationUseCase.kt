package ru.gardetra.sbis.calendar.eventcards_api.event_creator.usecase

import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow

import ru.gardetra.sbis.calendar.generated.CalendarDto
import ru.gardetra.sbis.crud.calendar_controller.CalendarCrud

/**
 * Use case для получения календаря.
 */
class GetCalendarForEventCreationUseCase @Inject constructor(
    private val calendarCrud: CalendarCrud<CalendarDto>
) {

    /**
     * Вызов use case.
     *
     * @param profileUUID профиль пользователя.
     * @return Календарь.
     */
    operator fun invoke(profileUUID: UUID): Flow<CalendarDto> = calendarCrud.commandWrapper
        .getCalendarForEventCreationWithCallback(profileUUID).asFlow()
}
