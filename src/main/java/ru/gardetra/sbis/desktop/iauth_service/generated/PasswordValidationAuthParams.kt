/*
 * A mutable data holder that pairs a sid with a password, and its equality compares both fields.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

@Keep
data class PasswordValidationAuthParams constructor(
    var sid: String = "",
    var password: String = "",
)
