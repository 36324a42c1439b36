package ru.gardetra.sbis.mobile.auth_controller.generated

import androidx.annotation.Keep

/**
 * Ошибка сети
 */
@Keep
data class NetworkError(val dummy: Unit? = null)
