/*
 * Maps each list stub type to the content shown in place of an empty or failed list; the when has
 * no else branch, so every StubType needs its own case.
 */
package ru.gardetra.sbis.edo.linked_docs.screen_v2.list

import ru.gardetra.sbis.crud4.view.StubFactory
import ru.gardetra.sbis.crud4.view.StubType
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.stubview.StubViewImageType
import ru.gardetra.sbis.edo.linked_docs.R

class LinkedDocsStubFactory : StubFactory {
    override fun create(type: StubType): StubViewContent {
        return when (type) {
            // Only the no-data case has screen-specific content: this module's empty-list text
            // with the ETC image. The other cases reuse shared StubViewCase content.
            StubType.NO_DATA -> ImageStubContent(StubViewImageType.ETC, R.string.edolinkeddocs_empty_list, 0)
            StubType.BAD_FILTER -> StubViewCase.NO_FILTER_RESULTS.getContent()
            StubType.NO_NETWORK -> StubViewCase.NO_CONNECTION.getContent()
            StubType.SERVER_TROUBLE -> StubViewCase.SERVICE_UNAVAILABLE.getContent()
        }
    }
}
