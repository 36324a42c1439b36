package ru.gardetra.sbis.communicator.sbis_conversation.ui.message

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResult

/**
 * A [Flow] that filters empty and cleared values after fetching them upstream.
 * @property upstream Upstream flow.
 */
private class VideoParticipantUuidsFilter(
    private val upstream: Flow<RecipientSelectionResult?>
) : Flow<RecipientSelectionResult> {

    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<RecipientSelectionResult>) {
        // Each call to collect wraps the given collector in a new VideoParticipantFilterCollector
        // and collects upstream again, so every collector gets its own independent filtering.
        upstream.collect(
            collector = VideoParticipantFilterCollector(
                collector = collector
            )
        )
    }
}
