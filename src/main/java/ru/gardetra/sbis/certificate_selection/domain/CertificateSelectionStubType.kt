package ru.gardetra.sbis.certificate_selection.domain

/**
 * Различные типы заглушек, которые отображаются вместо списка сертификатов
 */
sealed class CertificateSelectionStubType {

    /**
     * Подходящих сертификатов не найдено
     */
    object NoSuitableCertificates : CertificateSelectionStubType()

    /**
     * Подходящие сертификаты найдены, но они недоступны
     */
    object SuitableCertificatesAreNotAvailable : CertificateSelectionStubType()

}
