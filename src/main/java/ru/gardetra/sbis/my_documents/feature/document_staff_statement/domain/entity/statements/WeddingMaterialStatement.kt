/*
 * Parcelable material statement with the shared document identity fields, a nullable date kept
 * apart from documentDate, and a nullable amount that overrides MaterialStatement's.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements

import java.util.Date
import java.util.UUID

import kotlinx.parcelize.Parcelize

@Parcelize
data class WeddingMaterialStatement(
    override val documentUUID: UUID,
    override val documentDate: Date,
    override val documentTitle: String?,
    val date: Date?,
    override val amount: Double?
): MaterialStatement()
