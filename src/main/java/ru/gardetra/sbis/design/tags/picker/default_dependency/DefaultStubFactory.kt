/*
 * Maps each list StubType to the stub content the tags picker shows when its list is empty or
 * cannot load. The when is an expression without an else branch, so every StubType value needs its
 * own branch here.
 */
package ru.gardetra.sbis.design.tags.picker.default_dependency

import ru.gardetra.sbis.crud4.view.StubFactory
import ru.gardetra.sbis.crud4.view.StubType
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.stubview.StubViewImageType
import ru.gardetra.sbis.design.tags.R

/**
 * Дефолтная реализация фабрики для создания stubview для пикера тегов
 *
 */
class DefaultStubFactory : StubFactory {
    override fun create(type: StubType): StubViewContent = when (type) {
        // A filter that matches nothing shows a not-found image with a tags-specific message.
        StubType.BAD_FILTER -> ImageStubContent(
            StubViewImageType.NOT_FOUND,
            null,
            R.string.design_tags_stub_text_not_found
        )
        // Connection and server failures reuse shared StubViewCase content instead of
        // tags-specific texts.
        StubType.NO_NETWORK -> StubViewCase.NO_CONNECTION.content
        StubType.SERVER_TROUBLE -> StubViewCase.SERVICE_UNAVAILABLE.content
        // An empty list with no filter problem shows the no-data image and tags text.
        StubType.NO_DATA -> ImageStubContent(
            StubViewImageType.NO_DATA,
            null,
            R.string.design_tags_stub_text_no_data
        )
    }
}
