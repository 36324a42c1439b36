/*
 * Turns the latest values of several search managers into four read-only button states: step-up
 * and step-down visibility, visibility of the navigation buttons as a whole, and visibility and
 * state of the view-mode switch button. Each property combines its sources, drops consecutive
 * equal results and is shared in viewModelScope with WhileSubscribed. The combining therefore runs
 * only while something collects it, and readers see a fixed initial value (hidden, or IN_PROGRESS)
 * until the first combined result arrives. The class keeps no mutable state of its own; consumers
 * only collect its flows.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.utils.search

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn

import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState

/****************************************************************************************
 * Собирательный класс для методов, предоставляющих данные, необходимые для
 * правильного отображения диалоговых кнопок поиска
 ***************************************************************************************/
@ExperimentalCoroutinesApi
internal class MessageSearchNavigationButtonsControllerImpl(
    navigationStateManager: MessageSearchNavigationStateManagerImpl,
    searchDataRepository: MessageSearchDataRepositoryImpl,
    searchQueryManager: MessageSearchQueryManagerImpl,
    searchApiManager: MessageSearchApiManagerImpl,
    listViewModeController: MessageSearchListViewModeControllerImpl,
    searchModeController: MessageSearchModeControllerImpl,
    viewModelScope: CoroutineScope
) : MessageSearchNavigationButtonsController {

    /**
     * Состояние для [buttonStepUp] и [buttonStepDown], по которому скрывается не используемая
     * кнопка (какая конкретно задается в данном объекте)
     */
    override val navigationButtonsState: StateFlow<MessageSearchNavigationButtonsState> = combine(
        navigationStateManager.currentFoundMessageIndex,
        searchDataRepository.totalFoundMessagesCount
    ) { currentFoundMessageIndex, totalFoundMessagesCount ->
        val isStepUpVisible = currentFoundMessageIndex > 0
        // A null count is treated as 0, which hides step-down. Otherwise step-down shows until the
        // index reaches the last result: with 5 results, index 3 gives 3 < 4 (shown) and index 4
        // gives 4 < 4 (hidden). After a reset the index is -1, so with 5 results step-up is hidden
        // and step-down is shown.
        val isStepDownVisible = (totalFoundMessagesCount ?: 0) > 0 &&
                currentFoundMessageIndex < ((totalFoundMessagesCount ?: 0) - 1)

        // With no results and index -1 both flags are false, which equals the initial value.
        return@combine MessageSearchNavigationButtonsState(
            isStepUpVisible = isStepUpVisible,
            isStepDownVisible = isStepDownVisible
        )
    }
        .distinctUntilChanged()
        .stateIn(
            scope = viewModelScope,
            started = WhileSubscribed(),
            initialValue = MessageSearchNavigationButtonsState(
                isStepUpVisible = false,
                isStepDownVisible = false
            )
        )

    /**
     * Состояние, по которому (при получении false) скрываются диалоговые кнопки поиска
     */
    override val isNavigationButtonsVisible: StateFlow<Boolean> = combine(
        searchDataRepository.foundMessageIdsWithOffset,
        searchModeController.isSearchModeActive,
        listViewModeController.isListViewMode
    ) { foundIdsWithOffset, searchMode, listViewMode ->
        return@combine listViewMode != true && searchMode == true && foundIdsWithOffset.first.isNotEmpty()
    }
        .distinctUntilChanged()
        .stateIn(
            scope = viewModelScope,
            started = WhileSubscribed(),
            initialValue = false
        )

    /**
     * Состояние, по которому скрывается кнопка переключения режима просмотра ленты сообщений
     */
    override val isSwitchViewModeButtonVisible: StateFlow<Boolean> = combine(
        searchModeController.isSearchModeActive,
        searchQueryManager.searchQuery,
        searchQueryManager.selectedPerson
    ) { searchMode, query, person ->
        val hasQuery = query.isNotEmpty()
        val hasPerson = person != null

        // Only an explicit true search mode counts, and it also needs a non-empty query or a
        // selected person; for example, active mode with query "" and no person hides the button.
        return@combine searchMode == true && (hasQuery || hasPerson)
    }
        .distinctUntilChanged()
        .stateIn(
            scope = viewModelScope,
            started = WhileSubscribed(),
            initialValue = false
        )

    /**
     * Состояние кнопки переключения режима просмотра ленты сообщений
     */
    override val isSwitchViewModeButtonState: StateFlow<SbisButtonState> = combine(
        searchApiManager.isSearchInProgress,
        searchDataRepository.totalFoundMessagesCount,
        searchQueryManager.searchQuery,
        searchQueryManager.selectedPerson
    ) { isSearchInProgress, totalFoundMessages, searchQuery, selectedPerson ->

        return@combine when {
            // Branch order matters: a zero count shows progress while a search runs and becomes
            // DISABLED once it stops. A null count matches neither branch and falls through.
            isSearchInProgress && totalFoundMessages == 0 -> SbisButtonState.IN_PROGRESS
            !isSearchInProgress && totalFoundMessages == 0 -> SbisButtonState.DISABLED
            // Reached only with a nonzero or null count. If there is then no query and no person,
            // the button still shows progress; otherwise it is ENABLED, so 3 results for query "a"
            // give ENABLED.
            searchQuery.isEmpty() && selectedPerson == null -> SbisButtonState.IN_PROGRESS
            else -> SbisButtonState.ENABLED
        }
    }
        .distinctUntilChanged()
        .stateIn(
            scope = viewModelScope,
            started = WhileSubscribed(),
            initialValue = SbisButtonState.IN_PROGRESS
        )
}
