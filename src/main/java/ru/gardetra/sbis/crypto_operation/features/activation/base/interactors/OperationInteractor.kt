package ru.gardetra.sbis.crypto_operation.features.activation.base.interactors

import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.cryptography.generated.CryptoStatus
import ru.gardetra.sbis.cryptography.generated.OnAsyncCryptoOperationEvent

/**
 * Интерактор для работы с [ICryptoApi] для операции.
 */
interface OperationInteractor {

    /**
     * Получение текущего сертификата.
     */
    suspend fun getCurrentCertificate(): Certificate?

    /**
     * Выполняет операцию.
     */
    suspend fun execute(): CryptoStatus

    /**
     * Отмена операции.
     */
    suspend fun cancel()

    /**
     * Освобождение ресурсом операции в Sdk.
     */
    suspend fun dispose()

    /**
     * Назначение подписчика на событие асинхронной операции.
     */
    suspend fun onCryptoOperationEvent(): OnAsyncCryptoOperationEvent
}
