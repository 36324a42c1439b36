/*
 * Mutable holder of the login type, which defaults to PRIMARY.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

@Keep
data class LoginData(
    /** Тип входа */
    var type: LoginType = LoginType.PRIMARY
)
