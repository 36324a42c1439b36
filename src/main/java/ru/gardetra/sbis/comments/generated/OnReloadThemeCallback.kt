package ru.gardetra.sbis.comments.generated

import androidx.annotation.Keep

import java.util.UUID

/**
 * Keep stops shrinkers from removing or renaming this class, because native code receives its
 * instances.
 */
@Keep
abstract class OnReloadThemeCallback {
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
     * Receives the UUID of the single theme being reloaded.
     */
    abstract fun onEvent(themeUuid: UUID)
}
