/*
 * Handler base whose onEvent receives a webinar UUID; getName and name both return the
 * constructor's name, empty by default.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Callback on streams changed.
 */
@Keep
abstract class OnStreamsChangedCallback(private val name: String = "") {

    fun getName(): String {
        return name
    }

    fun name(): String {
        return name
    }

    abstract fun onEvent(webinarId: UUID)

}
