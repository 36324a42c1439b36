package ru.gardetra.sbis.communicator.themes_registry.ui.chatrecipientselection.chat_creation.contract

import ru.gardetra.sbis.mvp.presenter.BasePresenter

/**
 * Презентер экрана создания группового чата: подбор участников, затем настройки нового чата.
 */
internal interface ChatCreationPresenter : BasePresenter<ChatCreationView> {

    /** Ключ запроса выбора участников группового чата. */
    val requestKey: String
}
