package ru.gardetra.sbis.e_signatures.screens.blank.presentation

/**
 * Тип бланка.
 */
enum class BlankType {
    /** Бланк отзыва квалифицированного сертификата. */
    QES_REVOCATION
}
