package ru.gardetra.sbis.videocall.v2.domain.ports.audio

/**
 * Audio routes supported by the v2 call screen.
 */
enum class AudioRoute {
    /**
     * AudioRoutePolicy only picks BLUETOOTH, WIRED_HEADSET or SPEAKER by default.
     */
    SPEAKER,
    EARPIECE,
    BLUETOOTH,
    WIRED_HEADSET
}
