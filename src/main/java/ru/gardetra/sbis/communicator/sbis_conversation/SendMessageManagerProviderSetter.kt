/*
 * Assigns the send message manager provider passed to invoke to the conversation plugin's
 * sendMessageManagerFeatureProvider property.
 */
package ru.gardetra.sbis.communicator.sbis_conversation

import ru.gardetra.sbis.communicator.declaration.send_message.SendMessageManager
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

internal object SendMessageManagerProviderSetter : (FeatureProvider<SendMessageManager.Provider>?) -> Unit {

    /**
     * The argument is stored unchanged, so a null is stored as null.
     */
    override fun invoke(sendMessageManagerFeatureProvider: FeatureProvider<SendMessageManager.Provider>?) {
        CommunicatorSbisConversationPlugin.sendMessageManagerFeatureProvider = sendMessageManagerFeatureProvider
    }
}
