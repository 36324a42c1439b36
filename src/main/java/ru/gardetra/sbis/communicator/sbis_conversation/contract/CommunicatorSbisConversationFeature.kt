package ru.gardetra.sbis.communicator.sbis_conversation.contract

import ru.gardetra.sbis.communication_decl.communicator.ConversationToolbarEventProvider
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider
import ru.gardetra.sbis.communicator.common.conversation.ConversationPrefetchManager
import ru.gardetra.sbis.communicator.common.conversation.ConversationRouterProvider
import ru.gardetra.sbis.communicator.common.conversation.ConversationToolbarEventManagerProvider
import ru.gardetra.sbis.communicator.common.conversation.utils.pool.ConversationViewPoolInitializer
import ru.gardetra.sbis.communicator.declaration.MessageListSectionProvider

/**
 * Фича переписки.
 *
 */
interface CommunicatorSbisConversationFeature :
    ConversationRouterProvider,
    ConversationProvider,
    MessageListSectionProvider,
    ConversationToolbarEventProvider,
    ConversationToolbarEventManagerProvider,
    ConversationPrefetchManager.Provider,
    ConversationViewPoolInitializer
