/*
 * Subclasses implement the argument-less onEvent; name() returns the constructor name, empty by
 * default.
 */
package ru.gardetra.sbis.desktop.frame_storage.generated

import androidx.annotation.Keep

/**
 * Callback of [FramesChangedEvent].
 */
@Keep
abstract class FramesChangedCallback(val name: String = "") {
    fun name(): String = name

    abstract fun onEvent()
}
