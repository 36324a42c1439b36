/*
 * Handler base: subclasses implement onEvent(stream, ts), and getName and name return the same
 * constructor name, empty by default.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

/**
 * Callback on stream camera state change.
 */
@Keep
abstract class OnStreamCameraStateChangedCallback(private val name: String = "") {

    fun getName(): String {
        return name
    }

    fun name(): String {
        return name
    }

    abstract fun onEvent(stream: WebinarTranslationStream, ts: Long)

}
