/*
 * Mutable pair of an integer id and a login string.
 */
package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep

@Keep
data class LoginInfo(
    var id: Int = 0,
    var login: String = ""
)
