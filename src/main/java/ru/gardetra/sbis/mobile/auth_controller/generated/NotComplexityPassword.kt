package ru.gardetra.sbis.mobile.auth_controller.generated

import androidx.annotation.Keep

/**
 * Пароль не соответствует сложности
 */
@Keep
data class NotComplexityPassword(val dummy: Unit? = null)
