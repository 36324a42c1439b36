package ru.gardetra.sbis.calendar.eventcards.doc_creation_handler

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

import ru.gardetra.sbis.wtm_doc.generated.BusinessTripController
import ru.gardetra.sbis.wtm_doc.generated.BusinessTripDto

/**
 * Коллбэк завершения транзакции документа "Командировка".
 *
 * @property scope Скоуп корутин, в рамках которого будет выполнена отправка коллбэка.
 */
internal class BusinessTripCommitCallback(
    private val scope: ProducerScope<Pair<BusinessTripDto, String?>>,
) : BusinessTripController.CommitTransactionCompleteCallback() {

    override fun onEvent(outBusinessTrip: BusinessTripDto, outErrorMessage: String?) {
        // Blocks the callback thread while the channel buffer is full. The send result is not
        // checked, so the pair is lost if the channel is closed.
        scope.channel.trySendBlocking(outBusinessTrip to outErrorMessage)
    }
}
