/*
 * Hands a nullable add-participants intent factory provider to the conversation plugin by writing
 * it into chatRecipientSelectionIntentFactoryProvider.
 */
package ru.gardetra.sbis.communicator.sbis_conversation

import ru.gardetra.sbis.communicator.common.themes_registry.AddChatParticipantsIntentFactory
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

internal object AddChatParticipantsIntentFactoryProviderSetter : (FeatureProvider<AddChatParticipantsIntentFactory>?) -> Unit {

    /**
     * The argument is assigned unchanged, so a null is written rather than skipped.
     */
    override fun invoke(addChatParticipantsIntentFactory: FeatureProvider<AddChatParticipantsIntentFactory>?) {
        CommunicatorSbisConversationPlugin.chatRecipientSelectionIntentFactoryProvider = addChatParticipantsIntentFactory
    }
}
