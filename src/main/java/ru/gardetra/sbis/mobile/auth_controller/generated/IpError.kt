package ru.gardetra.sbis.mobile.auth_controller.generated

import androidx.annotation.Keep

/**
 * IpError — ошибка, связанная с IP-адресом
 */
@Keep
public data class IpError(
    public var ip: String
)
