/*
 * Parcelable print form reference: an attachment id plus an optional redaction id.
 */
package ru.gardetra.sbis.document.decl.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

@Parcelize
data class DocumentPrintForm(
    val attachId: UUID,
    val redactionId: UUID?
) : Parcelable
