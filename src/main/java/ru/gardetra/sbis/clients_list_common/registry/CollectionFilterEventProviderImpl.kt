package ru.gardetra.sbis.clients_list_common.registry

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.gardetra.sbis.crm.generated.ClientCollectionFilter
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/** Реализация флоу для передачи событий фильтра в списочный контейнер */
class CollectionFilterEventProviderImpl : CollectionFilterEventProvider {
    /**
     * No replay and no buffer: emit suspends until every subscriber takes the event, and events
     * sent with no subscribers are lost.
     */
    override val actionToCollectionFlow = MutableSharedFlow<Pair<ClientCollectionFilter, List<PlatformSbisString>>>()
}
