/*
 * Carries no real data; dummy exists because Kotlin data classes need a parameter.
 */
package ru.gardetra.sbis.mobile.auth_controller.generated

import androidx.annotation.Keep

@Keep
data class UserBlocked(
    val dummy: Unit? = null
)
