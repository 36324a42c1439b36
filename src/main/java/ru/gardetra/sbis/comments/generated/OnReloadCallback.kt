package ru.gardetra.sbis.comments.generated

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.UUID

/**
 * Keep stops shrinkers from removing or renaming this class, because native code receives
 * instances of it through the event proxies.
 */
@Keep
abstract class OnReloadCallback {
    /**
     * Creates the callback with optional tag.
     */
    constructor(name: String = "") {
        // The tag defaults to an empty string when none is given.
        this.name = name
    }
    /**
     * The tag specified during creation.
     */
    fun name(): String = name

    val name: String

    /**
     * Receives the UUIDs of the messages the reload applies to.
     */
    abstract fun onEvent(messageUuids: ArrayList<UUID>)
}
