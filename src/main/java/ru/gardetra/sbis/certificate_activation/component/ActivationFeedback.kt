package ru.gardetra.sbis.certificate_activation.component

import ru.gardetra.sbis.certificate_activation_decl.domain.CertificateActivationResult
import ru.gardetra.sbis.certificate_activation_decl.domain.ConfirmationOperationEvent
import ru.gardetra.sbis.crypto_common.presentation_utils.models.MessageData

/**
 * Обратная связь для [CertificateActivationComponent].
 */
interface ActivationFeedback {

    /** @SelfDocumented */
    fun onOperationEvent(event: ConfirmationOperationEvent)

    /** @SelfDocumented */
    fun onMessage(message: MessageData)

    /** @SelfDocumented */
    fun onResult(result: CertificateActivationResult)
}
