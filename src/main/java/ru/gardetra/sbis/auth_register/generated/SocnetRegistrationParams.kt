package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep

/**
 * Параметры регистрации через соцсеть.
 */
@Keep
data class SocnetRegistrationParams(
    var provider: String? = null,
    var accessToken: String? = null,
    var code: String? = null,
    var state: String? = null,
    var codeVerifier: String? = null,
    var deviceId: String? = null
)
