package ru.gardetra.sbis.crypto_operation.signing.base

import java.util.UUID

import ru.gardetra.sbis.crypto.generated.OnCryptoMobileRemoteEventEvent
import ru.gardetra.sbis.crypto_operation.signing.base.models.ContainerDecryptionData

/**
 * Интерактор управления процессом подписания документа.
 */
interface DocumentSignInteractor {

    /**
     * Проверяет, нужно ли ввести PIN для подписания документа.
     * Если идентификатор подписи не передан - предполагается, что используется Push-подпись.
     *
     * @param thumbprint идентификатор подписи.
     */
    suspend fun checkIfPasswordRequired(
        thumbprint: String?
    ): Boolean

    /**
     * Аксептер событий об изменении статуса контейнеров.
     */
    suspend fun onCryptoMobileRemoteEvent(): OnCryptoMobileRemoteEventEvent

    /**
     * Запускает подписание документа.
     *
     * @param operationId идентификатор операции.
     * @param thumbprint идентификатор подписи, если не передан - используется Push-подпись.
     */
    suspend fun startSigning(
        operationId: UUID,
        thumbprint: String? = null
    )

    /**
     * Запускает подписание документа.
     *
     * @param operationId идентификатор операции.
     * @param decryptionData Входные данные для расшифровки контейнера при Push-подписи, код и период в минутах.
     */
    suspend fun startSigning(
        operationId: UUID,
        decryptionData: ContainerDecryptionData
    )

    /**
     * Завершает текущую операцию с подписанием.
     */
    suspend fun cancelSigning(
        operationId: UUID
    )

}
