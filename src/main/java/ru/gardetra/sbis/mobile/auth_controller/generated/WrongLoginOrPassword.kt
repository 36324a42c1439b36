/*
 * Carries one required flag, isAuthByLoginAvailable, with no default value.
 */
package ru.gardetra.sbis.mobile.auth_controller.generated

import androidx.annotation.Keep

@Keep
data class WrongLoginOrPassword (
    var isAuthByLoginAvailable: Boolean
)
