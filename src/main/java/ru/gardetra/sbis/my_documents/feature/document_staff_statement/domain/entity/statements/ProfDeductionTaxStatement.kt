package ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements

import java.util.Date
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Заявление на получение профессионального вычета
 *
 * @param number Номер
 * @param date Дата
 * @param amount Сумма
 *
 */
@Parcelize
data class ProfDeductionTaxStatement(
    override val documentUUID: UUID,
    override val documentDate: Date,
    override val documentTitle: String?,
    val number: String,
    val date: Date?,
    val amount: Double?
) : TaxStatement() {
    companion object {
        /**
         * Upper bound for amount: ten digits before the point, two after. The constructor does not
         * enforce it.
         */
        const val MAX_AMOUNT = 9999999999.99

    }
}
