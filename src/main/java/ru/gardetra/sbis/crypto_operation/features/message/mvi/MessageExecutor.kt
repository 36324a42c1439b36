/*
 * Proxies intents into labels without touching state: executeIntent matches HandleMessageRequest
 * and publishes ShowMessage carrying the same MessageData. The label is then consumed by whoever
 * observes the store's labels, such as MessageController, which shows the message on its fragment.
 */
package ru.gardetra.sbis.crypto_operation.features.message.mvi

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import ru.gardetra.sbis.crypto_common.presentation_utils.models.MessageData

/**
 * Реализация исполнителя логики отображения сообщения.
 * Заключается в проксировании [интентов][Intent] в [метки][Label].
 */
internal class MessageExecutor : CoroutineExecutor<MessageIntent, Unit, MessageState, Nothing, MessageLabel>() {
    override fun executeIntent(intent: MessageIntent, getState: () -> MessageState) {
        when (intent) {
            is MessageIntent.HandleMessageRequest -> {
                onMessageRequest(intent.messageData)
            }
        }
    }

    private fun onMessageRequest(messageData: MessageData) {
        publish(MessageLabel.ShowMessage(messageData))
    }
}
