package ru.gardetra.sbis.crypto_operation.features.activation.base.interactors

import ru.gardetra.sbis.cryptography.generated.CryptoOperationResult

/**
 * Интерактор для работы с [ICryptoApi] для повторной отправки кода подтверждения (например смс).
 */
interface ResendInteractor {

    /**
     * Повторная отправка кода подтверждения.
     */
    suspend fun resendSms(): CryptoOperationResult
}
