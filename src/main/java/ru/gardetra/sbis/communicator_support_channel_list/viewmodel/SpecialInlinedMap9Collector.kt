/*
 * Casts each upstream value to SupportRegistryData and emits only its consultations field. Values
 * of any other type throw ClassCastException.
 */
package ru.gardetra.sbis.communicator_support_channel_list.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.consultations.generated.SupportRegistryData
import ru.gardetra.sbis.consultations.generated.SupportRegistryDataConsultations

class SpecialInlinedMap9Collector<T>(
    private val downstream: FlowCollector<SupportRegistryDataConsultations>,
) : FlowCollector<T> {
    override suspend fun emit(`value`: T) {
        downstream.emit((
        value as SupportRegistryData).fieldSupportRegistryDataConsultations)
    }
}
