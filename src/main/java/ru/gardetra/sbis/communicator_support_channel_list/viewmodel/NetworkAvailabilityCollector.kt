package ru.gardetra.sbis.communicator_support_channel_list.viewmodel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Сохраняет информацию о доступности сети.
 *
 * @param model ViewModel-родитель, устанавливающий новое значение доступности сети.
 */
internal class NetworkAvailabilityCollector(
    private val model: SupportChannelListHostViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Each emission overwrites the previous availability, so only the latest network state is
        // kept.
        model._isNetworkAvailable.value = value
    }
}
