/*
 * Supplies the conversation router through a plain function. Each call reads the router from the
 * plugin's singleton component at that moment instead of storing it.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui

import ru.gardetra.sbis.communicator.common.navigation.contract.CommunicatorConversationRouter
import ru.gardetra.sbis.communicator.sbis_conversation.CommunicatorSbisConversationPlugin

/**
 * Реализация [Function0], делегирующая возвращение результата
 * объекту_компоненту компонента communicator:sbis_conversation.
 *
 * @see CommunicatorSbisConversationPlugin.singletonComponent
 */
internal object CommunicatorConversationRouterProvider : (() -> CommunicatorConversationRouter) {
    /**
     * The component's dependency is looked up again on every call, so the router returned is the
     * one the component holds at call time.
     */
    override fun invoke() =
        CommunicatorSbisConversationPlugin.singletonComponent.dependency.communicatorConversationRouter
}
