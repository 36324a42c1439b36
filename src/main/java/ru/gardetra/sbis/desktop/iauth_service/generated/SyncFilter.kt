/*
 * Holds three mutable filter fields; only version may be null.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

@Keep
data class SyncFilter(
    var mobileAppId: String = ""
    , var oS: String = ""
    , var version: String? = null
)
