/*
 * Parcelable tax statement carrying the document id, date and nullable title, plus a nullable
 * comment and its list of TaxReason entries.
 */
package ru.gardetra.sbis.statement_documents.domain.entity.statements

import kotlinx.parcelize.Parcelize
import java.util.Date
import java.util.UUID

@Parcelize
data class ForMeTaxStatement(
        override val documentUUID: UUID,
        override val documentDate: Date,
        override val documentTitle: String?,
        val comment: String?,
        val deductionReasons: List<TaxReason>
) : TaxStatement()
