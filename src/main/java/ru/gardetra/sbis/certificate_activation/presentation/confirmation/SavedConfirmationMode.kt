/*
 * Lists the two modes a SavedConfirmationState can carry.
 */
package ru.gardetra.sbis.certificate_activation.presentation.confirmation

internal enum class SavedConfirmationMode {
    Invitation,
    Waiting
}
