/*
 * Validates a treatment tax statement with field checks that each return null when the field
 * passes and an exception when it does not. getExceptionIfDocumentNotValid chains them with ?:, so
 * only the first failure is returned, in this order: amount, date, notification number,
 * notification date, notification address.
 */
package ru.gardetra.sbis.statement_documents.domain.validation

import android.text.TextUtils

import java.util.Date

import ru.gardetra.sbis.statement_documents.domain.entity.statements.ForTreatmentTaxStatement

data object ForTreatmentTaxStatementValidator : BaseStatementValidator<ForTreatmentTaxStatement>() {

    fun getExceptionIfDateNotValid(date: Date?) =
        getEmptyFieldExceptionIfDateNotValid(date)

    fun getExceptionIfNotificationAddressNotValid(address: String) =
        getEmptyFieldExceptionIfFieldIsBlank(address)

    fun getExceptionIfNotificationDateNotValid(date: Date?) =
        getEmptyFieldExceptionIfDateNotValid(date)

    /**
     * The number must be non-blank and made only of digits. A blank value and a value such as
     * "12a" both return the same empty-field exception.
     */
    fun getExceptionIfNotificationNumberNotValid(number: String) =
        if (number.isBlank() || !TextUtils.isDigitsOnly(number)) {
            emptyFieldValidationException
        } else {
            null
        }

    override fun getExceptionIfDocumentNotValid(document: ForTreatmentTaxStatement): Exception? = with(document) {
        // When no reason is selected, null is passed as the maximum amount.
        getExceptionIfAmountNotValid(amount, selectedReason?.maxAmount)
            ?: getExceptionIfDateNotValid(date)
            ?: getExceptionIfNotificationNumberNotValid(notificationNumber)
            ?: getExceptionIfNotificationDateNotValid(notificationDate)
            ?: getExceptionIfNotificationAddressNotValid(notificationAddress)
    }
}
