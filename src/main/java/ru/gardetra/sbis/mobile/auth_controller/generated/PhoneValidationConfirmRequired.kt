/*
 * Bundles a phone, an optional PhoneValidationError and a resourceId; only resourceId has no
 * default.
 */
package ru.gardetra.sbis.mobile.auth_controller.generated

import androidx.annotation.Keep

@Keep
data class PhoneValidationConfirmRequired(
    var phone: String = "",
    var error: PhoneValidationError? = null,
    var resourceId: String
)
