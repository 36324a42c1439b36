/*
 * Listener base class: onEvent receives a dialog UUID and a list of person UUIDs.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID

/** Callback события набора текста собеседником */
@Keep
abstract class TypingNotificatorCallback(val name: String = "") {
    fun name(): String = name

    abstract fun onEvent(dialogUuid: UUID, personUuids: ArrayList<UUID>)
}
