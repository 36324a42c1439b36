package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

/**
 * Данные входа через внешнего провайдера (социальную сеть).
 */
@Keep
data class ExternalAuthData(
    var provider: String? = null,
    var type: String? = null,
    var code: String? = null,
    var accessToken: String? = null,
    var state: String? = null,
    var url: String? = null,
    var redirectUri: String? = null,
    var email: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var codeVerifier: String? = null,
    var deviceId: String? = null
)
