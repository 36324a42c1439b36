/*
 * Keeps the current search API in a state flow and forwards each command to it, skipping the call
 * while none is set. The two boolean flows follow whichever API is current and start collecting at
 * once in the given scope, so they hold values before anyone observes them.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.utils.search

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import ru.gardetra.sbis.communicator.common.util.message_search.ThemeMessageSearchApi
import ru.gardetra.sbis.design.person_suggest.service.PersonSuggestData

@ExperimentalCoroutinesApi
class MessageSearchApiManagerImpl(
    viewModelScope: CoroutineScope
) : MessageSearchApiManager {

    /**
     * Typed as mutable, so holders of the concrete class can also assign it directly rather than
     * only through initThemeMessageSearchApi.
     */
    override val themeMessageSearchApiFlow: MutableStateFlow<ThemeMessageSearchApi?> =
        MutableStateFlow(null)

    /**
     * transformLatest drops the previous API's stream when a new API arrives; null is filtered, so
     * assigning null keeps following the old one, and false shows until the first emission.
     */
    override val isSearchInProgress: StateFlow<Boolean> = themeMessageSearchApiFlow
        .filterNotNull()
        .transformLatest { checker -> emitAll(checker.isSearchInProgress) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Same switching as above, over the API's more-results flag.
     */
    override val hasMoreSearchMessages: StateFlow<Boolean> = themeMessageSearchApiFlow
        .filterNotNull()
        .transformLatest { checker -> emitAll(checker.hasMoreSearchMessages) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    override fun initThemeMessageSearchApi(api: ThemeMessageSearchApi) {
        themeMessageSearchApiFlow.value = api
    }

    override suspend fun loadNewPageIfNeed(index: Int, isPrevious: Boolean) {
        themeMessageSearchApiFlow.value?.loadNewPageIfNeed(index, isPrevious)
    }

    override fun onSearchModeDeactivated() {
        themeMessageSearchApiFlow.value?.onDeactivateSearchMode()
    }

    /**
     * Clears both filters on the current API: an empty query first, then no person.
     */
    override fun resetSearchParameters() {
        themeMessageSearchApiFlow.value?.let {
            it.setSearchMessagesQuery(query = "")
            it.setSearchMessagesPerson(person = null)
        }
    }

    override fun setSearchPerson(person: PersonSuggestData?) {
        themeMessageSearchApiFlow.value?.setSearchMessagesPerson(person)
    }

    override fun setSearchQuery(query: String) {
        themeMessageSearchApiFlow.value?.setSearchMessagesQuery(query)
    }
}
