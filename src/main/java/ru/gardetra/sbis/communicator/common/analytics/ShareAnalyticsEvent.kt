/*
 * Share analytics events pass a fixed key to the open base class, and one event also carries the
 * conversation id as payload.
 */
package ru.gardetra.sbis.communicator.common.analytics

import android.os.Bundle

import java.util.UUID

import ru.gardetra.sbis.communication_decl.analytics.AnalyticsEvent

/**
 * Аналитические события, связанные с отправкой сообщений
 */
open class ShareAnalyticsEvent(override val analyticsKey: String) : AnalyticsEvent {

    object OpenedMessagesSharedExtension : ShareAnalyticsEvent("opened_messages_shared_extension")

    class SentMessageFromSharedExtension(private val conversationId: UUID)
        : ShareAnalyticsEvent("sent_message_from_shared_extension") {
        /**
         * Each read builds a new Bundle holding the UUID as a Serializable under
         * "Conversation_id".
         */
        override val bundle: Bundle
            get() = Bundle().also { it.putSerializable("Conversation_id", conversationId) }
    }
}
