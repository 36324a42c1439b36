package ru.gardetra.sbis.clients_list_common.registry

import ru.gardetra.sbis.crm.generated.ClientCollectionFilter

/**
 * Событие изменения рабочего списка.
 */
data class ResetCollection(
    val filter: ClientCollectionFilter
) : EventToCollection
