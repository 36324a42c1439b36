/*
 * Suspends while collecting restore-complete events. Only those for the expected document in the
 * shared document flow are passed on. For each, a RestoredCollector clears the in-progress flag
 * and calls the restore callback.
 */
package ru.gardetra.sbis.edo.doc.card.extension.state_button

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.common.actions.docflow_passage.DocflowPhaseActionExecutor
import ru.gardetra.sbis.edo.common.actions.docflow_passage.RestoreCompleteEvent

/**
 * Part of [StateButtonProvider.createButtonFlow]: collects restore complete events of the expected document,
 * resets the progress and reports the restore.
 */
internal suspend fun createButtonFlow6(
    phaseActionExecutor: DocflowPhaseActionExecutor,
    sharedRpDocumentFlow: SharedFlow<RpDocument>,
    inProgressStateFlow: MutableStateFlow<Boolean>,
    onRestored: (RestoreCompleteEvent) -> Unit,
) {

    with(StateButtonProvider) {
        // The document uuid is read through RestoreDocumentUuidSelector, because it sits inside
        // the event's document field.
        phaseActionExecutor.restoreCompleteEvent
            .filterExpectedDocument(sharedRpDocumentFlow, RestoreDocumentUuidSelector)
            .collect(RestoredCollector(inProgressStateFlow, onRestored))
    }
}
