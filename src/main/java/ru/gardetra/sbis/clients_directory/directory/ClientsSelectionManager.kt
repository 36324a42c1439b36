package ru.gardetra.sbis.clients_directory.directory

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.clients_datasource.domain.ClientServiceRepository
import ru.gardetra.sbis.clients_datasource.domain.mapToModel
import ru.gardetra.sbis.clients_feature.data.CrmClient
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.crm.generated.ClientReadByUuidFilter
import ru.gardetra.sbis.crm.generated.ClientRequisiteFetchFlags
import ru.gardetra.sbis.crm.generated.ClientService
import ru.gardetra.sbis.crm.generated.ContactDataType

/**
 * Менеджер выбора клиентов.
 * Предназначен для избежания множественных запросов на получение данных клиента.
 */
class ClientsSelectionManager constructor(
    private val clientServiceRepository: ClientServiceRepository = ClientServiceRepository(ClientService.instance())
) {

    /**
     * Keyed by client uuid; entries are added or replaced, never removed.
     */
    private val clients: MutableMap<UUID, CrmClient.Client> = HashMap()

    private suspend fun readClientsByUuids(clientsIds: List<UUID>): List<CrmClient.Client> = withContext(Dispatchers.IO) {
        clientServiceRepository.readClientsByUuids(
            ClientReadByUuidFilter().apply {
                uuids = clientsIds.asArrayList()
                contactDataTypes = ArrayList(ContactDataType.values().asList())
                syncParams = syncParams.copy(
                    requisites = EnumFlags(listOf(ClientRequisiteFetchFlags.CONTACT_DATA))
                )
            }
        ).map { it.mapToModel() }
    }

    /**
     * Метод возвращает клиентов по переданным идентификаторам.
     * Предварительно проверяет кэш, только не найденные в кэше идентификаторы используются для запроса данных клиента.
     * @param clientsIds список идентификаторов.
     * @return информация о клиентах.
     */
    suspend fun getClientsById(clientsIds: List<UUID>): List<CrmClient.Client> {
        // Only ids absent from the cache are requested; repeated input ids are requested
        // repeatedly.
        val missingUUIDs = clientsIds.filter { it !in clients }
        // No request is made when every id is cached or the input is empty.
        if (missingUUIDs.isNotEmpty()) {
            readClientsByUuids(missingUUIDs).forEach {
                clients[it.uuid] = it
            }
        }

        // Keeps input order and repeats; ids the service returned no client for are dropped.
        return clientsIds.mapNotNull(clients::get)
    }

    /**
     * Метод записывает информацию о клиенте в кэш.
     */
    fun writeClient(client: CrmClient.Client) {
        // Replaces any cached entry with this uuid, so later lookups of it skip the request.
        clients[client.uuid] = client
    }
}
