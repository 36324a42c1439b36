/*
 * Wraps an upstream flow of pairs so that each collect call subscribes to it through a new
 * BrandRegistryCollector bound to the given collector and view model.
 */
package ru.gardetra.sbis.communicator_support_channel_list.viewmodel

import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.consultations.generated.SupportRegistryData

/**
 * Фильтрует исходный поток пар с помощью [BrandRegistryCollector].
 */
internal class BrandRegistryFlow(
    private val upstream: Flow<Pair<UUID, SupportRegistryData>>,
    private val model: SupportChannelListHostViewModel
) : Flow<Pair<UUID, SupportRegistryData>> {
    override suspend fun collect(collector: FlowCollector<Pair<UUID, SupportRegistryData>>) {
        // Filtered values are emitted in the upstream's own coroutine, with no buffering in
        // between.
        upstream.collect(BrandRegistryCollector(collector, model))
    }
}
