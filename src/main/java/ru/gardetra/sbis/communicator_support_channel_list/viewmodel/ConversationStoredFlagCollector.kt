/*
 * Collector adapter that pairs each incoming id with a flag telling whether the registry mode's
 * stored type equals 1, read through the view model's preloader for every id.
 */
package ru.gardetra.sbis.communicator_support_channel_list.viewmodel

import java.util.UUID
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.communicator_support_channel_list.feature.controllerSupportChatsType

internal class ConversationStoredFlagCollector(
    private val collector: FlowCollector<Pair<UUID, Boolean>>,
    private val viewModel: SupportChannelListHostViewModel
) : FlowCollector<UUID> {

    override suspend fun emit(value: UUID) {
        val data = viewModel.registryModePreloader.getOrLoad(
            viewModel.config.controllerSupportChatsType()
        )
        // Any stored type other than 1 yields false.
        collector.emit(value to (data.storedType == 1))
    }
}
