package ru.gardetra.sbis.mobile.auth_controller.generated

import androidx.annotation.Keep

/**
 * Ошибка номера телефона.
 */
@Keep
data class WrongPhoneNumber(
    val dummy: Unit? = null
)
