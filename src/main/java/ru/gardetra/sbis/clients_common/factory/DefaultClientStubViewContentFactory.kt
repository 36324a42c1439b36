/*
 * Maps each list stub type to placeholder content, choosing the empty-result variant from the
 * current search text and delegating the other cases to shared stub presets.
 */
package ru.gardetra.sbis.clients_common.factory

import androidx.lifecycle.LiveData

import ru.gardetra.sbis.crud3.view.StubFactory
import ru.gardetra.sbis.crud3.view.StubType
import ru.gardetra.sbis.design.stubview.R
import ru.gardetra.sbis.design.stubview.ResourceImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * Дефолтная фабрика контента для [ru.gardetra.sbis.design.stubview.StubView].
 *
 * @property searchText данные по поисковому запросу.
 */
internal open class DefaultClientStubViewContentFactory(
    private val searchText: LiveData<String>
) : StubFactory {

    override fun create(type: StubType): StubViewContent {
        return when (type) {
            StubType.NO_DATA -> {
                // Reads the LiveData's value at creation time, so a null value before any query
                // counts as blank; the title then shows with 0 in place of a description resource.
                if (searchText.value.isNullOrBlank()) {
                    ResourceImageStubContent(
                        R.drawable.stub_view_not_found,
                        ru.gardetra.sbis.clients_views.R.string.clients_empty_view_search_title,
                        0
                    )
                } else {
                    // A non-blank query such as "ab" adds the search description text under the
                    // same image and title.
                    ResourceImageStubContent(
                        R.drawable.stub_view_not_found,
                        ru.gardetra.sbis.clients_views.R.string.clients_empty_view_search_title,
                        ru.gardetra.sbis.clients_views.R.string.clients_empty_view_search
                    )
                }
            }
            // The remaining types map onto fixed StubViewCase presets, so only NO_DATA depends on
            // the search text.
            StubType.BAD_FILTER -> StubViewCase.NO_FILTER_RESULTS.content
            StubType.NO_NETWORK -> StubViewCase.NO_CONNECTION.content
            StubType.SERVER_TROUBLE -> StubViewCase.SERVICE_UNAVAILABLE.content
        }
    }
}
