/*
 * Carries no data, so two instances built with the default null dummy compare equal.
 */
package ru.gardetra.sbis.mobile.auth_controller.generated

import androidx.annotation.Keep

@Keep
data class PushExpired(
    val dummy: Unit? = null
)
