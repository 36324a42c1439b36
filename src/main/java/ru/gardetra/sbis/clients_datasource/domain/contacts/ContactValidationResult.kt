package ru.gardetra.sbis.clients_datasource.domain.contacts

import ru.gardetra.sbis.crm.generated.ContactDataModel

/**
 * Результат валидации контактов, возвращает сообщение с ошибкой или валидный элемент.
 */
sealed interface ContactValidationResult {
    /**
     * The message may be empty when the validator supplied no text.
     */
    data class Invalid(val message: String): ContactValidationResult
    data class Valid(val contact: ContactDataModel): ContactValidationResult
}
