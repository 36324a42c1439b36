/*
 * Picks the stub content for a CRUD list from its StubType, using the current search text and
 * access flag. Both LiveData values are read when create is called and are not observed, so the
 * result reflects their state only at that moment.
 */
package ru.gardetra.sbis.clients_impl.presentation.widget.scrapyard.factory

import androidx.lifecycle.LiveData

import ru.gardetra.sbis.crud3.view.StubFactory
import ru.gardetra.sbis.crud3.view.StubType
import ru.gardetra.sbis.design.stubview.R
import ru.gardetra.sbis.design.stubview.ResourceImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * Реализация фабрики для создания вью стабов
 *
 * @param searchText поисковой запрос
 * @param hasAccess если имеет доступ для выбора клиента, то true, иначе false
 */
internal class ClientStubViewContentFactoryImpl(
    private val searchText: LiveData<String>,
    private val hasAccess: LiveData<Boolean>
) : StubFactory {

    /**
     * This is a when expression with no else branch, so every StubType must have a case here.
     */
    override fun create(type: StubType): StubViewContent = when (type) {
        StubType.BAD_FILTER -> {
            // A null value counts as blank, so with no search text the filter stub is shown
            // instead of the search stub.
            if (!searchText.value.isNullOrBlank()) {
                StubViewCase.NO_SEARCH_RESULTS.content
            } else {
                StubViewCase.NO_FILTER_RESULTS.content
            }
        }
        StubType.NO_DATA -> {
            // Only an explicit false selects the no-access stub. A null value that has not been
            // set yet falls through to the general empty-data stub.
            if (hasAccess.value == false) {
                ResourceImageStubContent(
                    R.drawable.stub_view_etc,
                    ru.gardetra.sbis.clients_views.R.string.clients_empty_view_no_access,
                    0
                )
            } else {
                StubViewCase.NO_DATA.content
            }
        }
        StubType.NO_NETWORK -> StubViewCase.NO_CONNECTION.content
        StubType.SERVER_TROUBLE -> StubViewCase.SERVICE_UNAVAILABLE.content
    }
}
