/*
 * Provides the shared checks that every statement validator builds on: null and blank checks for
 * dates and text, day-range checks for dates, and companion helpers for rules tied to the delivery
 * type. Each check returns a ValidationException describing the problem, or null when the value
 * passes. Subclasses can therefore chain checks with the elvis operator and report only the first
 * failure. Empty-field failures reuse one shared instance built from the default "required field"
 * title and message resources, while other failures build a new exception from specific string
 * resources.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.validation

import android.util.Patterns
import androidx.annotation.StringRes
import java.util.Date
import ru.gardetra.sbis.my_documents.R
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.AbstractStatement
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.additional.DeliveryType
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.utils.getCurrentDayEnd
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.utils.getCurrentDayStart
import ru.gardetra.sbis.my_documents_archs.utils.ValidationException

/**
 * Базовый класс валидации заявления.
 *
 * @param <T> любой класс наследник [AbstractStatement].
 */
sealed class BaseStatementValidator<T : AbstractStatement> {

    /**
     * Only nullness is checked here; a date of any value passes.
     */
    fun getEmptyFieldExceptionIfDateNotValid(date: Date?): ValidationException? {
        return if (date == null) {
            emptyFieldValidationException
        } else null
    }

    /**
     * Null, empty and whitespace-only strings such as "  " all fail with the shared empty-field
     * exception.
     */
    fun getEmptyFieldExceptionIfFieldIsBlank(field: String?): ValidationException? {
        return if (field.isNullOrBlank()) {
            emptyFieldValidationException
        } else null
    }

    /**
     * Метод проверки даты на корректность: если дата в будущем - некорректный.
     */
    fun getExceptionIfDateInFuture(date: Date): ValidationException? {
        // The date is compared with the end of the current day, so any moment today passes and
        // only tomorrow or later fails.
        return if (date.after(getCurrentDayEnd().time)) {
            createValidationException(
                titleRes = R.string.my_documents_statements_error_field_incorrectly_filled,
                messageRes = R.string.my_documents_statements_future_date
            )
        } else null
    }

    fun getExceptionIfDateInPast(date: Date): ValidationException? {
        // The date is compared with the start of the current day, so earlier hours of today still
        // pass and only dates before today fail.
        return if (date.before(getCurrentDayStart().time)) {
            createValidationException(
                    titleRes = R.string.my_documents_statements_error_field_incorrectly_filled,
                    messageRes = R.string.my_documents_statements_past_date
            )
        } else null
    }

    /**
     * Возвращает исключение, если заявление невалидно, или null
     */
    abstract fun getExceptionIfDocumentNotValid(statement: T): Exception?

    companion object {
        /**
         * Пустой exception требующийся во многих случаях
         */
        @get:JvmName("emptyFieldValidationException")
        val emptyFieldValidationException = createValidationException()

        /** Пустой exception, см. [emptyFieldValidationException]. */
        fun getEmptyFieldValidationException(): ValidationException = emptyFieldValidationException

        /**
         * Возвращает [ValidationException] с заголовком и сообщением из ресурсов
         */
        fun createValidationException(@StringRes titleRes: Int = R.string.my_documents_statements_error_field_is_required,
                                      @StringRes messageRes: Int = R.string.my_documents_statements_error_require_fields_not_filling): ValidationException {
            return ValidationException(titleRes, messageRes)
        }

        fun getExceptionIfDeliveryTypeSendByEmailNotValid(deliveryType: DeliveryType, emailOrAddress: String?): ValidationException? {
            // Адрес электронной почты. Поле обязательно при отправке в электронном виде. Если введен email, не соответствующий требованиям, то валидацию не проходит.
            return if (deliveryType == DeliveryType.SEND_ELECTRONICALLY) {
                val email = emailOrAddress
                when {
                    email.isNullOrBlank() -> emptyFieldValidationException
                    !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> createValidationException(
                        titleRes = R.string.my_documents_statements_error_email,
                        messageRes = R.string.my_documents_statements_error_fields_incorrectly_filled
                    )
                    else -> null
                }
            } else {
                null
            }
        }

        fun getExceptionIfDeliveryTypeSendByMailNotValid(deliveryType: DeliveryType, emailOrAddress: String?): ValidationException? {
            // Почтовый адрес
            return if (deliveryType == DeliveryType.SEND_BY_MAIL && emailOrAddress.isNullOrBlank()) {
                emptyFieldValidationException
            } else {
                null
            }
        }

        fun getExceptionIfNumberOfCopiesNotValid(deliveryType: DeliveryType, numberOfCopies: Int): ValidationException? {
            // The when has no else branch, so a new DeliveryType value needs its own branch here
            // before this compiles.
            return when (deliveryType) {
                DeliveryType.ATTACH, DeliveryType.SEND_ELECTRONICALLY -> null
                DeliveryType.PICK_UP_MYSELF, DeliveryType.SEND_BY_MAIL -> {
                    // A count of zero or a negative count is reported as an empty field rather
                    // than as an incorrect value.
                    if (numberOfCopies < 1) {
                        emptyFieldValidationException
                    } else null
                }
            }
        }
    }
}
