/*
 * Groups a mutable list of server entries with two optional policy strings, and every field has a
 * default, so it can be built with no arguments.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class CreatePeerConnectionMessageConfiguration(
    var iceServers: java.util.ArrayList<CreatePeerConnectionIceServer> = arrayListOf(),
    var bundlePolicy: String? = null,
    var iceTransportPolicy: String? = null
)
