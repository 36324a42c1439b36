/*
 * Holds a professional-deduction tax statement with a required number and maxAmount, plus an
 * optional date and amount; nothing here checks amount against maxAmount.
 */
package ru.gardetra.sbis.statement_documents.domain.entity.statements

import android.os.Parcelable
import java.util.Date
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfDeductionTaxStatement(
        override val documentUUID: UUID,
        override val documentDate: Date,
        override val documentTitle: String?,
        val number: String,
        val date: Date?,
        val amount: Double?,
        val maxAmount: Double
) : TaxStatement(), Parcelable
