/*
 * Chooses the empty-state content for the contact list from the reported stub type, the current
 * permission level and the search query. Missing permissions override every other case. Network
 * and server problems map to standard cases. An empty or unmatched result shows the module's
 * no-data stub, or the no-search-results case when a query is present.
 */
package ru.gardetra.sbis.clients_contact_list.domain

import kotlin.NoWhenBranchMatchedException

import ru.gardetra.sbis.clients_contact_list.R
import ru.gardetra.sbis.crud3.view.StubFactory
import ru.gardetra.sbis.crud3.view.StubType
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.stubview.StubViewImageType
import ru.gardetra.sbis.verification_decl.permission.PermissionLevel

internal class ContactsStubFactory(
    private val getAccessLevel: () -> PermissionLevel,
    private val getSearchQuery: () -> String?,
    private val onStubTypeCreated: (stubType: StubType) -> Unit
) : StubFactory {

    private val noDataStub = ImageStubContent(
        StubViewImageType.NO_DATA,
        R.string.clients_contact_list_no_data_stub_title,
        R.string.clients_contact_list_no_data_stub_details
    )

    override fun create(type: StubType): StubViewContent {
        // The callback receives every requested type before the choice, even when missing
        // permissions override it.
        onStubTypeCreated(type)
        return when {
            getAccessLevel() == PermissionLevel.NONE -> StubViewCase.NO_PERMISSIONS.content
            type == StubType.NO_NETWORK -> StubViewCase.NO_CONNECTION.content
            type == StubType.SERVER_TROUBLE -> StubViewCase.SERVICE_UNAVAILABLE.content
            type == StubType.BAD_FILTER || type == StubType.NO_DATA -> {
                val searchQuery = getSearchQuery()
                // A null query and an empty query both count as no search, so both show the
                // no-data stub.
                if (searchQuery.isNullOrEmpty()) {
                    noDataStub
                } else StubViewCase.NO_SEARCH_RESULTS.content
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
