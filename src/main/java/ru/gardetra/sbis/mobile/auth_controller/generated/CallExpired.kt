package ru.gardetra.sbis.mobile.auth_controller.generated

import androidx.annotation.Keep

/**
 * CallExpired — срок действия звонка истек
 */
@Keep
public data class CallExpired(
    public val dummy: Unit? = null
)
