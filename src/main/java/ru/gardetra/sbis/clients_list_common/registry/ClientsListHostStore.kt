package ru.gardetra.sbis.clients_list_common.registry

import com.arkivanov.mvikotlin.core.store.Store

/**
 * Общий интерфейс для [Store], отображающих списки CRM.
 */
interface ClientsListHostStore<INTENT: Any, STATE: Any, LABEL: Any> :
    ListEventBridge,
    SearchQueryProvider,
    ClientsAccessProvider,
    ClientsMapperProvider,
    Store<INTENT, STATE, LABEL>
