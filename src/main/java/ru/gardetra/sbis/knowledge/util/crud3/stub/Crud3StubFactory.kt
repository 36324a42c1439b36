/*
 * Maps a stub type to stub content: network and server errors get fixed cases, while bad-filter
 * and all other types go through open properties that subclasses can override.
 */
package ru.gardetra.sbis.knowledge.util.crud3.stub

import ru.gardetra.sbis.crud3.view.StubFactory
import ru.gardetra.sbis.crud3.view.StubType
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * Кастомная фабрика для создания заглушек по типу.
 */
open class Crud3StubFactory : StubFactory {

    override fun create(type: StubType): StubViewContent = when (type) {
        StubType.NO_NETWORK -> StubViewCase.NO_CONNECTION.content
        // Both open properties default to the same no-filter-results content, so overriding one
        // changes only its own cases.
        StubType.BAD_FILTER -> badFilterContent
        StubType.SERVER_TROUBLE -> StubViewCase.SBIS_ERROR.content
        else -> notFoundContent
    }

    open val badFilterContent: StubViewContent
        get() = StubViewCase.NO_FILTER_RESULTS.content

    open val notFoundContent: StubViewContent
        get() = StubViewCase.NO_FILTER_RESULTS.content
}
