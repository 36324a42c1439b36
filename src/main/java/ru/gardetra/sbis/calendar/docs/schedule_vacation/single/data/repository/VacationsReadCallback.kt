/*
 * Turns the asynchronous read of plan vacations into a producer channel: a successful result goes
 * through the repository's mapper into a ScheduleVacationSingleDocument and is sent as the only
 * value; otherwise the channel fails with a CodeException built from the error message and code.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.repository

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.CodeException
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleDocument
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.toScheduleSyncErrorCode
import ru.gardetra.sbis.wtm_doc.generated.ReadResultOfListOfPlanVacationDto
import ru.gardetra.sbis.wtm_doc.generated.SyncErrorCode
import ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController

/**
 * Коллбэк чтения плановых отпусков: отправляет смапленный документ или закрывает канал с ошибкой.
 * @see ScheduleVacationSingleRepositorySbis.getVacations
 *
 * @property scope куда отправлять ответ
 */
class VacationsReadCallback(
    private val scope: ProducerScope<ScheduleVacationSingleDocument?>,
    private val repository: ScheduleVacationSingleRepositorySbis
) : VacationScheduleController.ReadPlanVacationsCompletedCallback() {
    override fun onEvent(dto: ReadResultOfListOfPlanVacationDto) {
        // A null model counts as a failure even when errorCode is NONE.
        if (dto.model == null || dto.errorCode !== SyncErrorCode.NONE) {
            scope.channel.close(CodeException(dto.errorMessage, dto.errorCode.toScheduleSyncErrorCode()))
        } else {
            // Mapping runs on the callback thread before sending, and trySendBlocking waits for
            // buffer space, so the value is queued ahead of the close.
            scope.channel.trySendBlocking(repository.mapper.map(dto.model!!))
            scope.channel.close()
        }
    }
}
