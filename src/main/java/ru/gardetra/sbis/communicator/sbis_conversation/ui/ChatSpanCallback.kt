package ru.gardetra.sbis.communicator.sbis_conversation.ui

/**
 * Обработчик нажатий внутри [ChatServiceMessageClickableSpan].
 */
interface ChatSpanCallback {

    /** Нажатие на спан. */
    fun onClick()
}
