/*
 * Parcelable parameter bundle naming a base document by cloud id and DocumentId, plus the linked
 * document's UUID, type and optional subtype.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import android.os.Parcelable

import androidx.annotation.Keep

import java.util.UUID

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CreateLinkedDocumentParams(
        var baseCloudId: Long,
        var baseDocumentId: DocumentId,
        var linkedReglUuid: UUID,
        var linkedDocType: String,
        var linkedDocSubType: String = "")
    : Parcelable
