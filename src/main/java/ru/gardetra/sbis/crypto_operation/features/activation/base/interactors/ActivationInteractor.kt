package ru.gardetra.sbis.crypto_operation.features.activation.base.interactors

import androidx.annotation.IntRange

import ru.gardetra.sbis.crypto_common.models.Code
import ru.gardetra.sbis.cryptography.generated.CryptoStatus

/**
 * Интерактор для работы с [ICryptoApi] для активации сертификата приложения.
 */
interface ActivationInteractor {

    /**
     * Активация сертификата.
     *
     * @param periodMinutes срок действия сертификата (в минутах), null соответствует сроку сертификата по умолчанию.
     */
    suspend fun activate(code: Code?, @IntRange(from = 0) periodMinutes: Int? = null): CryptoStatus
}
