/*
 * Pairs a ValidationField with an optional message, defaulting null.
 */
package ru.gardetra.sbis.fm_core.generated

import androidx.annotation.Keep

@Keep
data class ValidationFieldError(
    var field: ValidationField = ValidationField(),
    var fieldMessage: String? = null
)
