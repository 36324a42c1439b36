/*
 * Pairs a QR code string with the optional UUID of an attachment.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

import java.util.UUID

@Keep
data class QrCodeInfo(
    var qrCode: String = "",
    var attachmentId: UUID? = null
)
