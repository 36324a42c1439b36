/*
 * A mutable data holder for sid, login and password, and its equality and copy cover all three.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

@Keep
data class PhoneSetPasswordAuthParams constructor(
    var sid: String = "",
    var login: String = "",
    var password: String = "",
)
