/*
 * Pairs each upstream id with the registry-mode flag by collecting upstream through a new
 * RegistryModePairCollector that shares this flow's model.
 */
package ru.gardetra.sbis.communicator_support_channel_list.viewmodel

import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow пар из идентификатора и признака режима реестра
 */
class RegistryModePairFlow(
    private val upstream: Flow<UUID>,
    private val model: SupportChannelListHostViewModel
) : Flow<Pair<UUID, Boolean>> {

    override suspend fun collect(collector: FlowCollector<Pair<UUID, Boolean>>) {
        upstream.collect(RegistryModePairCollector(collector, model))
    }
}
