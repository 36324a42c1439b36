/*
 * Forwards a registry downstream only if its storedType is 2 and its consultations field is
 * non-null; every other value is dropped without error.
 */
package ru.gardetra.sbis.communicator_support_channel_list.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.consultations.generated.SupportRegistryData

/**
 * Пропускает только реестры с типом хранения 2 и установленными данными консультаций.
 */
internal class ConsultationsRegistryCollector(
    private val downstream: FlowCollector<SupportRegistryData>
) : FlowCollector<SupportRegistryData> {
    override suspend fun emit(value: SupportRegistryData) {
        // Both conditions must hold, so a storedType 2 registry without consultations data is not
        // forwarded.
        if (value?.storedType == 2 &&
            value.fieldSupportRegistryDataConsultations != null
        ) {
            downstream.emit(value)
        }
    }
}
