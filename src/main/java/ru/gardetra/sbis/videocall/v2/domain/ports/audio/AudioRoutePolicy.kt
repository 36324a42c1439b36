package ru.gardetra.sbis.videocall.v2.domain.ports.audio

/**
 * Default audio route selection policy.
 */
object AudioRoutePolicy {

    /**
     * Selects default route depending on connected devices.
     */
    fun defaultRoute(hasBluetooth: Boolean, hasWired: Boolean): AudioRoute = when {
        // Bluetooth wins when both headsets are connected; EARPIECE is never returned as a
        // default.
        hasBluetooth -> AudioRoute.BLUETOOTH
        hasWired -> AudioRoute.WIRED_HEADSET
        else -> AudioRoute.SPEAKER
    }
}
