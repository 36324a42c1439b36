package ru.gardetra.sbis.edo.passage.presentation

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.certificate_activation_decl.domain.ConfirmationOperationEvent

/**
 * Передаёт события сценариев подтверждения операций в хранилище фичи.
 */
internal suspend fun collectConfirmationOperationEvents(
    store: PassageStore,
    events: Flow<ConfirmationOperationEvent>
) {
    // Suspends until the flow completes. Each event reaches the store before the next is
    // collected.
    events.collect(store::onConfirmationOperationEvent)
}
