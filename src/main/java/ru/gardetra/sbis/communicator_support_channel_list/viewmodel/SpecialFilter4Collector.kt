/*
 * Forwards non-null SupportRegistryData values to a wrapped collector only when their stored type
 * matches, and drops every other value.
 */
package ru.gardetra.sbis.communicator_support_channel_list.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.consultations.generated.SupportRegistryData

/**
 * Passes on only items of stored type 2.
 */
class SpecialFilter4Collector(
    private val collector: FlowCollector<SupportRegistryData>
) : FlowCollector<SupportRegistryData> {

    override suspend fun emit(value: SupportRegistryData) {
        // Because the value type is non-null, no null check is needed, and a stored type of 1 or 3
        // is dropped.
        if (value.storedType == 2) {
            collector.emit(value)
        }
    }
}
