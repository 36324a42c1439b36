package ru.gardetra.sbis.communicator.sbis_conversation.utils.search

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Фасад координатора функциональности поиска сообщений.
 * Инициализирует и управляет менеджерами поиска.
 *
 * @param viewModelScope Главный скоуп для корутин.
 * @param searchFocusManager Менеджер фокуса строки поиска.
 * @param searchApiManager Менеджер для работы с API поиска сообщений.
 * @property navigationStateManager Менеджер состояния навигации по найденным сообщениям.
 * @param searchQueryManager Менеджер для работы с поиском по тексту и участнику.
 * @property personSuggestPreloadManager Менеджер предзагрузки для поиска участников чата.
 * @property searchDataRepository Репозиторий полученных данных с бэка по поиску сообщений.
 * @param listViewModeController Контроллер режима отображения (список/чат).
 * @param searchModeController Контроллер режима поиска.
 * @property messageNavigationController Контроллер навигации по найденным сообщениям.
 * @param searchVisibilityController Контроллер для управления видимостью элементов поиска.
 * @param navigationButtonsController Контроллер для управления кнопками навигации по найденным сообщениям.
 *
 * @see MessageSearchFocusManager
 * @see MessageSearchQueryManager
 * @see MessageSearchApiManager
 * @see MessageSearchPersonSuggestPreloadManager
 * @see MessageSearchDataRepository
 * @see MessageSearchNavigationStateManager
 * @see MessageSearchListViewModeController
 * @see MessageSearchModeController
 * @see MessageSearchNavigationController
 * @see MessageSearchVisibilityController
 * @see MessageSearchNavigationButtonsController
 */
@ExperimentalCoroutinesApi
class MessageSearchCoordinator(
    viewModelScope: CoroutineScope,
    searchFocusManager: MessageSearchFocusManagerImpl = MessageSearchFocusManagerImpl(),
    searchApiManager: MessageSearchApiManagerImpl = MessageSearchApiManagerImpl(viewModelScope),
    private val navigationStateManager: MessageSearchNavigationStateManagerImpl = MessageSearchNavigationStateManagerImpl(),
    searchQueryManager: MessageSearchQueryManagerImpl = MessageSearchQueryManagerImpl(
        searchApiManager,
        navigationStateManager
    ),
    private val personSuggestPreloadManager: MessageSearchPersonSuggestPreloadManagerImpl =
        MessageSearchPersonSuggestPreloadManagerImpl(),
    private val searchDataRepository: MessageSearchDataRepositoryImpl = MessageSearchDataRepositoryImpl(
        searchApiManager,
        personSuggestPreloadManager,
        viewModelScope
    ),
    listViewModeController: MessageSearchListViewModeControllerImpl =
        MessageSearchListViewModeControllerImpl(),
    searchModeController: MessageSearchModeControllerImpl = MessageSearchModeControllerImpl(
        searchFocusManager,
        searchQueryManager,
        navigationStateManager,
        listViewModeController,
        searchApiManager
    ),
    private val messageNavigationController: MessageSearchNavigationController =
        MessageSearchNavigationControllerImpl(
            viewModelScope,
            navigationStateManager,
            searchQueryManager,
            searchDataRepository,
            searchApiManager,
            listViewModeController
        ),
    searchVisibilityController: MessageSearchVisibilityController =
        MessageSearchVisibilityControllerImpl(
        searchModeController,
        searchQueryManager,
        searchDataRepository,
            viewModelScope
    ),
    navigationButtonsController: MessageSearchNavigationButtonsController =
        MessageSearchNavigationButtonsControllerImpl(
            navigationStateManager,
            searchDataRepository,
            searchQueryManager,
            searchApiManager,
            listViewModeController,
            searchModeController,
            viewModelScope
        )
) : MessageSearchFocusManager by searchFocusManager,
    MessageSearchQueryManager by searchQueryManager,
    MessageSearchApiManager by searchApiManager,
    MessageSearchPersonSuggestPreloadManager by personSuggestPreloadManager,
    MessageSearchDataRepository by searchDataRepository,
    MessageSearchNavigationStateManager by navigationStateManager,
    MessageSearchListViewModeController by listViewModeController,
    MessageSearchModeController by searchModeController,
    MessageSearchNavigationController by messageNavigationController,
    MessageSearchVisibilityController by searchVisibilityController,
    MessageSearchNavigationButtonsController by navigationButtonsController {

    init {
        // This runs once per coordinator, after every default collaborator has been built. The
        // defaults are evaluated in parameter order, so the navigation controller subscribes using
        // the same navigation state, query, repository and API instances the other delegates
        // share.
        messageNavigationController.subscribeToNavigationEvents()
    }

    /** Порядковый номер текущего найденного сообщения для отображения. */
    fun getMessageIndexForDisplay(): Int {
        // Reads the current value of the state without suspending, so the display number reflects
        // the moment of the call.
        val index = navigationStateManager.currentFoundMessageIndex.value
        // Takes the offset from the last pair kept in the flow's replay cache, read synchronously
        // without collecting. If nothing has been emitted yet, the cache is empty and the offset
        // is 0.
        val offset = searchDataRepository.foundMessageIdsWithOffset.replayCache.lastOrNull()?.second ?: 0
        // The index is zero-based and the result is one-based, shifted by the offset. For example,
        // index 2 with offset 10 gives 13. A negative index means no found message is current, so
        // the result is 1 + offset; with no offset that is 1, never 0.
        return if (index >= 0) index + 1 + offset else 1 + offset
    }

}
