package ru.gardetra.sbis.videocall.virtual_background.data.delegates

/**
 * Implementations keep running after start; this interface has no matching stop.
 */
interface BackgroundsLifecycle {

    /** Idempotent. Begins listening for auth events and wires remote observers. */
    fun start()
}
