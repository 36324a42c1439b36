package ru.gardetra.sbis.edo.additional_fields.decl.validation

/**
 * Ошибка проверки корректности введенных данных в дополнительных полях.
 *
 * @param userErrorMessage сообщение с ошибкой, готово для отображения.
 * @param items список с некорректными дополнительными полями.
 */
class AdditionalFieldsValidationFailure(
    val userErrorMessage: String,
    val items: List<AdditionalFieldsValidationItem>
)
