package ru.gardetra.sbis.clients_feature

import ru.gardetra.sbis.clients_feature.data.CrmClient

/** Контракт обработки ответа при одиночном выборе клиента. */
interface ClientSingleSelectionContract : Closable {

    /** Привести реакцию на клик по клиенту. */
    fun onClickClient(client: CrmClient.Client)
}
