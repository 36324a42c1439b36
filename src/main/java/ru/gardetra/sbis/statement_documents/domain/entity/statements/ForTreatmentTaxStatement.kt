/*
 * Tax statement that also implements TaxNotificationStatement, so it must supply a TaxNotification
 * and its TaxReason list alongside the document id, date and nullable title.
 */
package ru.gardetra.sbis.statement_documents.domain.entity.statements

import kotlinx.parcelize.Parcelize
import java.util.Date
import java.util.UUID

@Parcelize
data class ForTreatmentTaxStatement(
        override val documentUUID: UUID,
        override val documentDate: Date,
        override val documentTitle: String?,
        override val taxNotification: TaxNotification,
        override val deductionReasons: List<TaxReason>
) : TaxStatement(), TaxNotificationStatement
