package ru.gardetra.sbis.edo.doc.card

/**
 * Ф-ия для генерации лога о конце применения нового документа к расширениям.
 */
private class OnNewDocumentExtensionsEndLog(
    private val result: Any?,
    private val runningTime: Long,
    private val isLongRunning: Boolean
) : () -> Pair<String, String> {

    override fun invoke(): Pair<String, String> {
        val (tag, message) = "DOC_CARD" to "apply new doc to extensions"
        // result is not printed. For example, runningTime 120 with isLongRunning false gives
        // "apply new doc to extensions | END | 120 ms " with a trailing space.
        return tag to "$message | END | $runningTime ms ${if (isLongRunning) "LONG RUNNING" else ""}"
    }
}
