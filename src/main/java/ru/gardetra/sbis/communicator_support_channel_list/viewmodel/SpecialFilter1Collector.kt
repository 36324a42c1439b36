/*
 * Wraps a downstream FlowCollector and forwards a nullable SupportRegistryData value to it only
 * when that value passes a combined type and field check. Values that fail are dropped without any
 * signal.
 */
package ru.gardetra.sbis.communicator_support_channel_list.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.consultations.generated.SupportRegistryData

/**
 * Passes on only items of stored type 1 that carry messages.
 */
class SpecialFilter1Collector(
    private val collector: FlowCollector<SupportRegistryData?>
) : FlowCollector<SupportRegistryData?> {

    override suspend fun emit(value: SupportRegistryData?) {
        // All three conditions must hold, so a null value, a stored type of 2, or a type-1 item
        // whose messages field is null is never emitted.
        if (value != null && value.storedType == 1
            && value.fieldSupportRegistryDataMessages != null) {
            collector.emit(value)
        }
    }
}
