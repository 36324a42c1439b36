/*
 * Models an attachment added to an expense: Local holds a function that opens an InputStream when
 * invoked, FromCamera a QR code string. Both have an optional attachId.
 */
package ru.gardetra.sbis.calendar.expense_report.data

import java.io.InputStream
import java.util.UUID

sealed class AddedAttachment {
    abstract val attachId: UUID?

    data class Local(
        override val attachId: UUID?,
        val openInputStream: () -> InputStream
    ) : AddedAttachment()

    data class FromCamera(
        override val attachId: UUID?,
        val qrCodeString: String
    ) : AddedAttachment()
}
