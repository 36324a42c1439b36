package ru.gardetra.sbis.certificate_activation.domain

/**
 * Selects the external service passed to cancelExternalOperation.
 */
enum class ConfirmationService {
    MYDSS,
    GOSKEY,
    KONTUR,
    EGOV
}
