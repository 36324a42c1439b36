/*
 * Validates the passport block of a statement. getExceptionIfPassportNotValid treats a non-null
 * Passport as the field being selected, then checks serial, issue date, code and address in that
 * order and returns the first exception. Every check returns null when the field is not selected,
 * so a null passport passes. The serial and code must be digit strings of fixed length. The date
 * and address checks reuse helpers from the statement validators.
 */
package ru.gardetra.sbis.statement_documents.domain.validation

import java.util.Date

import ru.gardetra.sbis.personal_documents_common.utils.ValidationException
import ru.gardetra.sbis.statement_documents.R
import ru.gardetra.sbis.statement_documents.domain.entity.statements.additional.Passport

/**
 * Валидатор блока заявления "Паспорт".
 *
 * @see Passport
 */
internal object PassportValidator {

    /**
     * Requires exactly 10 ASCII digits and nothing else. For example, "1234 567890" fails because
     * of the space, and 11 digits also fail.
     */
    private const val PASSPORT_SERIAL_REGEX = "^[0-9]{10}$"
    /**
     * Requires exactly 6 ASCII digits.
     */
    private const val PASSPORT_CODE_REGEX = "^[0-9]{6}$"

    /**
     * A null passport makes every isPassportChecked argument false, so the result is null.
     */
    fun getExceptionIfPassportNotValid(passport: Passport?): ValidationException? =
        getExceptionIfPassportSerialNotValid(passport != null, passport?.serial)
            ?: getExceptionIfPassportDateNotValid(passport != null, passport?.date)
            ?: getExceptionIfPassportCodeNotValid(passport != null, passport?.code)
            ?: getExceptionIfPassportAddressNotValid(passport != null, passport?.address)

    fun getExceptionIfPassportSerialNotValid(isPassportChecked: Boolean, serial: String?): ValidationException? =
        if (!isPassportChecked) {
            null
        } else if (serial.isNullOrBlank()) {
            BaseStatementValidator.emptyFieldValidationException
        } else if (!serial.matches(PASSPORT_SERIAL_REGEX.toRegex())) {
            BaseStatementValidator.createValidationException(
                R.string.my_documents_statements_field_not_fully_filled,
                R.string.my_documents_statements_error_fields_incorrectly_filled
            )
        } else {
            null
        }

    fun getExceptionIfPassportDateNotValid(isPassportChecked: Boolean, date: Date?): ValidationException? =
        if (!isPassportChecked) {
            null
        } else if (date == null) {
            BaseStatementValidator.emptyFieldValidationException
        } else {
            // The with block brings the getExceptionIfDateInFuture extension into scope from the
            // validator that declares it.
            with(PersonalInfoStatementValidator) { date.getExceptionIfDateInFuture() }
        }

    fun getExceptionIfPassportCodeNotValid(isPassportChecked: Boolean, code: String?): ValidationException? =
        if (!isPassportChecked) {
            null
        } else if (code.isNullOrBlank()) {
            BaseStatementValidator.emptyFieldValidationException
        } else if (!code.matches(PASSPORT_CODE_REGEX.toRegex())) {
            BaseStatementValidator.createValidationException(
                R.string.my_documents_statements_field_not_fully_filled,
                R.string.my_documents_statements_error_fields_incorrectly_filled
            )
        } else {
            null
        }

    fun getExceptionIfPassportAddressNotValid(isPassportChecked: Boolean, address: String?): ValidationException? =
        if (!isPassportChecked) {
            null
        } else {
            // The nullable address goes straight to the shared blank-field helper.
            PersonalInfoStatementValidator.getEmptyFieldExceptionIfFieldIsBlank(address)
        }
}
