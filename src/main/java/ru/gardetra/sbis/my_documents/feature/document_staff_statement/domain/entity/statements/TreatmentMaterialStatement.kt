/*
 * Parcelable material statement with the shared document identity fields, a required free-text
 * comment and a nullable amount that overrides the one MaterialStatement declares.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements

import java.util.Date
import java.util.UUID

import kotlinx.parcelize.Parcelize

@Parcelize
data class TreatmentMaterialStatement(
    override val documentUUID: UUID,
    override val documentDate: Date,
    override val documentTitle: String?,
    val comment: String,
    override val amount: Double?
): MaterialStatement()
