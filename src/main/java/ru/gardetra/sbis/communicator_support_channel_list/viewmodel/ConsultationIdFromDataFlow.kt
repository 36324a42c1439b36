/*
 * Maps nullable registry data to the consultation id of its messages field, one value per upstream
 * item.
 */
package ru.gardetra.sbis.communicator_support_channel_list.viewmodel

import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.consultations.generated.SupportRegistryData

internal class ConsultationIdFromDataFlow(
    private val upstream: Flow<SupportRegistryData?>
) : Flow<UUID?> {

    override suspend fun collect(collector: FlowCollector<UUID?>) {
        // Null data or null messages emit null instead of being skipped.
        upstream.collect { data ->
            collector.emit(data?.fieldSupportRegistryDataMessages?.consultationId)
        }
    }
}
