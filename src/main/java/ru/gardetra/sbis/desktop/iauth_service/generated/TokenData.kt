/*
 * Mutable token record: token and sid default to empty strings, the other four fields to null.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class TokenData(
    var token: String = ""
    , var sid: String = ""
    , var id: UUID? = null
    , var cloudDeviceId: String? = null
    , var pinCodeTimeHash: String? = null
    , var hierarchy: ArrayList<User>? = null
)
