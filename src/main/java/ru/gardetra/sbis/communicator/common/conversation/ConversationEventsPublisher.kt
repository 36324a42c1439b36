package ru.gardetra.sbis.communicator.common.conversation

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Публикатор событий переписки, один на компонент общей части коммуникаций.
 */
class ConversationEventsPublisher {

    /** Поставщик [ConversationEventsPublisher]. */
    interface Provider : Feature {

        /** Публикатор событий переписки. */
        val conversationEventsPublisher: ConversationEventsPublisher
    }
}
