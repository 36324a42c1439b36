package ru.gardetra.sbis.communicator.base.conversation.presentation.adapter.holders

/**
 * Слушатель событий выбора списка действий для множественного выделения.
 */
interface MessageSelectionItemListener {

    /**
     * Событие нажатия на кнопку списка действий.
     *
     * @param messagePosition позиция кликнутого сообщения
     */
    fun onMessageActionClick(messagePosition: Int)
}
