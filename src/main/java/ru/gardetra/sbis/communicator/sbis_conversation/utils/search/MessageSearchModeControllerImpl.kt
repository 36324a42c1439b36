/*
 * Switches message search mode on or off, exposing the state as a nullable flag and passing each
 * switch on to the focus, query, navigation, list-mode and search-API managers. Activation sets
 * the flag, requests focus and resets search parameters. Deactivation clears the flag, resets
 * every other collaborator and notifies the API manager last.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.utils.search

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Контроллер для управления режимом поиска сообщений.
 */
@ExperimentalCoroutinesApi
internal class MessageSearchModeControllerImpl(
    private val searchFocusManager: MessageSearchFocusManagerImpl,
    private val searchQueryManager: MessageSearchQueryManagerImpl,
    private val navigationStateManager: MessageSearchNavigationStateManager,
    private val listViewModeController: MessageSearchListViewModeControllerImpl,
    private val searchApiManager: MessageSearchApiManagerImpl
) : MessageSearchModeController {

    /**
     * Stays null until the first activate or deactivate call, so observers can tell "never
     * switched" apart from an explicit false.
     */
    private val _isSearchModeActive = MutableStateFlow<Boolean?>(null)

    /**
     * @see MessageSearchModeController.isSearchModeActive
     */
    @Suppress("RedundantNullableReturnType")
    override val isSearchModeActive: StateFlow<Boolean?> = _isSearchModeActive.asStateFlow()

    /**
     * @see MessageSearchModeController.activateSearchMode
     */
    override fun activateSearchMode() {
        _isSearchModeActive.value = true
        searchFocusManager.requestFocus()
        // Each activation starts from reset search parameters, so a new search does not reuse
        // earlier settings.
        searchApiManager.resetSearchParameters()
    }

    /**
     * @see MessageSearchModeController.deactivateSearchMode
     */
    override fun deactivateSearchMode() {
        _isSearchModeActive.value = false
        searchQueryManager.onDeactivateSearchMode()
        navigationStateManager.resetNavigationState()
        listViewModeController.resetListViewMode()
        searchApiManager.resetSearchParameters()
        // Runs after resetSearchParameters, so the API manager learns of deactivation only once
        // its parameters are already reset.
        searchApiManager.onSearchModeDeactivated()
    }
}
