package ru.gardetra.sbis.communicator_support_channel_list.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.consultations.generated.SupportRegistryData

/**
 * Собственная реализация Flow,
 * осуществляющая проверку значения поля "Тип хранимого реестра" у каждого элемента родительского потока.
 *
 * @property upstream Родительский поток.
 */
internal class StoredTypeFilterFlow(
    private val upstream: Flow<SupportRegistryData>
) : Flow<SupportRegistryData> {

    override suspend fun collect(collector: FlowCollector<SupportRegistryData>) {
        // Each collect call wraps the downstream collector anew and collects upstream again, so
        // nothing is shared or cached between collections.
        upstream.collect(StoredTypeFilterCollector(collector))
    }
}
