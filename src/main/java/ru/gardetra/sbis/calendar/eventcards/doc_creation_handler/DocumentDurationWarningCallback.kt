package ru.gardetra.sbis.calendar.eventcards.doc_creation_handler

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

import ru.gardetra.sbis.calendar.generated.InformerController
import ru.gardetra.sbis.calendar.generated.InformerParameter
import ru.gardetra.sbis.calendar.generated.InformerType

/**
 * Коллбэк оповещений информеров.
 *
 * В данном коллбеке обрабатывается только тип [InformerType.DOCUMENT_DURATION_WARNING].
 *
 * @property scope Скоуп корутин, в рамках которого будет выполнена отправка коллбэка.
 */
internal class DocumentDurationWarningCallback(
    private val scope: ProducerScope<String>,
) : InformerController.NotificationCallback() {

    override fun onEvent(type: InformerType, parameter: InformerParameter) {
        // Every other informer type is ignored, so the channel receives only warning texts. The
        // send blocks the callback thread while the buffer is full.
        if (type == InformerType.DOCUMENT_DURATION_WARNING) {
            scope.channel.trySendBlocking(parameter.text)
        }
    }
}
