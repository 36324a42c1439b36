package ru.gardetra.sbis.mobile.auth_controller.generated

import androidx.annotation.Keep

/**
 * ClientChangeRefused — отказено в смене клиента
 */
@Keep
public data class ClientChangeRefused(
    public val dummy: Unit? = null
)
