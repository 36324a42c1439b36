package ru.gardetra.sbis.edo.doc.card

import ru.gardetra.sbis.edo.doc.card.use_case.DocCardReadUseCase

/**
 * Ф-ия для генерации лога о новом состоянии [readUseCaseState] для [DocCardReadUseCase].
 */
private class OnNewReadUseCaseStateLog(
    private val readUseCaseState: DocCardReadUseCase.State<*>
) : () -> String by {
    "onNewReadUseCaseState $readUseCaseState"
}
