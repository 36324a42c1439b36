/*
 * Chooses the empty-state content for the organisation list: a search-specific or filter-specific
 * message when the filter finds nothing, and default content otherwise.
 */
package ru.gardetra.sbis.our_organisations.list.crud

import ru.gardetra.sbis.crud4.view.DefaultStubViewContentFactory
import ru.gardetra.sbis.crud4.view.StubFactory
import ru.gardetra.sbis.crud4.view.StubType
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent

class OurOrgListStubFactory(
    val hasSearch: () -> Boolean
) : StubFactory {

    private val fallback = DefaultStubViewContentFactory()

    /**
     * The when is used as a value, so it must cover every StubType. BAD_FILTER asks hasSearch() on
     * each call, and the other three types go to the default factory.
     */
    override fun create(type: StubType): StubViewContent = when (type) {
        StubType.BAD_FILTER -> when {
            hasSearch() -> StubViewCase.NO_SEARCH_RESULTS.content
            else -> StubViewCase.NO_FILTER_RESULTS.content
        }
        StubType.NO_DATA,
        StubType.SERVER_TROUBLE,
        StubType.NO_NETWORK -> fallback.create(type)
    }
}
