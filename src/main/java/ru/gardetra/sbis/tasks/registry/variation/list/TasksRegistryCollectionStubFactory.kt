/*
 * Chooses which stub to show for each empty or error state of the collection. It uses a
 * search-text supplier, installed while the view exists, to tell an empty search result from an
 * empty filter result.
 */
package ru.gardetra.sbis.tasks.registry.variation.list

import ru.gardetra.sbis.crud4.view.StubFactory
import ru.gardetra.sbis.crud4.view.StubType
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * Фабрика стабов для коллекции.
 */
open class TasksRegistryCollectionStubFactory : StubFactory {

    private var getTextFromSearchField: () -> String = DEFAULT_GET_TEXT_FROM_SEARCH_FIELD

    override fun create(type: StubType): StubViewContent {
        return when (type) {
            StubType.NO_DATA -> StubViewCase.NO_TASKS.content
            StubType.BAD_FILTER -> {
                // Empty search text means the filter alone returned nothing. Any text means the
                // search returned nothing.
                if (getTextFromSearchField().isEmpty()) StubViewCase.NO_FILTER_RESULTS.content
                else StubViewCase.NO_SEARCH_RESULTS.content
            }
            StubType.NO_NETWORK -> StubViewCase.NO_CONNECTION.content
            StubType.SERVER_TROUBLE -> StubViewCase.SERVICE_UNAVAILABLE.content
        }
    }

    /**
     * A null supplier falls back to the default, which returns empty text.
     */
    fun onViewCreated(getTextFromSearchField: (() -> String)?) {
        this.getTextFromSearchField = getTextFromSearchField ?: DEFAULT_GET_TEXT_FROM_SEARCH_FIELD
    }

    /**
     * Releases the view's supplier so it is not held after the view is gone. After this,
     * BAD_FILTER always yields the no-filter stub.
     */
    fun onViewDestroyed() {
        getTextFromSearchField = DEFAULT_GET_TEXT_FROM_SEARCH_FIELD
    }

    private companion object {
        val DEFAULT_GET_TEXT_FROM_SEARCH_FIELD: () -> String = { "" }
    }
}
