/*
 * Maps each list stub type to the stub content shown in the list. Only BAD_FILTER depends on
 * state: it reads the current search query from the store when the stub is created.
 */
package ru.gardetra.sbis.edo.regulation.impl.list

import ru.gardetra.sbis.crud4.view.StubFactory
import ru.gardetra.sbis.crud4.view.StubType
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.edo.regulation.impl.store.RegulationSelectionStore

/**
 * Фабрика, создающая заглушки для иерархического списка регламентов.
 *
 * @param store хранилище состояния выбора регламента.
 */
internal class RegulationStubFactory(
    private val store: RegulationSelectionStore,
) : StubFactory {

    override fun create(type: StubType): StubViewContent {
        return when (type) {
            StubType.NO_DATA -> StubViewCase.NO_DATA.content
            StubType.NO_NETWORK -> StubViewCase.NO_CONNECTION.content
            StubType.SERVER_TROUBLE -> StubViewCase.SERVICE_UNAVAILABLE.content
            // A non-blank query means a search found nothing; a blank one, for example "  ", means
            // the filters did.
            StubType.BAD_FILTER -> if (store.state.searchQuery.isNotBlank()) {
                StubViewCase.NO_SEARCH_RESULTS.content
            } else {
                StubViewCase.NO_FILTER_RESULTS.content
            }
        }
    }

}
