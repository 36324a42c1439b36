/*
 * Describes one ICE server: several URLs that share one username and credential, all empty by
 * default.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class RtcIceServer(
    var urls: ArrayList<String> = arrayListOf(),
    var username: String = "",
    var credential: String = ""
)
