package ru.gardetra.sbis.communicator.common.conversation

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик [ConversationToolbarEventManager].
 */
interface ConversationToolbarEventManagerProvider : Feature {

    /** Менеджер событий тулбара переписки. */
    val conversationToolbarEventManager: ConversationToolbarEventManager
}
