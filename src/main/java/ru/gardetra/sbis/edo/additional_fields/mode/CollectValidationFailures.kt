/*
 * Collects each failure list from the validator's flow and hands it to a
 * ValidationFailuresCollector bound to this handler.
 */
package ru.gardetra.sbis.edo.additional_fields.mode

import ru.gardetra.sbis.edo.additional_fields.decl.validation.AdditionalFieldsExternalValidator

/**
 * Обрабатывает список событий об ошибках валидации из [validator].
 */
internal suspend fun ModeHandler.collectValidationFailures(validator: AdditionalFieldsExternalValidator) {
    // Suspends the caller until the failures flow completes or is cancelled.
    validator.additionalFieldsValidationFailures
        .collect(ValidationFailuresCollector(handler = this))
}
