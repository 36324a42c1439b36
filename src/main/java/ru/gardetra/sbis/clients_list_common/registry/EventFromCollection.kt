package ru.gardetra.sbis.clients_list_common.registry

import java.util.UUID
import ru.gardetra.sbis.clients_feature.data.ClientType
import ru.gardetra.sbis.clients_feature.data.CrmClient

/**
 * События, исходящие из списка клиентов.
 */
sealed interface EventFromCollection {

    /**
     * Событие выбора клиента из списка.
     */
    data class SelectClient(val client: CrmClient.Client) : EventFromCollection

    /**
     * Событие открытия клиента.
     */
    data class OpenClient(val client: CrmClient.Client) : EventFromCollection

    /**
     * Событие удаления клиента.
     */
    data class RemoveClient(val id: UUID, val name: String, val type: ClientType) : EventFromCollection

    /**
     * Событие для обновления информации о текущей папке.
     */
    data class UpdateFolderInfo(val currentFolderId: UUID?, val folderName: String?) : EventFromCollection

}
