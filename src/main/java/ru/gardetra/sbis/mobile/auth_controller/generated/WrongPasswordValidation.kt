package ru.gardetra.sbis.mobile.auth_controller.generated

import androidx.annotation.Keep

/**
 * Ошибка валидации пароля.
 */
@Keep
data class WrongPasswordValidation(
    val dummy: Unit? = null
)
