/*
 * Holds a saved confirmation's mode, its optional operation, and the closing, cancelling and
 * read-failure flags, which all default to false.
 */
package ru.gardetra.sbis.certificate_activation.presentation.confirmation

import ru.gardetra.sbis.cryptography.generated.CertificateOperation

internal data class SavedConfirmationState(
    val mode: SavedConfirmationMode,
    val operation: CertificateOperation? = null,
    val closing: Boolean = false,
    val cancelling: Boolean = false,
    val readFailed: Boolean = false,
)
