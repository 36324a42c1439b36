/*
 * Mutable data holder of five parameters, each defaulting to an empty string or zero.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

@Keep
public data class MobileDemoAuthParams(
    var app: String = "",
    var demoId: String = "",
    var nonce: Long = 0,
    var cipher: Long = 0,
    var guid: String = ""
)
