/*
 * Collects restore-complete events. It clears the in-progress flag before calling the restore
 * callback, so the flag is already false when the callback runs.
 */
package ru.gardetra.sbis.edo.doc.card.extension.state_button

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import ru.gardetra.sbis.edo.common.actions.docflow_passage.RestoreCompleteEvent

internal class RestoredCollector(
    private val inProgressStateFlow: MutableStateFlow<Boolean>,
    private val onRestored: (RestoreCompleteEvent) -> Unit,
) : FlowCollector<RestoreCompleteEvent> {
    override suspend fun emit(value: RestoreCompleteEvent) {
        inProgressStateFlow.value = false
        onRestored(value)
    }
}
