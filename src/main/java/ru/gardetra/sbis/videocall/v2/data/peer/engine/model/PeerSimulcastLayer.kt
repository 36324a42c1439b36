package ru.gardetra.sbis.videocall.v2.data.peer.engine.model

import org.webrtc.RtpParameters

/**
 * Параметры одного слоя simulcast-кодирования.
 */
data class PeerSimulcastLayer(
    /** Идентификатор слоя. */
    val rid: String,
    /** Коэффициент масштабирования кадра. */
    val scaleResolution: Double,
    /** Максимум бит/с на слой. */
    val maxBitrateBps: Int,
    /** Максимум кадров/с на слой. */
    val maxFramerate: Int,
    /** Сетевой приоритет слоя. */
    val networkPriority: Int,
) {
    /** Преобразует слой в [RtpParameters.Encoding]. */
    fun toEncoding(): RtpParameters.Encoding =
        RtpParameters.Encoding(rid, true, scaleResolution).apply {
            // The qualifier is needed inside apply, where bare names resolve to the Encoding
            // fields and would assign them to themselves. The encoding is created active;
            // scaleResolution 2.0 turns 1280x720 into 640x360.
            maxBitrateBps = this@PeerSimulcastLayer.maxBitrateBps
            maxFramerate = this@PeerSimulcastLayer.maxFramerate
            networkPriority = this@PeerSimulcastLayer.networkPriority
        }
}
