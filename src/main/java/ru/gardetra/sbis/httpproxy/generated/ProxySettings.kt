/*
 * Holds a proxy's URL, port and credentials as mutable strings that are passed to and from the
 * native proxy calls.
 */
package ru.gardetra.sbis.httpproxy.generated

import androidx.annotation.Keep

@Keep
data class ProxySettings (
    var url: String = "",
    var port: String = "",
    var login: String = "",
    var password: String = ""
)
