package ru.gardetra.sbis.e_signatures.screens.card.domain

/**
 * Хранилище, из которого удаляется сертификат.
 */
internal enum class SourceType {
    /** Криптопровайдер. */
    CRYPTO_PROVIDER,

    /** Защищённое хранилище. */
    STORAGE
}
