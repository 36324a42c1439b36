/*
 * Holds one server entry: urls defaults to empty, username and credential to null.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class CreatePeerConnectionIceServer(
    var urls: String = "",
    var username: String? = null,
    var credential: String? = null
)
