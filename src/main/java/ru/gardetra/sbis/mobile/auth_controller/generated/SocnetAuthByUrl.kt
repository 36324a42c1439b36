/*
 * Holds provider, code and state; redirectUri is optional and defaults to null when omitted.
 */
package ru.gardetra.sbis.mobile.auth_controller.generated

import androidx.annotation.Keep

@Keep
public data class SocnetAuthByUrl(
        public var provider: String,
        public var code: String,
        public var state: String,
        public var redirectUri: String? = null
)
