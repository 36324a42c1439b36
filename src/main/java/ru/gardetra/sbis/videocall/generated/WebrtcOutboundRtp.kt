/*
 * Holds outbound RTP counters for one stream; every field defaults to null, and @Keep keeps the
 * class from being removed or renamed when the code is shrunk.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class WebrtcOutboundRtp(

    var ssrc: Long? = null,

    var kind: String? = null,

    var codecId: String? = null,

    var packetsSent: Long? = null,

    var totalEncodeTime: Float? = null,

    var framesEncoded: Long? = null
)
