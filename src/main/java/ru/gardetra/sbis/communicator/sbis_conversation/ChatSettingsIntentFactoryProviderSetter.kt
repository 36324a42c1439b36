/*
 * Writes the chat settings intent factory provider passed to invoke into the conversation plugin's
 * chatSettingsIntentFactoryProvider property.
 */
package ru.gardetra.sbis.communicator.sbis_conversation

import ru.gardetra.sbis.communicator.common.themes_registry.ChatSettingsIntentFactory
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/**
 * Usable as a plain callback because it implements the function type.
 */
internal object ChatSettingsIntentFactoryProviderSetter : (FeatureProvider<ChatSettingsIntentFactory>?) -> Unit {

    override fun invoke(chatSettingsIntentFactory: FeatureProvider<ChatSettingsIntentFactory>?) {
        CommunicatorSbisConversationPlugin.chatSettingsIntentFactoryProvider = chatSettingsIntentFactory
    }
}
