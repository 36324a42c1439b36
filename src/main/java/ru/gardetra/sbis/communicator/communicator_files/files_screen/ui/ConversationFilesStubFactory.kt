/*
 * Maps each stub type of the files list to the placeholder content shown when there is nothing to
 * display or loading fails. Only the no-data case gets its own message resource, and the other
 * cases reuse the stock stub contents.
 */
package ru.gardetra.sbis.communicator.communicator_files.files_screen.ui

import ru.gardetra.sbis.communicator.communicator_files.R
import ru.gardetra.sbis.crud3.view.StubFactory
import ru.gardetra.sbis.crud3.view.StubType
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.stubview.StubViewImageType

/**
 * Фабрика создания заглушек файлов конверсации.
 */
class ConversationFilesStubFactory : StubFactory {

    override fun create(type: StubType): StubViewContent {
        // The when is used as an expression with no else branch, so every StubType value needs its
        // own case here.
        return when(type) {
            StubType.NO_DATA     -> StubViewCase.NO_DATA.getContent(StubViewImageType.EMPTY_STUB_IMAGE, 0, R.string.conversation_files_no_data_message)
            StubType.BAD_FILTER  -> StubViewCase.NO_FILTER_RESULTS.content
            StubType.NO_NETWORK  -> StubViewCase.NO_CONNECTION.content
            StubType.SERVER_TROUBLE -> StubViewCase.SERVICE_UNAVAILABLE.content
        }
    }
}
