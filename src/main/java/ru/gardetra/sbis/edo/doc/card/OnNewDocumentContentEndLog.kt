/*
 * Produces the tag and closing message logged when building the document card content state ends.
 */
package ru.gardetra.sbis.edo.doc.card

/**
 * Ф-ия для генерации лога о конце создания [DocCardScreenState.Content].
 */
private class OnNewDocumentContentEndLog(
    private val result: Any?,
    private val runningTime: Long,
    private val isLongRunning: Boolean
) : () -> Pair<String, String> {

    override fun invoke(): Pair<String, String> {
        val (tag, message) = "DOC_CARD" to "create DocCardScreenState.Content"
        // With runningTime 120 and isLongRunning set, the message ends in "| END | 120 ms LONG
        // RUNNING".
        return tag to "$message | END | $runningTime ms ${if (isLongRunning) "LONG RUNNING" else ""}"
    }
}
