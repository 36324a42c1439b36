/*
 * Gives a fixed log message for when the timeline controller is absent.
 */
package ru.gardetra.sbis.edo.timeline.v2.component.store

internal object ControllerUninitializedLog : () -> String {
    override operator fun invoke(): String = "controller is null"
}
