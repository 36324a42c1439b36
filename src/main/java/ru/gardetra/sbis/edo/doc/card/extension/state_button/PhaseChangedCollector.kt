/*
 * Collects passage events. Every event clears the in-progress flag and is logged, and only
 * successes reach the phase-changed callback.
 */
package ru.gardetra.sbis.edo.doc.card.extension.state_button

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import ru.gardetra.sbis.edo_decl.passage.PassageEvent
import ru.gardetra.sbis.edo_decl.passage.logSinglePassage

internal class PhaseChangedCollector(
    private val inProgressStateFlow: MutableStateFlow<Boolean>,
    private val onPhaseChanged: (PassageEvent.Success) -> Unit,
) : FlowCollector<PassageEvent> {
    override suspend fun emit(value: PassageEvent) {
        inProgressStateFlow.value = false

        logSinglePassage("StateButtonProvider PassageEvent.Success")
        // Non-success events have already reset progress above but are otherwise dropped.
        if (value is PassageEvent.Success) {
            onPhaseChanged(value)
        }
    }
}
