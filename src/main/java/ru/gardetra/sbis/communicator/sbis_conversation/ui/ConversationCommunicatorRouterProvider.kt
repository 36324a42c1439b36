/*
 * Supplies the conversation router on demand by reading it through the plugin's singleton
 * component and its dependencies on every call, so nothing is cached in this object.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui

import ru.gardetra.sbis.communicator.common.navigation.contract.CommunicatorConversationRouter
import ru.gardetra.sbis.communicator.sbis_conversation.CommunicatorSbisConversationPlugin

/**
 * Функция для получения экземпляра роутера переписки из плагина.
 */
internal object ConversationCommunicatorRouterProvider : () -> CommunicatorConversationRouter {

    override fun invoke(): CommunicatorConversationRouter = CommunicatorSbisConversationPlugin.singletonComponent
            .dependency
        .communicatorConversationRouter
}
