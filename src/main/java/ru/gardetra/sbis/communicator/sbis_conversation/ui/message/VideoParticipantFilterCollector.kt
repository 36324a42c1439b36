package ru.gardetra.sbis.communicator.sbis_conversation.ui.message

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResult
import ru.gardetra.sbis.communication_decl.selection.result_manager.SelectionResultStatus

/**
 * A [FlowCollector] that filters empty and cleared values before passing them to the subsequent collector.
 * @property collector Subsequent collector.
 */
internal class VideoParticipantFilterCollector(
    private val collector: FlowCollector<RecipientSelectionResult>
) : FlowCollector<RecipientSelectionResult?> {

    override suspend fun emit(value: RecipientSelectionResult?) {
        // Drops null values and results with CLEARED status. Every other status is passed on,
        // which is why the downstream collector can take a non-null type.
        if (value != null && value.status != SelectionResultStatus.CLEARED) collector.emit(value)
    }
}
