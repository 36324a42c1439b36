/*
 * Produces the tag and opening message logged when failure handling starts, naming the stub
 * content factory and the failure reaction.
 */
package ru.gardetra.sbis.edo.doc.card

import ru.gardetra.sbis.edo.doc.card.use_case.FailureReaction

/**
 * Ф-ия для генерации лога о начале обработки ошибки.
 */
private class OnNewFailureStartLog(
    private val noDocStubContentFactory: Function1<*, *>,
    private val overDocReaction: FailureReaction
) : () -> Pair<String, String> {

    override fun invoke(): Pair<String, String> {
        // Both arguments appear through their toString output.
        val (tag, message) = "DOC_CARD" to "onNewFailure $noDocStubContentFactory, $overDocReaction"
        return tag to "$message | START"
    }
}
