/*
 * Builds the end log entry for creating the other extensions, with duration and a LONG RUNNING
 * flag.
 */
package ru.gardetra.sbis.edo.doc.card

class CreateExtensionsOtherEndLog(
    private val result: Any?,
    private val runningTime: Long,
    private val isLongRunning: Boolean
) : () -> Pair<String, String> {

    override fun invoke(): Pair<String, String> {
        // Element types are erased at runtime, so this cast only checks that the result is a List.
        result as List<Any>
        return "DOC_CARD" to "createExtensions other" + " | END | $runningTime ms ${if (isLongRunning) "LONG RUNNING" else ""}"
    }
}
