/*
 * Adds an optional code and a resource id to the phone validation parameters, which default to a
 * new instance.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

@Keep
data class AuthByPhoneValidationCodeParams(
    var baseParams: AuthByPhoneValidationParams = AuthByPhoneValidationParams(),
    var code: String? = null,
    var resourceId: String = ""
    )
