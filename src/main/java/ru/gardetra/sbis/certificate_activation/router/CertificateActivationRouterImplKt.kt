/*
 * Maps a certificate operation's free-text confirmation type onto the domain enum, ignoring letter
 * case, and defines the tag for the confirmation dialog.
 */
@file:JvmName("CertificateActivationRouterImplKt")

package ru.gardetra.sbis.certificate_activation.router

import ru.gardetra.sbis.certificate_activation_decl.domain.ConfirmationType
import ru.gardetra.sbis.cryptography.generated.CertificateOperation

/**
 * Тег диалога с панелью операции подтверждения
 */
internal const val CONFIRMATION_DIALOG_TAG = "CONFIRMATION_DIALOG_TAG"

/**
 * Преобразует тип операции подтверждения в доменный тип [ConfirmationType]
 */
internal fun CertificateOperation.getType() =
    when (confirmationType?.lowercase()) {
        // Both sides are lowercased, so any casing of the stored type matches; a null or
        // unrecognised type falls to the else branch and yields null.
        ConfirmationType.MYDSS.type.lowercase() -> ConfirmationType.MYDSS
        ConfirmationType.KONTUR.type.lowercase() -> ConfirmationType.KONTUR
        ConfirmationType.GOSKEY.type.lowercase() -> ConfirmationType.GOSKEY
        ConfirmationType.EGOV.type.lowercase() -> ConfirmationType.EGOV
        else -> null
    }
