package ru.gardetra.sbis.video_monitoring_decl.model

/**
 * Interface which determine that callee have possibility to
 * change room settings
 */
interface RoomOwner {

    /**
     * Retrieve room, in which owner have possibility to change settings
     */
    val room: CameraRoom?
}
