/*
 * Gives the constant log message "expandSpoiler" as a function object.
 */
package ru.gardetra.sbis.edo.timeline.v2.component.store

internal object ExpandSpoilerLog : () -> String {
    override fun invoke(): String = "expandSpoiler"
}
