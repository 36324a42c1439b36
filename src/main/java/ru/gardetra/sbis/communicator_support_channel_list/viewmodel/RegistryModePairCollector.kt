/*
 * Attaches to each id a flag that is true only when the model's registry mode has storedType equal
 * to 1.
 */
package ru.gardetra.sbis.communicator_support_channel_list.viewmodel

import java.util.UUID
import kotlinx.coroutines.flow.FlowCollector

/**
 * Коллектор пар из идентификатора и признака режима реестра (storedType == 1)
 */
class RegistryModePairCollector(
    private val collector: FlowCollector<Pair<UUID, Boolean>>,
    private val model: SupportChannelListHostViewModel
) : FlowCollector<UUID> {

    override suspend fun emit(value: UUID) {
        // The mode is read once per emitted id, not once per collection.
        val isTimeTravelEnabled = model.supportChatsCollectionInteractor.getRegistryMode().storedType == 1
        collector.emit(value to isTimeTravelEnabled)
    }
}
