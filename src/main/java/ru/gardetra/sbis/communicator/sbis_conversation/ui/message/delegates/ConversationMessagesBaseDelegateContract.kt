/*
 * Lifecycle contract shared by message delegates: the router and view are injected, and clear
 * releases what the delegate holds.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.message.delegates

import ru.gardetra.sbis.communicator.common.conversation.ConversationRouter
import ru.gardetra.sbis.communicator.sbis_conversation.ui.message.ConversationMessagesContract

/**
 * Базовый интерфейс делегатов, обрабатывающих сообщения диалога
 */
interface ConversationMessagesBaseDelegateContract {
    fun clear()
    fun initRouter(router: ConversationRouter?)
    fun initView(view: ConversationMessagesContract.View?)
}
