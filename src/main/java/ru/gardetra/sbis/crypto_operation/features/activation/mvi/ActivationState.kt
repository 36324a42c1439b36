package ru.gardetra.sbis.crypto_operation.features.activation.mvi

import androidx.annotation.IntRange

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.crypto_common.models.State
import ru.gardetra.sbis.crypto_common.models.Thumbprint
import ru.gardetra.sbis.crypto_operation.features.activation.base.ActivationUseCase
import ru.gardetra.sbis.crypto_operation.features.confirmation.ConfirmationPolicy

/**
 * Состояние процесса активации.
 */
internal sealed interface ActivationState : State {

    /**
     * Состояние спокойствия.
     */
    @Parcelize
    data object Idle : ActivationState

    /**
     * Состояние активности.
     *
     * @param useCase              тип использования.
     * @param thumbprint           отпечаток выбранного сертификата, если есть.
     * @param periodMinutes        количество минут, через которое истечет действие сертификата.
     * @param confirmationPolicies список политик подтверждения операций с ключами.
     */
    @Parcelize
    data class Busy(
        val useCase: ActivationUseCase,
        val thumbprint: Thumbprint? = null,
        @IntRange(from = 0) val periodMinutes: Int? = null,
        val confirmationPolicies: List<ConfirmationPolicy> = emptyList(),
    ) : ActivationState
}
