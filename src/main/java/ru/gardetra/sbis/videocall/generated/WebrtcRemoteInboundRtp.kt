/*
 * Holds remote inbound RTP packet loss and receipt counts for one stream, identified by ssrc; any
 * field that is not set stays null.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class WebrtcRemoteInboundRtp(

    var ssrc: Long? = null,

    var kind: String? = null,

    var codecId: String? = null,

    var packetsLost: Long? = null,

    var packetsReceived: Long? = null

)
