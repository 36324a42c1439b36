package ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.presentation

/**
 * Презентер экрана информации о сообщении.
 */
interface MessageInformationPresenter {

    fun attachView(view: MessageInformationView)

    fun detachView()

    fun onDestroy()
}
