/*
 * Maps each stub type to the content shown when the "My documents" list is empty or fails to load.
 * create first publishes the requested type to stubTypeFlow and then chooses the content. Because
 * stubTypeFlow has a replay of one, a collector that starts later still receives the latest type.
 * For BAD_FILTER the choice depends on the filter field, so filter must be assigned before create
 * runs. suppressStubsFlow starts as true, and this class never changes or reads it.
 */
package ru.gardetra.sbis.my_documents.collection

import androidx.lifecycle.ViewModel

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

import ru.gardetra.sbis.crud4.view.StubFactory
import ru.gardetra.sbis.crud4.view.StubType
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.stubview.StubViewImageType
import ru.gardetra.sbis.my_documents.R

/**
 * Менеджер заглушек для коллекции "Мои документы".
 *
 * [suppressStubsFlow] подавляет вывод заглушек при необходимости.
 *
 * [stubTypeFlow] содержит текущий [StubType].
 */
class MyDocumentsCollectionStubManager : ViewModel(), StubFactory {

    var filter: MyDocumentsCollectionFilter? = null

    val suppressStubsFlow = MutableStateFlow(value = true)

    val stubTypeFlow: MutableSharedFlow<StubType> = MutableSharedFlow(replay = 1)

    override fun create(type: StubType): StubViewContent {
        // tryEmit does not suspend, so create can publish the type without a coroutine.
        stubTypeFlow.tryEmit(type)
        return when (type) {
            StubType.NO_DATA -> ImageStubContent(
                StubViewImageType.NO_FILES,
                R.string.my_documents_button_stub_empty_docs,
                R.string.my_documents_button_stub_empty_docs_no_actions
            )
            StubType.BAD_FILTER -> {
                // Inside a folder with no search text, this shows the empty-docs image with 0 in
                // place of the second string that NO_DATA uses. Any other case gives the generic
                // no-results stub. For example, a folder with query "" gives the empty-docs image,
                // while a null folder or a null filter gives NO_FILTER_RESULTS.
                if (filter?.currentFolder != null && filter?.searchQuery.isNullOrEmpty()) {
                    ImageStubContent(
                        StubViewImageType.NO_FILES,
                        R.string.my_documents_button_stub_empty_docs,
                        0
                    )
                } else {
                    StubViewCase.NO_FILTER_RESULTS.content
                }
            }
            StubType.NO_NETWORK -> StubViewCase.NO_CONNECTION.content
            StubType.SERVER_TROUBLE -> StubViewCase.SERVICE_UNAVAILABLE.content
        }
    }
}
