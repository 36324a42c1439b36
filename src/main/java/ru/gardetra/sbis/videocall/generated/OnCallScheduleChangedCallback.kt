/*
 * Handler base: onEvent takes no arguments, and name() returns the name passed to the constructor.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
abstract class OnCallScheduleChangedCallback(val name: String = "") {
    abstract fun onEvent()

    fun name() = name
}
