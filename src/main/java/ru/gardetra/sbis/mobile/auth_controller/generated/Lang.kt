/*
 * Mutable language entry holding an ISO code, a name and a flag string.
 */
package ru.gardetra.sbis.mobile.auth_controller.generated

import androidx.annotation.Keep

@Keep
public data class Lang(
    public var isoCode: String,
    public var name: String,
    public var flag: String
)
