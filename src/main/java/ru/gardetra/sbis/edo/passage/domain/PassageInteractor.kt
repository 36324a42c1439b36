/*
 * Passage contract: callers submit requests through suspending process and collect actions from
 * actionsFlow.
 */
package ru.gardetra.sbis.edo.passage.domain

import kotlinx.coroutines.flow.Flow

internal interface PassageInteractor {

    val actionsFlow: Flow<PassageInteractorAction>

    suspend fun process(request: PassageInteractorRequest)

}
