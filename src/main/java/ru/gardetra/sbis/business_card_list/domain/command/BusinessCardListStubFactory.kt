/*
 * Turns each list stub type into the content the stub view shows. Only NO_DATA is built here, with
 * the section title string as its message. The other three types reuse shared StubViewCase
 * contents.
 */
package ru.gardetra.sbis.business_card_list.domain.command

import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.crud3.view.StubFactory
import ru.gardetra.sbis.crud3.view.StubType
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.stubview.StubViewImageType
import ru.gardetra.sbis.business_card_list.R

/**
 * Фабрика заглушек списка визиток: пустой список называет раздел визиток.
 */
internal class BusinessCardListStubFactory(
    private val resourceProvider: ResourceProvider
) : StubFactory {

    /**
     * The when is used as an expression, so it must cover every StubType value. A new value fails
     * compilation until it is handled here.
     */
    override fun create(stubType: StubType): StubViewContent = when (stubType) {
        StubType.NO_DATA -> ImageStubContent(
            imageType = StubViewImageType.NO_DATA,
            message = resourceProvider.getString(R.string.business_card_list_toolbar_title),
            details = null,
            messageRes = 0,
            detailsRes = 0
        )
        StubType.BAD_FILTER -> StubViewCase.NO_FILTER_RESULTS.content
        StubType.NO_NETWORK -> StubViewCase.NO_CONNECTION.content
        StubType.SERVER_TROUBLE -> StubViewCase.SERVICE_UNAVAILABLE.content
    }
}
