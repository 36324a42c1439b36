/*
 * Maps an id flow to Consultation open actions; collecting it collects upstream through a new
 * ConsultationActionCollector, and upstream errors or cancellation pass through unchanged.
 */
package ru.gardetra.sbis.communicator_support_channel_list.viewmodel

import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow действий открытия консультации
 */
class ConsultationActionFlow(
        private val upstream: Flow<UUID>
) : Flow<OpenConversationAction> {

    override suspend fun collect(collector: FlowCollector<OpenConversationAction>) {
        upstream.collect(ConsultationActionCollector(collector))
    }
}
