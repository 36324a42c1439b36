/*
 * Wraps one mutable RegistrationType, with the same shape as RegisterRequest but as a separate
 * type.
 */
package ru.gardetra.sbis.mobile.auth_controller.generated

import androidx.annotation.Keep

@Keep
data class RegisterSuggest (
        var registrationType: RegistrationType)
