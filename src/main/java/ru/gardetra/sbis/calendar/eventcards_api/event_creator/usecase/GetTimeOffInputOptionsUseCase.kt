package ru.gardetra.sbis.calendar.eventcards_api.event_creator.usecase

import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import ru.gardetra.sbis.crud.timeoff_controller.TimeOffCrud
import ru.gardetra.sbis.wtm_doc.generated.TimeOffSettings

/**
 * Use case для получения доступных типов отсутствия.
 */
class GetTimeOffInputOptionsUseCase @Inject constructor(val crud: TimeOffCrud) {

    /**
     * Получить доступные типы отсутствия.
     *
     * @param profileUuid UUID сотрудника.
     *
     * @return Настройки типа отсутствия.
     */
    operator fun invoke(profileUuid: UUID): Flow<TimeOffSettings> = crud.commandWrapper.getTimeOffSettings(profileUuid)
}
