package ru.gardetra.sbis.communicator.sbis_conversation.utils.search

import java.util.UUID

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/****************************************************************************************
 * Класс, реализующий функции для управления состоянием навигации в поиске по диалогу
 ***************************************************************************************/
internal class MessageSearchNavigationStateManagerImpl : MessageSearchNavigationStateManager {

    // Состояние
    /** Флаг, разрешающий переход на первое сообщение в результатах поиска (при true) */
    override var isNavigationToFirstAllowed: Boolean = false
        /**
         * Changed only through allowNavigationToFirst and disallowNavigationToFirst.
         */
        private set

    /**
     * -1 means no found message is selected. Both -1 and 0 hide the step up button.
     */
    private val _currentFoundMessageIndex = MutableStateFlow(value = -1)

    /** Выбранный пользователем индекс сообщения, найденного в результате поиска */
    override val currentFoundMessageIndex: StateFlow<Int> = _currentFoundMessageIndex.asStateFlow()

    /**
     * With replay = 1, a collector that subscribes after an emit still gets the last target id.
     * resetNavigationState clears it so the old target is not replayed.
     */
    private val _navigateToMessageIdEvent =
        MutableSharedFlow<UUID>(replay = 1)

    /** Флоу, на который передается событие перехода к сообщению с определенным id */
    override val navigateToMessageIdEvent: SharedFlow<UUID> = _navigateToMessageIdEvent.asSharedFlow()


    // Публичные методы
    /** Разрешить выполнение автоматического перехода к первому сообщению результатов поиска */
    override fun allowNavigationToFirst() {
        isNavigationToFirstAllowed = true
    }

    /** Запретить выполнение автоматического перехода к первому сообщению результатов поиска */
    override fun disallowNavigationToFirst() {
        isNavigationToFirstAllowed = false
    }

    /** Уведомить об изменении сообщения, к которому нужно выполнить переход */
    override suspend fun emitNavigateToMessageIdEvent(messageId: UUID) {
        // The buffer holds only the replayed value, so this may suspend until slower collectors
        // take the previous id.
        _navigateToMessageIdEvent.emit(messageId)
    }

    /** Сбросить индекс текущего найденного сообщения */
    override fun resetCurrentFoundMessageIndex() {
        _currentFoundMessageIndex.value = -1
    }

    /** Сбросить состояние навигации в режиме поиска */
    override fun resetNavigationState() {
        resetCurrentFoundMessageIndex()
        // Without this, a new collector would be sent to a message from the previous search.
        _navigateToMessageIdEvent.resetReplayCache()
    }

    /** Задать индекс текущего найденного сообщения */
    override fun setCurrentFoundMessageIndex(index: Int) {
        // The value is stored unchecked. Button visibility compares it with the total found count.
        _currentFoundMessageIndex.value = index
    }
}
