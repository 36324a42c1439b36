/*
 * Holds the registration flow, FAST or SLOW, that a registration request uses.
 */
package ru.gardetra.sbis.mobile.auth_controller.generated

import androidx.annotation.Keep

@Keep
data class RegisterRequest (
        var registrationType: RegistrationType)
