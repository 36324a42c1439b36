package ru.gardetra.sbis.edo.doc.card

/**
 * Ф-ия генерации сообщения для журнала о старте [DocCardComponentImpl.subscribeToReadUseCase]
 */
private class SubscribeToReadUseCaseStartLog(
) : () -> Pair<String, String> {

    override fun invoke(): Pair<String, String> {
        // The text is "getReadUseCase", the same text as the END entry.
        val (tag, message) = "DOC_CARD" to "getReadUseCase"
        return tag to "$message | START"
    }
}
