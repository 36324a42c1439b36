/*
 * Validates a treatment tax statement with the same shape as the education validator. Independent
 * per-field checks each return a ValidationException or null. An elvis chain in
 * getExceptionIfDocumentNotValid reports only the first failure, in the order amount, date,
 * notification number, notification date, notification address. Only the amount rule differs, and
 * it is keyed on the treatment type.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.validation

import android.text.TextUtils
import ru.gardetra.sbis.my_documents.R
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.ForTreatmentTaxStatement
import ru.gardetra.sbis.my_documents_archs.utils.ValidationException
import java.util.Date

/**
 * Обрабатывает [ForTreatmentTaxStatement]
 */
object ForTreatmentTaxStatementValidator : BaseStatementValidator<ForTreatmentTaxStatement>() {

    /**
     * A null amount is always an error, whatever the treatment type, and an upper bound applies
     * only to CONVENTIONAL treatment.
     */
    fun getExceptionIfAmountNotValid(treatmentType: ForTreatmentTaxStatement.TreatmentType, amount: Double?): ValidationException? =
        when (amount) {
            null -> getEmptyFieldValidationException()
            else -> when (treatmentType) {
                ForTreatmentTaxStatement.TreatmentType.CONVENTIONAL -> {
                    // The range is inclusive, so 0.0 and 120000.0 pass, while -0.5, 120000.5 and
                    // NaN fail.
                    if (amount !in 0.0..120_000.0) {
                        createValidationException(
                            R.string.my_documents_statements_tax_for_treatment_error_conventional_amount,
                            R.string.my_documents_statements_tax_for_treatment_error_conventional_amount
                        )
                    } else null
                }
                // EXPENSIVE treatment accepts any non-null amount, including negative values.
                ForTreatmentTaxStatement.TreatmentType.EXPENSIVE -> null
            }
        }

    fun getExceptionIfDateNotValid(date: Date?): ValidationException? = getEmptyFieldExceptionIfDateNotValid(date)

    fun getExceptionIfNotificationAddressNotValid(address: String): ValidationException? =
        getEmptyFieldExceptionIfFieldIsBlank(address)

    fun getExceptionIfNotificationDateNotValid(notificationDate: Date?): ValidationException? =
        getEmptyFieldExceptionIfDateNotValid(notificationDate)

    fun getExceptionIfNotificationNumberNotValid(notificationNumber: String): ValidationException? {
        // Blank input is rejected before the digit test, which on its own would pass an empty
        // string. After that only digit characters are allowed, so "A123" fails with the same
        // empty-field error.
        return if (notificationNumber.isBlank() || !TextUtils.isDigitsOnly(notificationNumber)) {
            getEmptyFieldValidationException()
        } else null
    }

    override fun getExceptionIfDocumentNotValid(statement: ForTreatmentTaxStatement): Exception? =
        getExceptionIfAmountNotValid(statement.treatmentType, statement.amount)
            ?: getExceptionIfDateNotValid(statement.date)
            ?: getExceptionIfNotificationNumberNotValid(statement.notificationNumber)
            ?: getExceptionIfNotificationDateNotValid(statement.notificationDate)
            ?: getExceptionIfNotificationAddressNotValid(statement.notificationAddress)
}
