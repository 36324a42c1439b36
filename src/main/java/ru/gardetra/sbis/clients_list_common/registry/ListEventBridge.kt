package ru.gardetra.sbis.clients_list_common.registry

import kotlinx.coroutines.flow.MutableSharedFlow

/** Коммуникационный мост для обмена событиями со списком клиентов */
interface ListEventBridge {
    /**
     * Флоу событий, отправляемых в список клиентов.
     */
    val toCollectionEventsFlow: MutableSharedFlow<EventToCollection?>

    suspend fun onPlusButtonCLicked()

    /**
     * This is a suspending call, so callers must invoke it from a coroutine.
     */
    suspend fun sendEventFromCollection(event: EventFromCollection)
}
