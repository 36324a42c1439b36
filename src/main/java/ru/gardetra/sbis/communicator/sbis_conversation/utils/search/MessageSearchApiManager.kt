/*
 * Contract for holding one theme message search API and driving search through it: observers read
 * state streams, while query, person, paging and deactivation calls target the supplied API.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.utils.search

import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.communicator.common.util.message_search.ThemeMessageSearchApi
import ru.gardetra.sbis.design.person_suggest.service.PersonSuggestData

interface MessageSearchApiManager {

    val themeMessageSearchApiFlow: StateFlow<ThemeMessageSearchApi?>

    val isSearchInProgress: StateFlow<Boolean>

    val hasMoreSearchMessages: StateFlow<Boolean>

    /**
     * In the implementation here, calls made before this one do nothing.
     */
    fun initThemeMessageSearchApi(api: ThemeMessageSearchApi)

    suspend fun loadNewPageIfNeed(index: Int, isPrevious: Boolean)

    fun onSearchModeDeactivated()

    fun resetSearchParameters()

    fun setSearchPerson(person: PersonSuggestData?)

    fun setSearchQuery(query: String)
}
