/*
 * Subclasses handle each command in onEvent; name() returns the constructor value, empty by
 * default.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
abstract class OnCommandCallback(val name: String = "") {
    fun name(): String = name

    abstract fun onEvent(command: VideocallServiceCommand)
}
