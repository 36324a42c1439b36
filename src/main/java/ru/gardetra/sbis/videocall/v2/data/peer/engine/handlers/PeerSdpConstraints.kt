/*
 * Builds MediaConstraints for SDP creation that always request receiving audio and video.
 */
package ru.gardetra.sbis.videocall.v2.data.peer.engine.handlers

import org.webrtc.MediaConstraints

/**
 * Констрейнты для генерации SDP.
 */
object PeerSdpConstraints {
    /**
     * iceRestart defaults to true, so a call with no argument also requests an ICE restart.
     */
    fun default(iceRestart: Boolean = true) = MediaConstraints().apply {
        mandatory += MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true")
        mandatory += MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true")
        if (iceRestart) {
            mandatory += MediaConstraints.KeyValuePair("IceRestart", "true")
        }
    }
}
