/*
 * Tells whether an RtcSdp is an offer or an answer; only these two types exist.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
enum class RtcSdpType {
    OFFER,
    ANSWER
}
