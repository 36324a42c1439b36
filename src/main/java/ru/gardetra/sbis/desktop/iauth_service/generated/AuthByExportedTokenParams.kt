/*
 * Pairs common parameters with an access token, defaulting to a new CommonParams and an empty
 * string.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

@Keep
data class AuthByExportedTokenParams(
    var params: CommonParams = CommonParams(),
    var accessToken: String = ""
)
