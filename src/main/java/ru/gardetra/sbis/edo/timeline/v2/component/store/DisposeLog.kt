/*
 * Gives the constant log message "dispose" as a function object.
 */
package ru.gardetra.sbis.edo.timeline.v2.component.store

internal object DisposeLog : () -> String {
    override operator fun invoke() = "dispose"
}
