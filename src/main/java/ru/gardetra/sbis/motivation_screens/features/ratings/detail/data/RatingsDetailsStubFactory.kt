/*
 * Chooses which stub the rating details screen shows for each stub type.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.detail.data

import javax.inject.Inject

import ru.gardetra.sbis.crud3.view.StubFactory
import ru.gardetra.sbis.crud3.view.StubType
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.motivation_screens.features.ratings.detail.di.RatingDetailsScope

@RatingDetailsScope
class RatingsDetailsStubFactory @Inject constructor() : StubFactory {
    /**
     * A bad filter and missing data both show page-not-found, while network and server failures
     * each get their own stub. There is no else branch.
     */
    override fun create(type: StubType): StubViewContent = when (type) {
        StubType.BAD_FILTER -> StubViewCase.PAGE_NOT_FOUND.content
        StubType.NO_DATA -> StubViewCase.PAGE_NOT_FOUND.content
        StubType.NO_NETWORK -> StubViewCase.NO_CONNECTION.content
        StubType.SERVER_TROUBLE -> StubViewCase.SERVICE_UNAVAILABLE.content
    }
}
