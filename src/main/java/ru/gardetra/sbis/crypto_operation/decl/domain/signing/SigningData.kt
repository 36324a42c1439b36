package ru.gardetra.sbis.crypto_operation.decl.domain.signing

import java.util.UUID

/**
 * Sealed interface для возврата внешнему модулю из диалоговых фрагментов подписания.
 *
 * @property requestUuid идентификатор запроса
 */
sealed interface SigningData {
    /**
     * Accept and Reject both carry this ID, so a receiver can match either outcome to its request.
     * Accept's thumbprint defaults to null.
     */
    val requestUuid: UUID

    /**
     * Результат подтверждения отправки документов на подпись внешнему модулю.
     *
     * @property requestUuid     идентификатор запроса
     * @property thumbprint      thumbprint сертификата, выбранного пользователем
     */
    class Accept(
        override val requestUuid: UUID,
        val thumbprint: String? = null
    ) : SigningData

    /**
     * Результат отмены отправки документов на подпись внешнему модулю.
     *
     * @property requestUuid     идентификатор запроса
     */
    class Reject(override val requestUuid: UUID) : SigningData
}
