package ru.gardetra.sbis.certificate_activation_decl.domain

/**
 * Результат работы операции работы с сертификатом.
 */
@UseCryptoOperationComponent
sealed class CertificateActivationResult {

    /**
     * Операция отменена.
     */
    data object Cancel : CertificateActivationResult()

    /**
     * Успех: произведена попытка активации сертификата.
     *
     * @property activationItem параметры активации сертификата.
     */
    class Success(val activationItem: ActivationItem) : CertificateActivationResult()
}
