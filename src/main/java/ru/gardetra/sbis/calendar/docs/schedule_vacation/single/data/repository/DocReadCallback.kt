/*
 * Turns the asynchronous read of a vacation schedule document into a producer channel: onEvent
 * either delivers one document and ends the stream, or fails it with a CodeException.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.repository

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.CodeException
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.toScheduleSyncErrorCode
import ru.gardetra.sbis.wtm_doc.generated.ReadResultOfVacationScheduleDto
import ru.gardetra.sbis.wtm_doc.generated.SyncErrorCode
import ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController
import ru.gardetra.sbis.wtm_doc.generated.VacationScheduleDto

/**
 * Коллбэк чтения документа: отправляет прочитанный документ или закрывает канал с ошибкой.
 * @see ScheduleVacationSingleRepositorySbis.getDoc
 *
 * @property scope куда отправлять ответ
 */
class DocReadCallback(private val scope: ProducerScope<VacationScheduleDto?>) :
    VacationScheduleController.ReadCompletedCallback() {
    override fun onEvent(dto: ReadResultOfVacationScheduleDto) {
        // A null model fails the read even when errorCode is NONE.
        if (dto.model == null || dto.errorCode !== SyncErrorCode.NONE) {
            // Closing with a cause passes this exception to whoever consumes the channel, instead
            // of a value.
            scope.channel.close(CodeException(dto.errorMessage, dto.errorCode.toScheduleSyncErrorCode()))
        } else {
            // trySendBlocking holds the callback thread until the channel accepts the value, so it
            // is queued before the close below.
            scope.channel.trySendBlocking(dto.model!!)
            scope.close()
        }
    }
}
