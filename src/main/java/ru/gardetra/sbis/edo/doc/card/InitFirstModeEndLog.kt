/*
 * Builds the "DOC_CARD" end log entry for initializing the first mode, with duration and a LONG
 * RUNNING flag.
 */
package ru.gardetra.sbis.edo.doc.card

class InitFirstModeEndLog(
    private val result: Any?,
    private val runningTime: Long,
    private val isLongRunning: Boolean
) : () -> Pair<String, String> {

    override fun invoke(): Pair<String, String> {
        // The cast throws unless the step returned Unit.
        result as Unit
        return "DOC_CARD" to "initFirstMode" + " | END | " +
                "$runningTime ms ${if (isLongRunning) "LONG RUNNING" else ""}"
    }
}
