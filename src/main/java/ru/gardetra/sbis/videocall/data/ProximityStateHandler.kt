package ru.gardetra.sbis.videocall.data

/**
 * Передача клиенту изменения состояния датчика приближения.
 *
 * @param client {@link WebRtcClient}
 */
internal class ProximityStateHandler(private val client: WebRtcClient) : (Boolean) -> Unit {
    override fun invoke(isDistant: Boolean) {
        // The flag is passed through unchanged.
        client.onProximityStateChanged(isDistant)
    }
}
