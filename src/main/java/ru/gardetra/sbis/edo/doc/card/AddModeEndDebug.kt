/*
 * Builds the DOC_CARD log entry for the end of addMode, with elapsed time, the component's current
 * handler and a long-running marker.
 */
package ru.gardetra.sbis.edo.doc.card

import ru.gardetra.sbis.edo.common.logDesc

private class AddModeEndDebug(
    private val result: Unit,
    private val runningTime: Long,
    private val isLongRunning: Boolean,
    private val impl: DocCardComponentImpl<*>
) : () -> Pair<String, String> {
    override fun invoke(): Pair<String, String> {
        val key = "DOC_CARD"
        // modeHandler is read at invoke time and may be null, in which case the template writes
        // "null" into the text.
        val value = "addMode modeHandler - ${impl.modeHandler?.logDesc()}"
        val output = value + " | END | $runningTime ms " + if (isLongRunning) "LONG RUNNING" else ""
        return key to output
    }
}
