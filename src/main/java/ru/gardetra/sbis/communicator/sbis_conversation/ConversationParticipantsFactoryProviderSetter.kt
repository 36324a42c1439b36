/*
 * Writes the conversation participants factory provider passed to invoke into the conversation
 * plugin's conversationParticipantsFactoryProvider property, doing nothing else.
 */
package ru.gardetra.sbis.communicator.sbis_conversation

import ru.gardetra.sbis.communicator.common.themes_registry.ConversationParticipantsFactory
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

internal object ConversationParticipantsFactoryProviderSetter : (FeatureProvider<ConversationParticipantsFactory>?) -> Unit {

    /**
     * A null provider is written through rather than skipped.
     */
    override fun invoke(conversationParticipantsFactoryProvider: FeatureProvider<ConversationParticipantsFactory>?) {
        CommunicatorSbisConversationPlugin.conversationParticipantsFactoryProvider =
            conversationParticipantsFactoryProvider
    }
}
