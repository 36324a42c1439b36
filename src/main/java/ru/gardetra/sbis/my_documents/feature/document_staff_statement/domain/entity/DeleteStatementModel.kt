/*
 * Identifies the statement to delete by its UUID, with a nullable person UUID, and is Parcelable.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeleteStatementModel(
    val uuid: UUID,
    val personUuid: UUID?
) : Parcelable
