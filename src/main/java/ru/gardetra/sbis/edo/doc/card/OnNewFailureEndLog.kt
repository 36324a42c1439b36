/*
 * Produces the tag and closing message logged when failure handling ends, including its running
 * time.
 */
package ru.gardetra.sbis.edo.doc.card

/**
 * Ф-ия для генерации лога о конце обработки ошибки.
 */
private class OnNewFailureEndLog(
    private val result: Any?,
    private val runningTime: Long,
    private val isLongRunning: Boolean
) : () -> Pair<String, String> {

    override fun invoke(): Pair<String, String> {
        val (tag, message) = "DOC_CARD" to "onNewFailure"
        // The LONG RUNNING marker follows the time only when isLongRunning is true.
        return tag to "$message | END | $runningTime ms ${if (isLongRunning) "LONG RUNNING" else ""}"
    }
}
