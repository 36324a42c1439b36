/*
 * Subclasses implement onEvent to receive a string map; @JvmOverloads also gives Java callers a
 * constructor without a name.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep
import java.util.HashMap

@Keep
abstract class DataRefreshedIWebinarParticipantControllerCallback @JvmOverloads constructor(name: String = "") {
    val name: String

    init {
        this.name = name
    }

    fun name(): String = name

    abstract fun onEvent(param: HashMap<String, String>)
}
