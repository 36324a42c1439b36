package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Ошибка проверки поля.
 *
 * @property displayText текст ошибки для показа пользователю
 */
@Keep
data class ValidationError(
    var displayText: String = ""
)
