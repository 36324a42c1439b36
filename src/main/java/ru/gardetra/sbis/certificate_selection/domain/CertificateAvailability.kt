package ru.gardetra.sbis.certificate_selection.domain

/**
 * Описание доступности сертификата
 */
sealed class CertificateAvailability {

    /**
     * Сертификат доступен для подписания
     */
    object Available : CertificateAvailability()

    /**
     * Сертификат недоступен для подписания
     * @param cause причина недоступности
     */
    class Unavailable(val cause: String) : CertificateAvailability()

}
