/*
 * Builds the "DOC_CARD" end log entry for handling a new document, with duration and a LONG
 * RUNNING flag.
 */
package ru.gardetra.sbis.edo.doc.card

class OnNewDocumentEndLog(
    private val result: Any?,
    private val runningTime: Long,
    private val isLongRunning: Boolean
) : () -> Pair<String, String> {

    override fun invoke(): Pair<String, String> {
        // The cast throws unless the step returned Unit.
        result as Unit
        return "DOC_CARD" to "onNewDocument" + " | END | " +
                "$runningTime ms ${if (isLongRunning) "LONG RUNNING" else ""}"
    }
}
