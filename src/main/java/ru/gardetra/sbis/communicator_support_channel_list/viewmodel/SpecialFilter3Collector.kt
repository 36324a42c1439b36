/*
 * Forwards a nullable SupportRegistryData value to a wrapped collector only when it is non-null,
 * has the matching stored type and has a consultations field.
 */
package ru.gardetra.sbis.communicator_support_channel_list.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.consultations.generated.SupportRegistryData

/**
 * Passes on only items of stored type 2 that carry consultations.
 */
class SpecialFilter3Collector(
    private val collector: FlowCollector<SupportRegistryData?>
) : FlowCollector<SupportRegistryData?> {

    override suspend fun emit(value: SupportRegistryData?) {
        // A stored type of 2 alone is not enough: for example, a type-2 item with null
        // consultations is dropped.
        if (value != null && value.storedType == 2
            && value.fieldSupportRegistryDataConsultations != null) {
            collector.emit(value)
        }
    }
}
