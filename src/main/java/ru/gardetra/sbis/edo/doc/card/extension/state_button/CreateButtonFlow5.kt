package ru.gardetra.sbis.edo.doc.card.extension.state_button

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.common.actions.docflow_passage.DocflowPhaseActionExecutor
import ru.gardetra.sbis.edo_decl.passage.PassageEvent

/**
 * Part of [StateButtonProvider.createButtonFlow]: collects passage events of the expected document,
 * resets the progress and reports a successful phase change.
 */
internal suspend fun createButtonFlow5(
    phaseActionExecutor: DocflowPhaseActionExecutor,
    sharedRpDocumentFlow: SharedFlow<RpDocument>,
    inProgressStateFlow: MutableStateFlow<Boolean>,
    onPhaseChanged: (PassageEvent.Success) -> Unit,
) {
    with(StateButtonProvider) {
        // Every passage event of the expected document reaches the collector, not only successes.
        // The collector clears progress for any outcome and forwards only PassageEvent.Success.
        phaseActionExecutor.passageEvents
            .filterExpectedDocument(sharedRpDocumentFlow) { it.documentIds.id }
            .collect(PhaseChangedCollector(inProgressStateFlow, onPhaseChanged))
    }
}
