/*
 * Suspends while collecting both the start-of-passage and the start-of-restore events from the
 * executor. Only events whose document id matches the expected document in the shared document
 * flow are kept. Each kept event goes to a collector built around the in-progress flag.
 */
package ru.gardetra.sbis.edo.doc.card.extension.state_button

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.merge
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.common.actions.docflow_passage.DocflowPhaseActionExecutor

/**
 * Part of [StateButtonProvider.createButtonFlow]: collects the start events of passage and restore
 * of the expected document.
 */
internal suspend fun createButtonFlow4(
    phaseActionExecutor: DocflowPhaseActionExecutor,
    sharedRpDocumentFlow: SharedFlow<RpDocument>,
    inProgressStateFlow: MutableStateFlow<Boolean>,
) {

    with(StateButtonProvider) {
        // Merging the two start flows lets one collector handle either kind of start.
        merge(
            phaseActionExecutor.onStartPassageExecuteEvent,
            phaseActionExecutor.onStartRestoreEvent
        )
            .filterExpectedDocument(sharedRpDocumentFlow) { it.documentIds.id }
            .collect(createButtonFlow4Collector(inProgressStateFlow))
    }
}
