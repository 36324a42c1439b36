package ru.gardetra.sbis.user_service.generated

import androidx.annotation.Keep

/**
 * Привязанная к пользователю соцсеть.
 *
 * @property providerName Имя провайдера соцсети
 */
@Keep
class SocnetInfo(
    val providerName: String = ""
)
