/*
 * Handler base: onEvent gets a link string, and name() returns the name passed to the constructor.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
abstract class OnCallMeLinkChangedCallback(val name: String = "") {
    abstract fun onEvent(link: String)

    fun name() = name
}
