/*
 * Assigns the incoming ConversationProvider feature provider to a shared AttachmentsPlugin field;
 * repeated calls keep only the most recent provider.
 */
package ru.gardetra.sbis.attachments

import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

internal class ConversationProviderSetter
    : (FeatureProvider<ConversationProvider>) -> Unit {
    override fun invoke(data: FeatureProvider<ConversationProvider>) {
        AttachmentsPlugin.conversationProvider = data
    }
}
