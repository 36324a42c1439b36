package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep

/**
 * Результат проверки email или имени.
 */
@Keep
data class ValidInformation(
    /**
        * Значение пригодно.
        */
    var isValid: Boolean = false
)
