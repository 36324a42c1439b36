package ru.gardetra.sbis.communicator.base.conversation.presentation.ui

/**
 * Коллбэк взаимодействий с элементами чата.
 */
interface ChatActionListener {

    /**
     * Слушатель нажатия на сервисное сообщение.
     *
     * @param position                          Позиция в списке сообщений
     */
    fun onServiceMessageClicked(position: Int)
}
