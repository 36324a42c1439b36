/*
 * An abstract callback whose name defaults to empty and whose onEvent handles a link string.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

@Keep
abstract class OnCallMeLinkChangedCallback(val name: String) {

    constructor() : this("")

    fun name() = name

    abstract fun onEvent(link: String)
}
