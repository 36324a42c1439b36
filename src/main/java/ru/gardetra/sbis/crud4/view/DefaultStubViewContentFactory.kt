package ru.gardetra.sbis.crud4.view

import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * Класс-фабрика стандартных заглушек на основе [CRUD4 StubType][StubType]
 * Реализует метод построения [StubViewContent] на основе [StubType]
 */
internal class DefaultStubViewContentFactory:StubFactory {

    override fun create(type:StubType):StubViewContent {
        // The when is a returned expression, so every StubType value needs a branch.
        return when (type) {
            StubType.NO_DATA -> StubViewCase.NO_DATA.content
            // A filter with no matches gets its own case rather than NO_DATA.
            StubType.BAD_FILTER -> StubViewCase.NO_FILTER_RESULTS.content
            StubType.NO_NETWORK -> StubViewCase.NO_CONNECTION.content
            StubType.SERVER_TROUBLE -> StubViewCase.SERVICE_UNAVAILABLE.content
        }
    }
}
