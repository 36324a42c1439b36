package ru.gardetra.sbis.e_signatures.screens.base.domain.models

/**
 * Статус сертификата
 */
enum class CertificateStatus {

    /**
     * Действует
     */
    ACTIVE,

    /**
     * Не действует
     */
    INACTIVE,

    /**
     * Заблокирован
     */
    DISABLED,

    /**
     * Не найден
     */
    NOT_FOUND
}
