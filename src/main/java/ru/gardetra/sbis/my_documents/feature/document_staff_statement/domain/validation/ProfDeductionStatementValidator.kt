/*
 * Checks a professional tax deduction statement field by field, amount first, then number, then
 * date. It returns the first problem found as an exception, or null when every field passes. The
 * empty-field checks come from BaseStatementValidator, and only the amount has its own range rule
 * here.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.validation

import java.util.Date

import ru.gardetra.sbis.my_documents.R
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.ProfDeductionTaxStatement
import ru.gardetra.sbis.my_documents_archs.utils.ValidationException

/**
 * Класс для валидации документов "Заявление на получение справки для расчета профессионального налогового вычета"
 */
object ProfDeductionStatementValidator : BaseStatementValidator<ProfDeductionTaxStatement>() {

    /**
     * The lower bound is inclusive, so an amount of 0.0 passes and any negative amount fails.
     */
    private const val DOCUMENT_AMOUNT_MIN_VALUE = 0.0
    /**
     * The upper bound is also inclusive, so 9_999_999_999.99 passes and 10_000_000_000.0 fails.
     */
    private const val DOCUMENT_AMOUNT_MAX_VALUE = 9_999_999_999.99

    /**
     * The Elvis chain stops at the first non-null result, so an invalid amount hides any number or
     * date error.
     */
    override fun getExceptionIfDocumentNotValid(documentData: ProfDeductionTaxStatement): Exception? =
        getExceptionIfAmountNotValid(documentData.amount)
            ?: getExceptionIfNumberNotValid(documentData.number)
            ?: getExceptionIfDateNotValid(documentData.date)

    /**
     * Валидация поля сумма на соответствие-правилам бизнес логики
     */
    fun getExceptionIfAmountNotValid(amount: Double?): ValidationException? =
        when {
            // Null is checked first, which smart-casts amount to Double for the range test in the
            // next branch.
            amount == null -> getEmptyFieldValidationException()
                // The same string resource is passed as both arguments of the exception.
                amount !in DOCUMENT_AMOUNT_MIN_VALUE..DOCUMENT_AMOUNT_MAX_VALUE ->
                createValidationException(
                    R.string.my_documents_statements_tax_prof_deduction_error_amount,
                    R.string.my_documents_statements_tax_prof_deduction_error_amount
                )
            else -> null
        }

    /**
     * Валидация поля номер на соответствие-правилам бизнес логики
     */
    fun getExceptionIfNumberNotValid(number: String): ValidationException? = getEmptyFieldExceptionIfFieldIsBlank(number)

    /**
     * Валидация поля дата на соответствие-правилам бизнес логики
     */
    fun getExceptionIfDateNotValid(date: Date?): ValidationException? = getEmptyFieldExceptionIfDateNotValid(date)

}
