package ru.gardetra.sbis.mobile.auth_controller.generated

import androidx.annotation.Keep

/**
 * Данные для подтверждения истекли. Требуется запросить повторно
 */
@Keep
data class TwoFaExpired(
    val dummy: Unit? = null,
)
