package ru.gardetra.sbis.clients_contact_list.store

import kotlinx.coroutines.rx2.asFlow

/** Наблюдение за состоянием соединения с сетью. */
internal suspend fun ContactsStoreFactory.observeNetworkState(
    executor: ContactsStoreFactory.ExecutorImpl,
    getState: () -> ContactsStore.State
) {
    // The first emitted state is dropped, so only later changes reach the collector.
    networkUtils
        .networkStateObservable()
        .skip(1) // Пропускаем первое значение
        .asFlow()
        .collect(ObserveNetworkStateCollector(executor, getState))
}
