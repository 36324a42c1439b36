package ru.gardetra.sbis.mobile.auth_controller.generated

import androidx.annotation.Keep

/**
 * Сервер вернул сообщение, что достигли лимит отправлений данных для подтверждения
 */
@Keep
data class TwoFaLimitError(
    val dummy: Unit? = null,
)
