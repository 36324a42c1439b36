/*
 * Holds the URL of an external authorization request as a mutable, non-null string.
 */
package ru.gardetra.sbis.mobile.auth_controller.generated

import androidx.annotation.Keep

@Keep
public data class ExternalAuthRequest(
    public var url: String
)
