/*
 * Chooses which stub the participants list shows when it has nothing to display. The checks run
 * each time the returned factory is called with a Context, so they read the current connection
 * state and searchQuery.
 */
package ru.gardetra.sbis.meeting.participants_list.domain

import android.content.Context
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.list.base.utils.stub.StubContentProvider
import ru.gardetra.sbis.meetings.generated.ListResultOfEmployeeProfileMapOfStringString

class ParticipantsStubContentProvider(
        private val networkUtils: NetworkUtils
) : StubContentProvider<ListResultOfEmployeeProfileMapOfStringString> {

    /**
     * The caller sets this. Any non-empty value makes a connected, stubbed result show the
     * no-search-results stub.
     */
    var searchQuery: String = ""

    override fun provideStubViewContentFactory(result: ListResultOfEmployeeProfileMapOfStringString?): (Context) -> StubViewContent = {
        if (!networkUtils.isConnected) StubViewCase.NO_CONNECTION.content else
            when {
                // The order of checks matters: no connection comes first, then an active search,
                // then an empty result. For example, an empty list with the query "ab" while
                // online shows no search results, not no data.
                searchQuery.isNotEmpty() -> StubViewCase.NO_SEARCH_RESULTS.content
                // A null result falls through to the error stub.
                result?.result?.isEmpty() == true -> StubViewCase.NO_DATA.content
                else -> StubViewCase.SBIS_ERROR.content
            }
    }
}
