/*
 * Bundles peer-connection settings as mutable fields with defaults; each instance built without an
 * ICE server list gets its own new empty list, because Kotlin evaluates the default on every call.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class RtcConfiguration(
    var enableDscp: Boolean = false,
    var rtcpMuxPolicy: RtcpMuxPolicy = RtcpMuxPolicy.NEGOTIATE,
    var continualGatheringPolicy: ContinualGatheringPolicy = ContinualGatheringPolicy.GATHER_ONCE,
    var bundlePolicy: RtcBundlePolicy = RtcBundlePolicy.BALANCED,
    var iceTransportPolicy: RtcIceTransportPolicy = RtcIceTransportPolicy.NONE,
    var iceServers: ArrayList<RtcIceServer> = arrayListOf()
)
