/*
 * Chooses the placeholder content shown for each list stub type. Network and server failures map
 * to fixed cases. An empty list depends on the user's access level, and a bad filter depends on
 * whether a search query is entered. Both providers are Lazy, so they are only read when a NO_DATA
 * or BAD_FILTER stub is built.
 */
package ru.gardetra.sbis.clients_list_common.stub

import ru.gardetra.sbis.clients_list_common.registry.ClientsAccessProvider
import ru.gardetra.sbis.clients_list_common.registry.SearchQueryProvider
import ru.gardetra.sbis.crud4.view.StubFactory
import ru.gardetra.sbis.crud4.view.StubType
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.R
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.stubview.StubViewImageType
import ru.gardetra.sbis.verification_decl.permission.PermissionLevel

/**
 * Фабрика для созданий контента для заглушек списка клиентов
 *
 * @param searchTextProvider провайдер поиского запроса
 * @param clientsAccessProvider провайдер разрешений на доступ к списку клиентов
 */
class ClientsStubViewContentFactory(
    private val searchTextProvider: Lazy<SearchQueryProvider>,
    private val clientsAccessProvider: Lazy<ClientsAccessProvider>
) : StubFactory {
    override fun create(type: StubType): StubViewContent {
        // Used as an expression with no else branch, so every StubType must have a branch here,
        // and a new type fails to compile until one is added.
        return when (type) {
            StubType.NO_NETWORK -> StubViewCase.NO_CONNECTION.content
            StubType.SERVER_TROUBLE -> StubViewCase.SERVICE_UNAVAILABLE.content
            StubType.NO_DATA -> {
                // Any level above NONE means the user can see clients, so an empty list means
                // there is no data. At NONE, the empty list is explained as missing access.
                if (clientsAccessProvider.value.permissionLevel > PermissionLevel.NONE) {
                    ImageStubContent(StubViewImageType.NOT_FOUND, R.string.design_stub_view_no_data_message, 0)
                } else {
                    // The text comes from the clients_views resources, not from the stub view R
                    // imported above.
                    ImageStubContent(StubViewImageType.ETC, ru.gardetra.sbis.clients_views.R.string.clients_empty_view_no_access, 0)
                }
            }
            StubType.BAD_FILTER -> {
                // A null, empty or whitespace-only query counts as no search, so the empty result
                // is attributed to the filters.
                if (searchTextProvider.value.searchQuery.isNullOrBlank()) {
                    StubViewCase.NO_FILTER_RESULTS.content
                } else {
                    StubViewCase.NO_SEARCH_RESULTS.content
                }
            }
        }
    }
}
