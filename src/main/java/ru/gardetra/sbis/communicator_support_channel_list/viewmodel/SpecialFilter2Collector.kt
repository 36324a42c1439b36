/*
 * Forwards a nullable SupportRegistryData value to a wrapped collector only when its stored type
 * matches, and drops it otherwise.
 */
package ru.gardetra.sbis.communicator_support_channel_list.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.consultations.generated.SupportRegistryData

/**
 * Passes on only items of stored type 3.
 */
class SpecialFilter2Collector(
    private val collector: FlowCollector<SupportRegistryData?>
) : FlowCollector<SupportRegistryData?> {

    override suspend fun emit(value: SupportRegistryData?) {
        // For a null value the ?. expression yields null, which never equals 3, so nulls are
        // dropped without a separate check.
        if (value?.storedType == 3) {
            collector.emit(value)
        }
    }
}
