/*
 * Builds the "DOC_CARD" tag and end message for binding the UI host to extensions, with elapsed
 * milliseconds and a LONG RUNNING flag.
 */
package ru.gardetra.sbis.edo.doc.card

class BindUiHostEndLog(
    private val result: Any?,
    private val runningTime: Long,
    private val isLongRunning: Boolean
) : () -> Pair<String, String> {

    override fun invoke(): Pair<String, String> {
        // The cast throws unless the step returned Unit.
        result as Unit
        return "DOC_CARD" to "bindUIHostToExtensions" + " | END | $runningTime ms ${if (isLongRunning) "LONG RUNNING" else ""}"
    }
}
