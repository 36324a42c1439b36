package ru.gardetra.sbis.edo.additional_fields.decl.validation

import java.util.UUID

/**
 * Дополнительное поле, не прошедшее проверку.
 *
 * @param id идентификатор поля.
 * @param title заголовок поля.
 */
class AdditionalFieldsValidationItem(
    val id: UUID,
    val title: String
)
