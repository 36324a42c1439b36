package ru.gardetra.sbis.mobile.auth_controller.generated

import androidx.annotation.Keep

/**
 * Логин не заполнен
 */
@Keep
data class LoginIsEmpty(val dummy: Unit? = null)
