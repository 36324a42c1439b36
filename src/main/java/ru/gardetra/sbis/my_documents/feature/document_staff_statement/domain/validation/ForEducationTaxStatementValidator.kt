/*
 * Validates an education tax statement field by field, and each check returns a
 * ValidationException, or null when the value is acceptable. getExceptionIfDocumentNotValid chains
 * the checks with the elvis operator in a fixed order: amount, date, notification number,
 * notification date, notification address. Only the first failing field is reported. The per-field
 * methods are public and take plain values, so any one of them can also be called on its own.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.validation

import android.text.TextUtils
import ru.gardetra.sbis.my_documents.R
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.ForEducationTaxStatement
import ru.gardetra.sbis.my_documents_archs.utils.ValidationException
import java.util.Date

/**
 * Обрабатывает [ForEducationTaxStatement]
 */
object ForEducationTaxStatementValidator : BaseStatementValidator<ForEducationTaxStatement>() {

    /**
     * A missing amount is always an error, and the allowed ceiling depends on the educable type.
     * Both ends of each range are inclusive, so 120000.0 passes for MY while 120000.01 fails.
     */
    fun getExceptionIfAmountNotValid(type: ForEducationTaxStatement.EducableType, amount: Double?): ValidationException? =
        when (amount) {
            null -> getEmptyFieldValidationException()
            else -> when (type) {
                ForEducationTaxStatement.EducableType.MY, ForEducationTaxStatement.EducableType.SIBLING -> {
                    // NaN is never inside a floating-point range, so a NaN amount also produces
                    // the error here, as does any negative amount.
                    if (amount !in 0.0..120_000.0) {
                        createValidationException(
                            R.string.my_documents_statements_tax_for_education_error_for_me_amount,
                            R.string.my_documents_statements_tax_for_education_error_for_me_amount
                        )
                    } else null
                }
                // For CHILDREN the ceiling drops to 50000.0, so an amount of 60000.0 passes for MY
                // or SIBLING but fails here.
                ForEducationTaxStatement.EducableType.CHILDREN -> {
                    if (amount !in 0.0..50_000.0) {
                        createValidationException(
                            R.string.my_documents_statements_tax_for_education_error_for_children_amount,
                            R.string.my_documents_statements_tax_for_education_error_for_children_amount
                        )
                    } else null
                }
            }
        }

    fun getExceptionIfDateNotValid(date: Date?): ValidationException? = getEmptyFieldExceptionIfDateNotValid(date)

    fun getExceptionIfNotificationAddressNotValid(address: String): ValidationException? =
        getEmptyFieldExceptionIfFieldIsBlank(address)

    fun getExceptionIfNotificationDateNotValid(notificationDate: Date?): ValidationException? =
        getEmptyFieldExceptionIfDateNotValid(notificationDate)

    fun getExceptionIfNotificationNumberNotValid(notificationNumber: String): ValidationException? {
        // Blank input is tested first because TextUtils.isDigitsOnly returns true for an empty
        // string. A value such as "12 34" fails because the space is not a digit.
        return if (notificationNumber.isBlank() || !TextUtils.isDigitsOnly(notificationNumber)) {
            getEmptyFieldValidationException()
        } else null
    }

    override fun getExceptionIfDocumentNotValid(statement: ForEducationTaxStatement): Exception? =
        getExceptionIfAmountNotValid(statement.educableType, statement.amount)
            ?: getExceptionIfDateNotValid(statement.date)
            ?: getExceptionIfNotificationNumberNotValid(statement.notificationNumber)
            ?: getExceptionIfNotificationDateNotValid(statement.notificationDate)
            ?: getExceptionIfNotificationAddressNotValid(statement.notificationAddress)
}
