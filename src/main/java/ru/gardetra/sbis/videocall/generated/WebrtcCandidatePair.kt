/*
 * Holds candidate-pair statistics as mutable fields; each one stays null until it is set.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class WebrtcCandidatePair(

    var nominated: Boolean? = null,

    var availableOutgoingBitrate: Long? = null,

    var bytesSent: Long? = null

)
