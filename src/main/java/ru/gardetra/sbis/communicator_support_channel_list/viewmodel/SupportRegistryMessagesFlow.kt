/*
 * Routes upstream registry messages through a SupportRegistryMessagesCollector that wraps the
 * downstream collector; the element type is unchanged.
 */
package ru.gardetra.sbis.communicator_support_channel_list.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.consultations.generated.SupportRegistryDataMessages

internal class SupportRegistryMessagesFlow(
    private val upstream: Flow<SupportRegistryDataMessages>
) : Flow<SupportRegistryDataMessages> {

    override suspend fun collect(collector: FlowCollector<SupportRegistryDataMessages>) {
        // A new wrapper is built for each collect call, so no wrapper instance is shared between
        // collections.
        upstream.collect(SupportRegistryMessagesCollector(collector))
    }
}
