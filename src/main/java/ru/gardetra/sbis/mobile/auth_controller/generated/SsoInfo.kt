package ru.gardetra.sbis.mobile.auth_controller.generated

import androidx.annotation.Keep

/** Информация о системах внешней авторизации. */
@Keep
public data class SsoInfo(
    public var singleSsoProvider: SsoCompany?,
    public var lastUsedCompany: SsoCompany?
)
