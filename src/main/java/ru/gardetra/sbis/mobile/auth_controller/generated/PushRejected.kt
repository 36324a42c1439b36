/*
 * Carries no data: dummy is a nullable Unit that stays null unless a caller passes Unit.
 */
package ru.gardetra.sbis.mobile.auth_controller.generated

import androidx.annotation.Keep

@Keep
data class PushRejected(
    val dummy: Unit? = null
)
