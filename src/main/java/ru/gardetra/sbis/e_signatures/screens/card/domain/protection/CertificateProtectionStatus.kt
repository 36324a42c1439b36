package ru.gardetra.sbis.e_signatures.screens.card.domain.protection

/**
 * Состояние защиты сертификата.
 */
enum class CertificateProtectionStatus {
    /** Защита для сертификата недоступна. */
    NOT_AVAILABLE,

    /** Защита не установлена. */
    NOT_SET,

    /** Защита установлена. */
    SET,

    /** Защита установлена не полностью. */
    SET_PARTIALLY
}
