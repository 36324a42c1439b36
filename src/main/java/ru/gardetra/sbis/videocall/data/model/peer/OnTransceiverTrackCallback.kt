package ru.gardetra.sbis.videocall.data.model.peer

import org.json.JSONObject

/**
 * Колбэк onTransceiverTrack, полученные данные игнорируются.
 */
internal object OnTransceiverTrackCallback : (JSONObject) -> Unit {
    /**
     * The payload is discarded; nothing is read or stored.
     */
    override fun invoke(json: JSONObject) {
    }
}
