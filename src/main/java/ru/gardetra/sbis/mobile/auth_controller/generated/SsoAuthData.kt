package ru.gardetra.sbis.mobile.auth_controller.generated

import androidx.annotation.Keep

/** Данные для аутентификации с помощью внешних сервисов. */
@Keep
public data class SsoAuthData(
    public var ssoProviderName: String,
    public var code: String,
    public var token: String,
    public var state: String,
    public var isNewClient: Boolean,
    public var invitationKey: String
)
