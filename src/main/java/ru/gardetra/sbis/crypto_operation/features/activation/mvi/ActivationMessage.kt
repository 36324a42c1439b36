package ru.gardetra.sbis.crypto_operation.features.activation.mvi

import ru.gardetra.sbis.crypto_common.models.Thumbprint
import ru.gardetra.sbis.crypto_common.models.Message
import ru.gardetra.sbis.crypto_operation.features.activation.base.ActivationUseCase
import ru.gardetra.sbis.crypto_operation.features.confirmation.ConfirmationPolicy

/**
 * Сообщения.
 */
internal sealed interface ActivationMessage : Message {

    /**
     * Сообщение: сохранить в состоянии [useCase].
     */
    class KeepUseCase(val useCase: ActivationUseCase) : ActivationMessage

    /**
     * Сообщение: заменить в состоянии [useCase].
     */
    class ReplaceUseCase(val useCase: ActivationUseCase) : ActivationMessage

    /**
     * Сообщение: сохранить в состоянии [policies].
     */
    class KeepConfirmationPolicies(val policies: List<ConfirmationPolicy>) : ActivationMessage

    /**
     * Сообщение: сохранить в состоянии [periodMinutes].
     */
    class KeepPeriod(val periodMinutes: Int) : ActivationMessage

    /**
     * Сообщение: сохранить в состоянии [thumbprint].
     */
    class KeepThumbprint(val thumbprint: Thumbprint?) : ActivationMessage

    /**
     * Сообщение: сбросить состояние.
     */
    object Reset : ActivationMessage
}
