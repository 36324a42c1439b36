/*
 * Validates passport details that sit inside other statements rather than forming a statement of
 * their own, so the required document check reports no error for any statement.
 * getExceptionIfPassportNotValid derives one isPassportNeeded flag from whether a passport is
 * present. It then runs the serial, date, code and address checks in that order and returns the
 * first failure. Each field check returns null outright when the flag is false, so an absent
 * passport never produces an error.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.validation

import ru.gardetra.sbis.my_documents.R
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.AbstractStatement
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.additional.Passport
import ru.gardetra.sbis.my_documents_archs.utils.ValidationException
import java.util.Date

/**
 * Обрабатывает [Passport].
 *
 * @see PersonalInfoStatementValidator
 */
object PassportValidator : BaseStatementValidator<AbstractStatement>() {

    /**
     * The whole string must be exactly ten ASCII digits, so "1234567890" passes while "1234
     * 567890" and "123456789" fail.
     */
    private const val PASSPORT_SERIAL_REGEX = "^[0-9]{10}$"
    /**
     * The whole string must be exactly six ASCII digits, for example "123456".
     */
    private const val PASSPORT_CODE_REGEX = "^[0-9]{6}$"

    override fun getExceptionIfDocumentNotValid(statement: AbstractStatement): Exception? {
        return null
    }

    fun getExceptionIfPassportAddressNotValid(isPassportNeeded: Boolean, address: String?): ValidationException? =
        if (!isPassportNeeded) {
            null
        } else {
            // The blank check goes through the base helper, reached via
            // PersonalInfoStatementValidator, and receives the nullable address unchanged.
            PersonalInfoStatementValidator.getEmptyFieldExceptionIfFieldIsBlank(address)
        }

    fun getExceptionIfPassportDateNotValid(isPassportNeeded: Boolean, date: Date?): ValidationException? =
        if (!isPassportNeeded) {
            null
        } else if (date == null) {
            getEmptyFieldValidationException()
        } else {
            PersonalInfoStatementValidator.getExceptionIfDateInFuture(date)
        }

    fun getExceptionIfPassportCodeNotValid(isPassportNeeded: Boolean, code: String?): ValidationException? =
        if (!isPassportNeeded) {
            null
        } else {
            when {
                // isNullOrBlank smart-casts code to non-null for the next branch. An empty value
                // gets the empty-field error, while a filled but wrongly shaped value such as
                // "12345" gets a separate error built from the not-fully-filled and
                // incorrectly-filled strings.
                code.isNullOrBlank() -> getEmptyFieldValidationException()
                !code.matches(PASSPORT_CODE_REGEX.toRegex()) -> createValidationException(
                    R.string.my_documents_statements_field_not_fully_filled,
                    R.string.my_documents_statements_error_fields_incorrectly_filled
                )
                else -> null
            }
        }


    fun getExceptionIfPassportSerialNotValid(isPassportNeeded: Boolean, serial: String?): ValidationException? =
        if (!isPassportNeeded) {
            null
        } else {
            when {
                // The rule is the same as for the code: null or blank gives the empty-field error,
                // and a present value that does not match the ten-digit pattern gives the format
                // error.
                serial.isNullOrBlank() -> getEmptyFieldValidationException()
                !serial.matches(PASSPORT_SERIAL_REGEX.toRegex()) -> createValidationException(
                    R.string.my_documents_statements_field_not_fully_filled,
                    R.string.my_documents_statements_error_fields_incorrectly_filled
                )
                else -> null
            }
        }

    fun getExceptionIfPassportNotValid(passport: Passport?): ValidationException? {
        // A null passport switches off every check below, so the whole chain yields null.
        val isPassportNeeded = passport != null
        return getExceptionIfPassportSerialNotValid(isPassportNeeded, passport?.serial)
            ?: getExceptionIfPassportDateNotValid(isPassportNeeded, passport?.date)
            ?: getExceptionIfPassportCodeNotValid(isPassportNeeded, passport?.code)
            ?: getExceptionIfPassportAddressNotValid(isPassportNeeded, passport?.address)
    }
}
