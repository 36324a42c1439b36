/*
 * Turns a flow of registry messages into a flow of their consultation ids, one id per message, in
 * upstream order.
 */
package ru.gardetra.sbis.communicator_support_channel_list.viewmodel

import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.consultations.generated.SupportRegistryDataMessages

internal class ConsultationIdFlow(
    private val upstream: Flow<SupportRegistryDataMessages>
) : Flow<UUID> {

    override suspend fun collect(collector: FlowCollector<UUID>) {
        // Each collect starts a new upstream collection.
        upstream.collect { data ->
            collector.emit(data.consultationId)
        }
    }
}
