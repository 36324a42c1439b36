/*
 * Sender-side session bundle: the transfer session and its shareable QR link.
 */
package ru.gardetra.sbis.attachments.bluetooth_exchange.domain

import ru.gardetra.sbis.direct.transfer.api.DTSession

data class SenderSessionParams(
    val session: DTSession,
    val qrUri: String,
)
