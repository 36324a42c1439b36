/*
 * Folds each ActivationMessage into ActivationState. Reset returns Idle from any state, and
 * KeepUseCase turns Idle into Busy. The other messages copy a field into an existing Busy state. A
 * message arriving in a state it does not fit passes that state to safeIse; `also` then returns
 * the state unchanged.
 */
package ru.gardetra.sbis.crypto_operation.features.activation.mvi

import com.arkivanov.mvikotlin.core.store.Reducer

import ru.gardetra.sbis.crypto_common.exception_utils.safeIse

/**
 * Редьюсер.
 */
internal class ActivationReducer : Reducer<ActivationState, ActivationMessage> {

    /**
     * The when covers the sealed ActivationMessage with no else branch, so a new message type will
     * not compile until it is routed here.
     */
    override fun ActivationState.reduce(msg: ActivationMessage) =
        when (msg) {
            is ActivationMessage.KeepUseCase -> reduce(msg)
            is ActivationMessage.KeepConfirmationPolicies -> reduce(msg)
            is ActivationMessage.ReplaceUseCase -> reduce(msg)
            is ActivationMessage.KeepPeriod -> reduce(msg)
            is ActivationMessage.KeepThumbprint -> reduce(msg)
            is ActivationMessage.Reset -> reduce(msg)
        }

    /**
     * The current state is ignored, so Reset works from both Idle and Busy.
     */
    private fun ActivationState.reduce(message: ActivationMessage.Reset): ActivationState =
        ActivationState.Idle

    /**
     * A null thumbprint is stored as given and clears any earlier value.
     */
    private fun ActivationState.reduce(message: ActivationMessage.KeepThumbprint) =
        (this@reduce as? ActivationState.Busy)
            ?.copy(thumbprint = message.thumbprint)
            ?: also { it.safeIse("Тип не поддерживается") }

    /**
     * Only useCase is passed, so Busy's other fields take their constructor defaults. On a Busy
     * state this message changes nothing; ReplaceUseCase does the swap.
     */
    private fun ActivationState.reduce(message: ActivationMessage.KeepUseCase) =
        (this@reduce as? ActivationState.Idle)
            ?.run { ActivationState.Busy(useCase = message.useCase) }
            ?: also { it.safeIse("Тип не поддерживается") }

    /**
     * Policies are emptied with the swap, so those set for the old use case never carry over.
     * periodMinutes and thumbprint are kept.
     */
    private fun ActivationState.reduce(message: ActivationMessage.ReplaceUseCase) =
        (this@reduce as? ActivationState.Busy)
            ?.copy(
                useCase = message.useCase,
                confirmationPolicies = emptyList()
            )
            ?: also { it.safeIse("Тип не поддерживается") }

    private fun ActivationState.reduce(message: ActivationMessage.KeepConfirmationPolicies) =
        (this@reduce as? ActivationState.Busy)
            ?.copy(confirmationPolicies = message.policies)
            ?: also { it.safeIse("Тип не поддерживается") }

    private fun ActivationState.reduce(message: ActivationMessage.KeepPeriod) =
        (this@reduce as? ActivationState.Busy)
            ?.copy(periodMinutes = message.periodMinutes)
            ?: also { it.safeIse("Тип не поддерживается") }
}
