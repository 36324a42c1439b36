/*
 * Authorization data for the PKCE flow: provider, code, state and code verifier; deviceId defaults
 * to null when omitted.
 */
package ru.gardetra.sbis.mobile.auth_controller.generated

import androidx.annotation.Keep

@Keep
public data class SocnetAuthByPkce(
        public var provider: String,
        public var code: String,
        public var state: String,
        public var codeVerifier: String,
        public var deviceId: String? = null
)
