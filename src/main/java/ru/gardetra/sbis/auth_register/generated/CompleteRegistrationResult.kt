package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep

/**
 * Результат завершения регистрации; без userId регистрация не удалась.
 */
@Keep
data class CompleteRegistrationResult(
    var userId: Int? = null
)
