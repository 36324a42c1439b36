package ru.gardetra.sbis.crypto_operation.routers.mobile_signature_approval.base

import ru.gardetra.sbis.crypto_common.models.Thumbprint

/**
 * Интерактор сертификатов
 */
interface CertificateInteractor {

    /**
     * Проверяет наличие сертификата с отпечатком [thumbprint].
     */
    suspend fun checkIfCertificateIsPresent(thumbprint: Thumbprint?): Boolean
}
