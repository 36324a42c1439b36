/*
 * Wraps an upstream registry flow so that each collect call filters it through a new
 * SabyGetRegistryCollector that shares the view model, so config changes affect results during
 * collection.
 */
package ru.gardetra.sbis.communicator_support_channel_list.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.consultations.generated.SupportRegistryData

/** Фильтрует исходный поток с помощью [SabyGetRegistryCollector]. */
internal class SabyGetRegistryFlow(
    private val upstream: Flow<SupportRegistryData>,
    private val model: SupportChannelListHostViewModel
) : Flow<SupportRegistryData> {
    override suspend fun collect(collector: FlowCollector<SupportRegistryData>) {
        upstream.collect(SabyGetRegistryCollector(collector, model))
    }
}
