/*
 * Produces the tag and closing message logged when subscribing to the read use case ends,
 * describing the returned use case through logDesc.
 */
package ru.gardetra.sbis.edo.doc.card

import ru.gardetra.sbis.edo.common.logDesc
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardReadUseCase

/**
 * Ф-ия генерации сообщения для журнала о завершении [DocCardComponentImpl.subscribeToReadUseCase]
 */
private class SubscribeToReadUseCaseEndLog(
    private val result: Any?,
    private val runningTime: Long,
    private val isLongRunning: Boolean
) : () -> Pair<String, String> {

    override fun invoke(): Pair<String, String> {
        // Result must be a DocCardReadUseCase, because the cast fails for any other value when the
        // message is built.
        val (tag, message) = "DOC_CARD" to "getReadUseCase ${(result as DocCardReadUseCase<*>).logDesc()}"
        return tag to "$message | END | $runningTime ms ${if (isLongRunning) "LONG RUNNING" else ""}"
    }
}
