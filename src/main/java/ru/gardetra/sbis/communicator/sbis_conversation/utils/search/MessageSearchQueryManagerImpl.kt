/*
 * Keeps the search text and the selected person as state flows and forwards each real change to
 * searchApiManager. Any change to either value first re-enables automatic navigation to the first
 * result and resets the current found index to -1 through navigationStateManager. Picking a
 * non-null person also clears the text query. Deactivation clears both values locally only.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.utils.search

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import ru.gardetra.sbis.design.person_suggest.service.PersonSuggestData

/****************************************************************************************
 * Класс, реализующий функции для работы с запросом и параметрами для поиска
 ***************************************************************************************/
@ExperimentalCoroutinesApi
internal class MessageSearchQueryManagerImpl(
    private val searchApiManager: MessageSearchApiManagerImpl,
    private val navigationStateManager: MessageSearchNavigationStateManager
) : MessageSearchQueryManager {

    private val _searchQuery = MutableStateFlow("")

    /** Строка для текстового поиска */
    override val searchQuery: StateFlow<String> = _searchQuery.asStateFlow()

    private val _selectedPerson = MutableStateFlow<PersonSuggestData?>(null)

    /** Выбранный пользователем собеседник для поиска сообщений, написанных им в диалоге */
    override val selectedPerson: StateFlow<PersonSuggestData?> = _selectedPerson.asStateFlow()


    // Приватные методы
    private fun resetNavigationState() {
        // Runs before the new value is stored, so the next result set can again be entered from
        // its first message.
        navigationStateManager.allowNavigationToFirst()
        navigationStateManager.resetCurrentFoundMessageIndex()
    }

    private fun updateSearchQuery(query: String) {
        // The equality check skips an unchanged query, so setSearchQuery is not called twice for
        // the same text.
        if (query == searchQuery.value) return
        _searchQuery.value = query
        searchApiManager.setSearchQuery(newQuery = query)
    }


    // Методы, вызываемые VM вью
    fun onDeactivateSearchMode() {
        // Neither searchApiManager nor navigationStateManager is told about this reset.
        _searchQuery.value = ""
        _selectedPerson.value = null
    }

    override fun onPersonSelected(person: PersonSuggestData?) {
        // Reselecting the same person, or passing null when none is selected, does nothing, not
        // even a navigation reset.
        if (person == selectedPerson.value) return
        resetNavigationState()
        if (person != null) {
            updateSearchQuery(query = "")
        }

        _selectedPerson.value = person
        searchApiManager.setSearchPerson(person)
    }

    override fun onSearchQueryChanged(query: String) {
        if (query == searchQuery.value) return
        resetNavigationState()
        updateSearchQuery(query)
    }
}
