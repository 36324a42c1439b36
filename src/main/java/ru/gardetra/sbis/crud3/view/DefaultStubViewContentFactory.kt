/*
 * Maps each stub page type to the design library's standard stub page content, with one stateless
 * lookup.
 */
package ru.gardetra.sbis.crud3.view

import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * Фабрика, возвращающая стандартное содержимое статус страниц
 */
internal class DefaultStubViewContentFactory : StubFactory {

    /**
     * The when has no else branch, so each new StubType value needs a matching branch here.
     */
    override fun create(type: StubType): StubViewContent = when (type) {
        StubType.NO_DATA -> StubViewCase.NO_DATA.content
        StubType.BAD_FILTER -> StubViewCase.NO_FILTER_RESULTS.content
        StubType.NO_NETWORK -> StubViewCase.NO_CONNECTION.content
        StubType.SERVER_TROUBLE -> StubViewCase.SERVICE_UNAVAILABLE.content
    }

}
