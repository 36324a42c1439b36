package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep

/**
 * Действие, которого требует регистрация.
 */
@Keep
data class RegAction(
    var resourceId: String? = null
)
