package ru.gardetra.sbis.calendar.usecase.vacation

import ru.gardetra.sbis.calendar.generated.EventAction
import ru.gardetra.sbis.calendar.generated.EventDto

/**
 * Результат завершения действия с отпуском.
 *
 * @property action действие, которое производилось с отпуском.
 * @property event информация об отпуске.
 * @property errorMessage сообщение об ошибке завершения действия.
 * Если errorMessage == null, то действие прошло успешно.
 */
data class VacationActionComplete(
    val action: EventAction,
    val event: EventDto,
    val errorMessage: String?
)
