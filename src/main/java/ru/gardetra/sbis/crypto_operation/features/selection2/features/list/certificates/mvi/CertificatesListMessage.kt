/*
 * Messages the reducer turns into state: Reset restores the defaults and ToggleSpoiler expands the
 * spoiler.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.features.list.certificates.mvi

import ru.gardetra.sbis.crypto_common.models.Message

/**
 * @see Message
 */
internal sealed interface CertificatesListMessage : Message {

    data object Reset : CertificatesListMessage

    data object ToggleSpoiler : CertificatesListMessage
}
