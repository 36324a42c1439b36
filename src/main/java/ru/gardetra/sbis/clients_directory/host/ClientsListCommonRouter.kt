package ru.gardetra.sbis.clients_directory.host

import ru.gardetra.sbis.clients_feature.data.CrmClient

/**
 * Контракт о маршрутизации для вью уровня представления из модуля clients-list-common.
 */
interface ClientsListCommonRouter {

    /**
     * Отправить выбранного клиента.
     */
    fun sendSelectedClient(client: CrmClient.Client)

    /**
     * Отправить массив выбранных клиентов.
     */
    fun sendSelectedClients(clients: List<CrmClient.Client>)

    /**
     * Отправить текущий набор выбранных клиентов.
     */
    fun onSelectedClientsChanged(clients: List<CrmClient.Client>)

}
