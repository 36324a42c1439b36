package ru.gardetra.sbis.statement_documents.domain.validation

import android.text.TextUtils
import java.util.Date
import ru.gardetra.sbis.personal_documents_common.utils.ValidationException
import ru.gardetra.sbis.statement_documents.R
import ru.gardetra.sbis.statement_documents.domain.entity.statements.BuyingHomeTaxStatement

/**
 * Валидатор документа [BuyingHomeTaxStatement]
 */
internal data object BuyingHomeTaxStatementValidator : BaseStatementValidator<BuyingHomeTaxStatement>() {

    /**
     * Метод, валидирующий документ
     * на наличие обязательных полей,
     * с корректным значением
     *
     * @param document документ, представленный подклассом [BuyingHomeTaxStatement]
     */
    override fun getExceptionIfDocumentNotValid(document: BuyingHomeTaxStatement): Exception? {
        // Checks run in a fixed order and the first failure is returned, so the user sees one
        // error at a time: amount, date, notification number, notification date, then address.
        val amount = document.amount
        val reason = document.selectedReason

        // Without a selected reason there is no upper limit, and only a missing or negative amount
        // fails.
        val isAmountValid = getExceptionIfAmountNotValid(amount, reason?.maxAmount)
        if (isAmountValid != null) {
            return isAmountValid
        }

        val isDateValid = getExceptionIfDateNotValid(document.date)
        if (isDateValid != null) {
            return isDateValid
        }

        val isNotificationNumberValid = getExceptionIfNotificationNumberNotValid(document.notificationNumber)
        if (isNotificationNumberValid != null) {
            return isNotificationNumberValid
        }

        val isNotificationDateValid = getExceptionIfNotificationDateNotValid(document.notificationDate)
        if (isNotificationDateValid != null) {
            return isNotificationDateValid
        }

        return getExceptionIfNotificationAddressNotValid(document.notificationAddress)
    }

    /**
     * Метод, валидирующий поле дата
     *
     * @param date дата, проверяемая на валидность
     */
    fun getExceptionIfDateNotValid(date: Date?): ValidationException? {
        return getEmptyFieldExceptionIfDateNotValid(date)
    }

    /**
     * Метод, валидирующий поле Номер налогового уведомления
     *
     * @param number номер, проверяемый на валидность
     *
     * @return null, если номер валиден
     * или [ValidationException], если номер пустой
     * или [ValidationException], если номер содержит не только цифры
     */
    fun getExceptionIfNotificationNumberNotValid(number: String): ValidationException? =
        when {
            // Blank is tested first because the digit-only check treats "" as valid. A value such
            // as "12a" then gets the incorrectly-filled error rather than the empty-field one.
            number.isBlank() -> emptyFieldValidationException
            !TextUtils.isDigitsOnly(number) -> createValidationException(
                R.string.my_documents_statements_error_field_incorrectly_filled,
                R.string.my_documents_statements_error_fields_incorrectly_filled
            )
            else -> null
        }

    /**
     * Метод, валидирующий поле дата
     * налогового уведомления
     *
     * @param date дата "Получено ..."
     * проверяемая на валидность
     */
    fun getExceptionIfNotificationDateNotValid(date: Date?): ValidationException? {
        return getEmptyFieldExceptionIfDateNotValid(date)
    }

    /**
     * Метод, валидирующий поле адрес
     * налогового уведомления
     *
     * @param address адрес налогового уведомления,
     * проверяемый на валидность
     */
    fun getExceptionIfNotificationAddressNotValid(address: String): ValidationException? {
        return getEmptyFieldExceptionIfFieldIsBlank(address)
    }
}
