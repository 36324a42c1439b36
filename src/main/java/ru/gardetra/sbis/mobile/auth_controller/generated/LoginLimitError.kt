package ru.gardetra.sbis.mobile.auth_controller.generated

import androidx.annotation.Keep

/**
 * Ошибка ограничений входа
 */
@Keep
data class LoginLimitError(val dummy: Unit? = null)
