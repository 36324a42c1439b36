package ru.gardetra.sbis.calendar.eventcards.doc_creation_handler

import java.util.UUID

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

import ru.gardetra.sbis.wtm_doc.generated.OvertimeDocumentFacade
import ru.gardetra.sbis.wtm_doc.generated.OvertimeSyncCode

/**
 * Коллбэк подтверждения документа "Сверхурочные работы".
 *
 * @property scope Скоуп корутин, в рамках которого будет выполнена отправка коллбэка.
 */
internal class OvertimeConfirmedCallback(
    private val scope: ProducerScope<Triple<UUID, OvertimeSyncCode, String?>>,
) : OvertimeDocumentFacade.ConfirmedCallback() {

    override fun onEvent(id: UUID, syncCode: OvertimeSyncCode, userMessage: String?) {
        // Sends through the ProducerScope directly, which is itself a send channel. It blocks the
        // callback thread while the buffer is full and drops the triple if the channel is closed.
        scope.trySendBlocking(Triple(id, syncCode, userMessage))
    }
}
