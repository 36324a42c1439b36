package ru.gardetra.sbis.crypto_operation.features.activation.mvi

import androidx.annotation.IntRange

import ru.gardetra.sbis.crypto_common.models.Intent
import ru.gardetra.sbis.crypto_operation.features.activation.base.ActivationUseCase
import ru.gardetra.sbis.crypto_operation.features.activation.base.UnrestrictedUseCase
import ru.gardetra.sbis.crypto_operation.features.confirmation.ConfirmationPolicy
import ru.gardetra.sbis.crypto_operation.host.base.InfoEvent

/**
 * Намерения.
 */
internal interface ActivationIntent : Intent {
    /**
     * Idle and Busy share their names with the two ActivationState variants the reducer
     * distinguishes.
     */
    sealed interface Idle : ActivationIntent {

        /**
         * Намерение: обработка [варианта использования][useCase].
         */
        data class HandleUseCase(val useCase: ActivationUseCase) : Idle

        /**
         * Намерение: обработка отсутствия NFC.
         */
        data object HandleNfcUnavailable : Idle
    }

    sealed interface Busy : ActivationIntent {

        /**
         * Намерение: обработка ошибки активации.
         */
        data class HandleError(val throwable: Throwable) : Busy

        /**
         * Намерение: обработка информационного события.
         */
        data class HandleInfoEvent(val event: InfoEvent) : Busy

        /**
         * Намерение: обработка отмены активации.
         */
        data object HandleCancel : Busy

        /**
         * Намерение: настроить подтверждение доступов.
         */
        data class ConfigureConfirmation(val policies: List<ConfirmationPolicy>) : Busy

        /**
         * Input answers: Period asks for a time-limited action, its minutes marked as never
         * negative; Option asks for an action within the session and carries no period.
         */
        sealed interface HandleInput : Busy {

            /**
             * Намерение: запрос действия ограниченного времени.
             */
            data class Period(@get:IntRange(from = 0) val periodMinutes: Int) : HandleInput

            /**
             * Намерение: запрос на действие в пределах сессии.
             */
            data object Option : HandleInput
        }
    }

    /**
     * HandleUseCase here is generic, so the compiler demands a use case implementing both
     * ActivationUseCase and UnrestrictedUseCase; Idle.HandleUseCase accepts any ActivationUseCase.
     */
    sealed interface Unrestricted : ActivationIntent {

        /**
         * Намерение: обработка [варианта использования][useCase].
         */
        data class HandleUseCase<T>(val useCase: T) : Unrestricted where T : ActivationUseCase, T : UnrestrictedUseCase

        /**
         * Намерение: обработка запроса удаления операции.
         */
        data object HandleResetRequest : Unrestricted
    }
}
