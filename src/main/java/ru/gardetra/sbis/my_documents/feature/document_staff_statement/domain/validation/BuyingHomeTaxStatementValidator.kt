/*
 * Validates a home-purchase tax statement. It checks the amount against a limit chosen by spending
 * type, then checks that the date, notification number, notification date and notification address
 * are filled in. The per-field checks are public so each can run on its own. The document check
 * chains them in a fixed order and returns the first exception found, or null.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.validation

import android.text.TextUtils
import java.util.Date
import ru.gardetra.sbis.my_documents.R
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.BuyingHomeTaxStatement
import ru.gardetra.sbis.my_documents_archs.utils.ValidationException

object BuyingHomeTaxStatementValidator : BaseStatementValidator<BuyingHomeTaxStatement>() {

    fun getExceptionIfAmountNotValid(spentType: BuyingHomeTaxStatement.SpentType, amount: Double?): ValidationException? {
        // A missing amount is reported as an empty field before the spending type is looked at.
        if (amount == null) {
            return emptyFieldValidationException
        }
        return when (spentType) {
            BuyingHomeTaxStatement.SpentType.BUYING -> {
                // Both bounds are inclusive: 2,000,000.0 passes, while 2,000,000.01 and -1.0 fail
                // with the buying-amount message.
                if (amount in 0.0..2_000_000.0) {
                    null
                } else {
                    createValidationException(
                        titleRes = R.string.my_documents_statements_error_field_incorrectly_filled,
                        messageRes = R.string.my_documents_statements_tax_buying_home_error_buying_amount
                    )
                }
            }
            BuyingHomeTaxStatement.SpentType.INTEREST -> {
                // This is the same inclusive range check with a 3,000,000.0 ceiling; for example,
                // 2,500,000.0 passes here but would fail for BUYING.
                if (amount in 0.0..3_000_000.0) {
                    null
                } else {
                    createValidationException(
                        titleRes = R.string.my_documents_statements_error_field_incorrectly_filled,
                        messageRes = R.string.my_documents_statements_tax_buying_home_error_interest_amount
                    )
                }
            }
        }
    }

    fun getExceptionIfDateNotValid(date: Date?): ValidationException? {
        return getEmptyFieldExceptionIfDateNotValid(date)
    }

    fun getExceptionIfNotificationAddressNotValid(address: String): ValidationException? {
        return getEmptyFieldExceptionIfFieldIsBlank(address)
    }

    fun getExceptionIfNotificationDateNotValid(date: Date?): ValidationException? {
        return getEmptyFieldExceptionIfDateNotValid(date)
    }

    fun getExceptionIfNotificationNumberNotValid(number: String): ValidationException? {
        // The blank check comes first, so "" or "  " gives the empty-field error; otherwise any
        // non-digit character, as in "12-3", gives the incorrectly-filled error.
        return when {
            number.isBlank() -> {
                emptyFieldValidationException
            }
            !TextUtils.isDigitsOnly(number) -> {
                createValidationException(
                    titleRes = R.string.my_documents_statements_error_field_incorrectly_filled,
                    messageRes = R.string.my_documents_statements_error_fields_incorrectly_filled
                )
            }
            else -> null
        }
    }

    override fun getExceptionIfDocumentNotValid(statement: BuyingHomeTaxStatement): Exception? {
        // The order decides which error the user sees when several fields fail: the amount is
        // reported first and the notification address last.
        return getExceptionIfAmountNotValid(statement.spentType, statement.amount)
            ?: getExceptionIfDateNotValid(statement.date)
            ?: getExceptionIfNotificationNumberNotValid(statement.notificationNumber)
            ?: getExceptionIfNotificationDateNotValid(statement.notificationDate)
            ?: getExceptionIfNotificationAddressNotValid(statement.notificationAddress)
    }
}
