package ru.gardetra.sbis.clients_contact_list.store

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector для наблюдения за сетевым состоянием: при появлении сети уведомляет executor.
 */
internal class NetworkStateCollector(
    private val executor: ContactsStoreFactory.ExecutorImpl,
    private val getState: () -> ContactsStore.State
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // Only true values reach the executor; false values are ignored.
        if (value) {
            executor.onNetworkAvailable(getState)
        }
    }
}
