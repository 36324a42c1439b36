package ru.gardetra.sbis.mobile.auth_controller.generated

import androidx.annotation.Keep

/** Дополнительные данные по компании. */
@Keep
public data class SsoCompanyExtra(
    public var url: String? = null,
    public var extApplicationId: String? = null,
    public var msalSupport: Boolean? = null
)
