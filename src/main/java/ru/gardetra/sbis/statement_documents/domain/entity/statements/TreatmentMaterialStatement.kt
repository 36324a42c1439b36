/*
 * Immutable statement record holding the document's UUID and date, an optional title and amount,
 * and a required comment.
 */
package ru.gardetra.sbis.statement_documents.domain.entity.statements

import java.util.Date
import java.util.UUID

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the primary constructor properties below.
 */
@Parcelize
data class TreatmentMaterialStatement(
        override val documentUUID: UUID,
        override val documentDate: Date,
        override val documentTitle: String?,
        val comment: String,
        override val amount: Double?
): MaterialStatement()
