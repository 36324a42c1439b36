/*
 * Builds the "DOC_CARD" end log entry for extension creation, with duration and a LONG RUNNING
 * flag when isLongRunning is set.
 */
package ru.gardetra.sbis.edo.doc.card

class CreateExtensionsEndLog(
    private val result: Any?,
    private val runningTime: Long,
    private val isLongRunning: Boolean
) : () -> Pair<String, String> {

    override fun invoke(): Pair<String, String> {
        // The cast throws unless the result is a DocCardExtensions.
        result as DocCardExtensions<*>
        return "DOC_CARD" to "createExtensions" + " | END | $runningTime ms ${if (isLongRunning) "LONG RUNNING" else ""}"
    }
}
