/*
 * Builds the DOC_CARD log entry for the end of mode handler activation, including elapsed time and
 * a long-running marker.
 */
package ru.gardetra.sbis.edo.doc.card

private class ActivateModeHandlerEndDebug(
    private val result: Unit,
    private val runningTime: Long,
    private val isLongRunning: Boolean
) : () -> Pair<String, String> {
    override fun invoke(): Pair<String, String> {
        val key = "DOC_CARD"
        val value = "activateModeHandler"
        // For example, 250 ms and isLongRunning true give "activateModeHandler | END | 250 ms LONG
        // RUNNING"; when false, the text ends with a space.
        val output = value + " | END | $runningTime ms " + if (isLongRunning) "LONG RUNNING" else ""
        return key to output
    }
}
