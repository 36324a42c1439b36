package ru.gardetra.sbis.videocall.v2.domain.ports.audio

/**
 * Connector used by route port to request concrete route.
 */
interface AudioRouteConnector {

    /**
     * Tries to activate requested route.
     *
     * @return true if route has been actually activated.
     */
    fun trySetRoute(route: AudioRoute): Boolean
}
