/*
 * Maps each crud4 stub type to the content of a matching StubViewCase: no data, no filter results,
 * no connection or service unavailable.
 */
package ru.gardetra.sbis.edo.doc.registry.decl.collection

import ru.gardetra.sbis.crud4.view.StubFactory
import ru.gardetra.sbis.crud4.view.StubType
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * Имплементация фабрики заглушек.
 */
internal class DocCollectionStubFactory : StubFactory {

    /**
     * This when has no else branch, so any new StubType value needs its own case here before this
     * compiles.
     */
    override fun create(type: StubType): StubViewContent = when (type) {
        StubType.NO_DATA -> StubViewCase.NO_DATA.content
        StubType.BAD_FILTER -> StubViewCase.NO_FILTER_RESULTS.content
        StubType.NO_NETWORK -> StubViewCase.NO_CONNECTION.content
        StubType.SERVER_TROUBLE -> StubViewCase.SERVICE_UNAVAILABLE.content
    }
}
