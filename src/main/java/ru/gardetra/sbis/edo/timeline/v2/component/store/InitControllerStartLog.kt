/*
 * Gives the DOC_TIMELINE tag and the start message for controller setup.
 */
package ru.gardetra.sbis.edo.timeline.v2.component.store

internal object InitControllerStartLog : () -> Pair<String, String> {
    override operator fun invoke() = "DOC_TIMELINE" to "initController | START"
}
