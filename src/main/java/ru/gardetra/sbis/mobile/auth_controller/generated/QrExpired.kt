/*
 * Carries no data; default instances are equal, and their hash codes match as well.
 */
package ru.gardetra.sbis.mobile.auth_controller.generated

import androidx.annotation.Keep

@Keep
data class QrExpired(
    val dummy: Unit? = null
)
