package ru.gardetra.sbis.certificate_activation.component

import ru.gardetra.sbis.crypto_common.presentation_utils.models.MessageData

/**
 * Helper to send [MessageData] event to the message event flow of [CertificateActivationComponentImpl]
 */
internal class MessageEventEmitter(
    private val component: CertificateActivationComponentImpl,
    private val message: MessageData
) {
    /**
     * Suspends the caller until the component's message flow accepts the message, so call it from
     * a coroutine.
     */
    suspend fun emit() = component.run {
        _messageEvent.emit(message)
    }
}
