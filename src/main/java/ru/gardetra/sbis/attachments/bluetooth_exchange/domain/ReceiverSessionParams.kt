/*
 * Receiver-side session bundle: the transfer session plus incoming file and sender names.
 */
package ru.gardetra.sbis.attachments.bluetooth_exchange.domain

import ru.gardetra.sbis.direct.transfer.api.DTSession

data class ReceiverSessionParams(
    val session: DTSession,
    val fileName: String,
    val senderName: String,
)
