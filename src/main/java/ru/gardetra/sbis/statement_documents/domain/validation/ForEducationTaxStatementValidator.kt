package ru.gardetra.sbis.statement_documents.domain.validation

import android.text.TextUtils
import java.util.Date
import ru.gardetra.sbis.personal_documents_common.utils.ValidationException
import ru.gardetra.sbis.statement_documents.domain.entity.statements.ForEducationTaxStatement

/**
 * Валидатор документа [ForEducationTaxStatement]
 */
internal data object ForEducationTaxStatementValidator : BaseStatementValidator<ForEducationTaxStatement>() {

    /**
     * Метод, валидирующий документ
     * на наличие обязательных полей,
     * с корректным значением
     *
     * @param document документ, представленный подклассом [ForEducationTaxStatement]
     */
    override fun getExceptionIfDocumentNotValid(document: ForEducationTaxStatement) : Exception? {
        // The order matches the other tax statements: amount, date, number, notification date,
        // address. The first failure is returned.
        val amount = document.amount
        val reason = document.selectedReason

        val isAmountValid = getExceptionIfAmountNotValid(amount, reason?.maxAmount)
        if (isAmountValid != null) return isAmountValid

        // The date is read from taxNotification, not from a top-level date field.
        val isDateValid = getExceptionIfDateNotValid(document.taxNotification.date)
        if (isDateValid != null) return isDateValid

        val isNotificationNumberValid = getExceptionIfNotificationNumberNotValid(document.notificationNumber)
        if (isNotificationNumberValid != null) return isNotificationNumberValid

        val isNotificationPublishDateValid = getExceptionIfNotificationDateNotValid(document.notificationDate)
        if (isNotificationPublishDateValid != null) return isNotificationPublishDateValid

        return getExceptionIfNotificationAddressNotValid(document.notificationAddress)
    }

    /**
     * Метод, валидирующий поля(из блока Налоговое уведомление) числовыми значениями
     *
     * @param number номер, проверяемый на валидность
     * @return возвращает null, если значение валидно
     * или [ValidationException], если значение невалидно и поле обязательно для заполнения
     */
    fun getExceptionIfNotificationNumberNotValid(number: String): ValidationException? =
        if (number.isBlank() || !TextUtils.isDigitsOnly(number)) {
            // A blank number and a number with non-digits both give the empty-field exception
            // here, so "12a" shows the required-field text. The blank test is needed because the
            // digit-only check accepts "".
            emptyFieldValidationException
        } else {
            null
        }

    /**
     * Метод, валидирующий дату выхода налогового уведомления
     *
     * @param date дата "Получено ...", проверяемая на валидность
     * @return возвращает null, если значение валидно
     * или [ValidationException], если значение невалидно и поле обязательно для заполнения
     */
    fun getExceptionIfNotificationDateNotValid(date: Date?): ValidationException? =
        getEmptyFieldExceptionIfDateNotValid(date)


    /**
     * Метод, валидирующий поле [ForEducationTaxStatement.notificationAddress]
     *
     * @param address Адрес налогового уведомления.
     * @return возвращает null, если значение валидно
     * или [ValidationException], если значение невалидно и поле обязательно для заполнения
     */
    fun getExceptionIfNotificationAddressNotValid(address: String): ValidationException? =
        getEmptyFieldExceptionIfFieldIsBlank(address)

    /**
     * Метод, валидирующий поле [ForEducationTaxStatement.taxNotification]
     *
     * @param date дата налогового уведомления, проверяемая на валидность
     * @return возвращает null, если значение валидно
     * или [ValidationException], если значение невалидно и поле обязательно для заполнения
     */
    fun getExceptionIfDateNotValid(date: Date?): ValidationException? =
        getEmptyFieldExceptionIfDateNotValid(date)

}
