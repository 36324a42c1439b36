package ru.gardetra.sbis.statement_documents.domain.validation

import android.util.Patterns
import androidx.annotation.StringRes
import java.util.Date
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.personal_documents_common.utils.StringValidationException
import ru.gardetra.sbis.personal_documents_common.utils.ValidationException
import ru.gardetra.sbis.statement_documents.R
import ru.gardetra.sbis.statement_documents.domain.entity.statements.AbstractStatement
import ru.gardetra.sbis.statement_documents.domain.entity.statements.additional.DeliveryType
import ru.gardetra.sbis.statement_documents.presentation.editors.toReadableFormat
import ru.gardetra.sbis.statement_documents.utils.getCurrentDayEnd
import ru.gardetra.sbis.statement_documents.utils.getCurrentDayStart

/**
 * Базовый класс валидатора документа
 *
 * @param T - класс документа
 * (подклассы [AbstractStatement])
 *
 * @property getExceptionIfDocumentNotValid функция, которая валидирует документ
 *
 * @return возвращает исключение, описывающее обнаруженную ошибку
 * или null, если документ валиден
 */
sealed class BaseStatementValidator<in T : AbstractStatement> {

    /**
     * Фунцкия, которая валидирует документ
     * @return возвращает исключение, описывающее обнаруженную ошибку
     * или null, если документ валиден
     */
    abstract fun getExceptionIfDocumentNotValid(document: @UnsafeVariance T): Exception?

    /**
     * Фабричный метод для создания исключения "Некорректно заполнено"
     *
     * @param maxAmount максимально допустимое значение
     * @return возвращает исключение "Некорректно заполнено"
     *
     * @see getExceptionIfAmountNotValid
     */
    private fun createMaxAmountException(maxAmount: Double) = StringValidationException(
        value = PlatformSbisString.ResWithArgs(
            R.string.my_documents_statements_tax_max_amount,
            arrayOf(maxAmount.toReadableFormat())
        )
    )

    /**
     * Метод, валидирующий дату
     *
     * @param date дата, проверяемая на валидность
     */
    fun getEmptyFieldExceptionIfDateNotValid(date: Date?): ValidationException? {
        // Only presence is checked here. Range checks such as past or future are separate methods,
        // so callers combine them as needed.
        return if (date == null) {
            // This is one instance created once in the companion, and every empty-field result in
            // all validators returns this same object.
            emptyFieldValidationException
        } else {
            null
        }
    }

    /**
     * Метод, проверяющий, что поле заполнено
     *
     * @param field значение поля, проверяемое на валидность
     */
    fun getEmptyFieldExceptionIfFieldIsBlank(field: String?): ValidationException? {
        // Whitespace-only input counts as empty, so "   " yields the empty-field exception just
        // like null or "".
        return if (field.isNullOrBlank()) {
            emptyFieldValidationException
        } else {
            null
        }
    }

    /**
     * Метод, валидирующий дату
     * настолько поздняя, что она не входит
     * в выбранный период
     *
     * @param date дата, проверяемая на валидность
     * настолько поздняя, что она не входит
     * в выбранный период
     */
    fun Date.getExceptionIfDateInFuture(): ValidationException? {
        // The date is compared with the end of the current day, so any moment today passes and
        // only a later calendar day is rejected.
        val startTimeOfToday = getCurrentDayEnd()

        return if (after(startTimeOfToday.time)) {
            createValidationException(
                text = R.string.my_documents_statements_error_field_incorrectly_filled,
                bannerText = R.string.my_documents_statements_future_date
            )
        } else {
            null
        }
    }

    /**
     * Метод, валидирующий дату
     * настолько ранняя, что она не входит
     * в выбранный период
     *
     * @param date дата, проверяемая на валидность
     */
    fun getExceptionIfDateInPast(date: Date): ValidationException? {
        // The date is compared with the start of the current day, so any time today passes and
        // anything from yesterday back gets the past-date error.
        val startTimeOfToday = getCurrentDayStart()

        return if (date.before(startTimeOfToday.time)) {
            createValidationException(
                text = R.string.my_documents_statements_error_field_incorrectly_filled,
                bannerText = R.string.my_documents_statements_past_date
            )
        } else {
            null
        }
    }

