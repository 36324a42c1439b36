package ru.gardetra.sbis.videocall.v2.domain.ports.audio

/**
 * Commands accepted by audio route port.
 */
sealed interface AudioRouteCommand {
    data object Start : AudioRouteCommand
    data class SetRoute(val route: AudioRoute) : AudioRouteCommand
    /**
     * Unlike SetRoute, Force accepts a null route.
     */
    data class Force(val route: AudioRoute?) : AudioRouteCommand
}
