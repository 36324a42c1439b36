package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

/**
 * Данные входа через провайдера единого входа.
 */
@Keep
data class SsoAuthInfo(
    var ssoProviderName: String = "",
    var code: String = "",
    var token: String = "",
    var state: String = "",
    var invitationKey: String? = null,
    var newClient: Boolean = false
)
