/*
 * Holds one optional PhoneValidationError in a mutable field that is null by default.
 */
package ru.gardetra.sbis.mobile.auth_controller.generated

import androidx.annotation.Keep

@Keep
data class PhoneValidationRequired(
    var error: PhoneValidationError? = null
)
