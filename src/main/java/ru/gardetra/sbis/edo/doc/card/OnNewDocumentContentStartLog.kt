package ru.gardetra.sbis.edo.doc.card

/**
 * Ф-ия для генерации лога о начале создания [DocCardScreenState.Content].
 */
private class OnNewDocumentContentStartLog(
) : () -> Pair<String, String> {

    override fun invoke(): Pair<String, String> {
        // The text matches the END entry, so the two lines can be paired.
        val (tag, message) = "DOC_CARD" to "create DocCardScreenState.Content"
        return tag to "$message | START"
    }
}
