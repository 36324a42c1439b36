/*
 * Immutable statement record holding the document's UUID and date, an optional title and amount,
 * and a separate nullable date.
 */
package ru.gardetra.sbis.statement_documents.domain.entity.statements

import java.util.Date
import java.util.UUID

import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and restores only the primary constructor properties listed below.
 */
@Parcelize
data class WeddingMaterialStatement(
        override val documentUUID: UUID,
        override val documentDate: Date,
        override val documentTitle: String?,
        val date: Date?,
        override val amount: Double?
): MaterialStatement()