    /**
     * Метод, валидирующий сумму
     * не превышающую максимально допустимую
     *
     * @param amount значение, проверяемое на валидность
     * @param maxAmount максимально допустимое значение
     *
     * @return null, если сумма валидна
     * или [ValidationException], если амаунт null
     * или [ValidationException], если амаунт меньше 0
     * или [StringValidationException] с максимально допустимой суммой,
     * если сумма заведомо больше максимально допустимой
     */
    fun getExceptionIfAmountNotValid(amount: Double?, maxAmount: Double?): Exception? = when {
        // The order decides which error is shown: missing first, then negative, then above the
        // limit. Zero passes the lower bound.
        amount == null -> emptyFieldValidationException
        amount < 0.0 -> ValidationException(
                R.string.my_documents_statements_error_field_incorrectly_filled,
                R.string.my_documents_statements_error_field_incorrectly_filled
            )
        // A null maxAmount disables the upper check. With a limit of 120000.0, an amount of
        // 120000.0 passes, while 150000.0 gets the limit message with 120000 formatted for
        // display.
        maxAmount != null && amount > maxAmount -> createMaxAmountException(maxAmount)
        else -> null
    }

    /** Общие методы и поля */

    companion object {

        /**
         * Исключение "Пустые поля"
         *
         * @see createValidationException
         */
        val emptyFieldValidationException = createValidationException()

        /**
         * Фабричный метод для создания исключения "Пустые поля"
         * @param text опциональный параметр,
         * используется для передачи идентификатора строки,
         * выводимой под полем, в которое пользователь ввел
         * невалидное значение
         * @param bannerText опциональный параметр,
         * используется для передачи идентификатора строки,
         * выводимой под полем, в которое пользователь ввел
         * невалидное значение
         * @return возвращает исключение "Пустые поля"
         */
        fun createValidationException(
            @StringRes text: Int = R.string.my_documents_statements_error_field_is_required,
            @StringRes bannerText: Int = R.string.my_documents_statements_error_require_fields_not_filling
        ) = ValidationException(text, bannerText)

        /**
         * Метод, для валидации поля количество копий
         *
         * @param deliveryType тип доставки
         * [ATTACH] - прикрепить к заявлению файлом
         * [PICK_UP_MYSELF] - заберу сам
         * [SEND_ELECTRONICALLY] - отправить на почту
         * [SEND_BY_MAIL] - отправить заказным письмом
         *
         * @param value количество копий
         * для поля является некорректным
         * или null, если значение валидно и проверка не была выполнена
         */
        fun getExceptionIfNumberOfCopiesNotValid(deliveryType: DeliveryType, value: Int) =
            when (deliveryType) {
                // As an expression body, this when must cover every DeliveryType constant, so a
                // new constant needs a branch here. These two types take no copy count at all.
                DeliveryType.ATTACH,
                DeliveryType.SEND_ELECTRONICALLY -> null

                // A count below 1, including 0 or a negative value, is reported as an unfilled
                // field.
                DeliveryType.PICK_UP_MYSELF,
                DeliveryType.SEND_BY_MAIL -> if (value < 1) {
                    emptyFieldValidationException
                } else {
                    null
                }
            }

        /**
         * Метод, для валидации поля email
         *
         * @param type тип доставки,
         * по которому производится валидация
         * или null, если значение валидно и проверка не была выполнена
         *
         * [ATTACH] - прикрепить к заявлению файлом
         * [PICK_UP_MYSELF] - заберу сам
         * [SEND_ELECTRONICALLY] - отправить на почту
         * [SEND_BY_MAIL] - отправить заказным письмом
         *
         * @param address адрес, который проверяется на валидность
         */
        fun getExceptionIfDeliveryTypeSendByEmailNotValid(
            type: DeliveryType,
            address: String?
        ): ValidationException? {
            // Other delivery types skip this check, so any address value passes for them.
            if (type == DeliveryType.SEND_ELECTRONICALLY) {
                // The blank check comes first. It also rules out null, so the pattern match always
                // runs on a non-null string.
                if (address.isNullOrBlank()) {
                    return emptyFieldValidationException
                } else if (!Patterns.EMAIL_ADDRESS.matcher(address).matches()) {
                    // A filled but malformed address gets the email-specific field text, not the
                    // empty-field one.
                    return createValidationException(
                        R.string.my_documents_statements_error_email,
                        R.string.my_documents_statements_error_fields_incorrectly_filled
                    )
                }
            }
            return null
        }

        /**
         * Метод, для валидации поля адрес
         *
         * @param type тип доставки,
         * по которому производится валидация
         * или null, если значение валидно и проверка не была выполнена
         *
         * [ATTACH] - прикрепить к заявлению файлом
         * [PICK_UP_MYSELF] - заберу сам
         * [SEND_ELECTRONICALLY] - отправить на почту
         * [SEND_BY_MAIL] - отправить заказным письмом
         *
         * @param address адрес, который проверяется на валидность
         */
        fun getExceptionIfDeliveryTypeSendByMailNotValid(
            type: DeliveryType,
            address: String?
        ): ValidationException? {
            // The postal address only has to be non-blank. No format check is applied.
            if (type == DeliveryType.SEND_BY_MAIL) {
                if (address.isNullOrBlank()) {
                    return emptyFieldValidationException
                }
            }
            return null
        }
    }
}
