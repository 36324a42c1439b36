/*
 * Logs the request's class name, then passes the request to the store's interactor and suspends
 * until process returns.
 */
package ru.gardetra.sbis.edo.passage.presentation

import ru.gardetra.sbis.edo.passage.domain.PassageInteractorRequest
import ru.gardetra.sbis.edo_decl.passage.logSinglePassage

internal suspend fun PassageStore.processInteractorRequestInLaunch(request: PassageInteractorRequest) {
    logSinglePassage("PassageStore processInteractorRequest ${request::class.simpleName} inside launch")
    interactor.process(request)
}
