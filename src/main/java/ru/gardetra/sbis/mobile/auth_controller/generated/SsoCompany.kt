package ru.gardetra.sbis.mobile.auth_controller.generated

import androidx.annotation.Keep

/** Компания, доступная по внешней авторизации. */
@Keep
public data class SsoCompany(
    public var name: String,
    public var provider: String,
    public var imgId: String?,
    public var extraData: SsoCompanyExtra
)
