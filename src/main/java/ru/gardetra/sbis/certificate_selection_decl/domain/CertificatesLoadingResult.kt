package ru.gardetra.sbis.certificate_selection_decl.domain

/**
 * Результат загрузки списка сертификатов.
 */
sealed class CertificatesLoadingResult {

    /**
     * Ошибка загрузки списка сертификатов.
     */
    class Failure(val error: CertificatesLoadingError) : CertificatesLoadingResult()

    /**
     * Успешная загрузка списка сертификатов.
     */
    class Success(val certificates: CertificatesByAvailability) : CertificatesLoadingResult()
}
