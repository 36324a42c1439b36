package ru.gardetra.sbis.videocall.v2.domain.ports.audio

/**
 * Port that owns availability and active selection for v2 audio routes.
 */
interface AudioRoutePort {
    /**
     * Nullable, so callers must handle having no selected route.
     */
    fun selectedRoute(): AudioRoute?
    fun availableRoutes(): List<AudioRoute>

    fun attach(connector: AudioRouteConnector)
    fun detach()
    fun handle(command: AudioRouteCommand)
    fun reset()
}
