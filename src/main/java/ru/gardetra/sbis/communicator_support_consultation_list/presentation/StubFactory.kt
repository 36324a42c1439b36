/*
 * Maps the list component's stub type to the content shown in place of an empty or unavailable
 * consultation list. A missing network reuses the shared no-connection stub, and every other type
 * gets the empty image with this module's no-data text.
 */
package ru.gardetra.sbis.communicator_support_consultation_list.presentation

import ru.gardetra.sbis.communicator_support_consultation_list.R
import ru.gardetra.sbis.crud3.view.StubType
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.stubview.StubViewImageType

/**
 * Фабрика, создающая заглушки различных состояний для списка диалогов консультации тех. поддержки.
 */
class StubFactory : ru.gardetra.sbis.crud3.view.StubFactory {

    override fun create(type: StubType): StubViewContent {
        return when (type) {
            // Only NO_NETWORK is matched by name, so any other StubType, including ones added
            // later, falls to the no-data stub.
            StubType.NO_NETWORK -> StubViewCase.NO_CONNECTION.getContent()
            else -> ImageStubContent(
                StubViewImageType.EMPTY,
                R.string.communicator_support_consultation_list_no_data,
                0
            )
        }
    }
}
