package ru.gardetra.sbis.calendar.eventcards.doc_creation_handler

import java.util.UUID

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

import ru.gardetra.sbis.wtm_doc.generated.TimeOffDocumentFacade
import ru.gardetra.sbis.wtm_doc.generated.ToActionResult

/**
 * Коллбэк подтверждения документа "Отгул".
 *
 * @property scope Скоуп корутин, в рамках которого будет выполнена отправка коллбэка.
 */
internal class TimeOffConfirmedCallback(
    private val scope: ProducerScope<ToActionResult>,
) : TimeOffDocumentFacade.ConfirmedCallback() {

    override fun onEvent(uuid: UUID, toActionResult: ToActionResult) {
        // Only results carrying a time off reach the channel. The uuid argument is not forwarded.
        if (toActionResult.timeOff != null) {
            scope.channel.trySendBlocking(toActionResult)
        }
    }
}
