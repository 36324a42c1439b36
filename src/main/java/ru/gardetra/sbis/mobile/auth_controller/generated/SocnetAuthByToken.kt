/*
 * Pairs a provider with an access token; both are required.
 */
package ru.gardetra.sbis.mobile.auth_controller.generated

import androidx.annotation.Keep

@Keep
public data class SocnetAuthByToken(
        public var provider: String,
        public var accessToken: String
)
