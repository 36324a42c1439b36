/*
 * Creates a new BridgeObservableCollectionDurv on each call, and all of them share this factory's
 * mapper; each new bridge starts with no observer attached.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.domain

import ru.gardetra.sbis.calendar.data.mapper.MapperInterface
import ru.gardetra.sbis.calendar.generated.DurvViewModel
import ru.gardetra.sbis.calendar.generated.ItemWithIndexOfDurvViewModel

/**
 * Фабрика для создания [BridgeObservableCollectionDurv]
 */
class ProviderBridge(
        private val mapper: MapperInterface<ItemWithIndexOfDurvViewModel, Pair<Int, DurvViewModel>>
) {
    fun create() = BridgeObservableCollectionDurv(mapper)
}
