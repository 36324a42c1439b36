package ru.gardetra.sbis.clients_list_common.registry

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.gardetra.sbis.crm.generated.ClientCollectionFilter
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/** Флоу для передачи событий фильтра в списочный контейнер */
interface CollectionFilterEventProvider {
    /** Флоу для передачи событий фильтра в списочный контейнер */
    val actionToCollectionFlow: MutableSharedFlow<Pair<ClientCollectionFilter, List<PlatformSbisString>>>
}
