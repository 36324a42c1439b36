/*
 * Passes a nullable attachment list viewer intent factory provider into the conversation plugin's
 * attachmentListViewerIntentFactoryProvider property when the object is called as a function.
 */
package ru.gardetra.sbis.communicator.sbis_conversation

import ru.gardetra.sbis.attachments.decl.attachment_list.AttachmentListViewerIntentFactory
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

internal object AttachmentListViewerIntentFactoryProviderSetter :
    (FeatureProvider<AttachmentListViewerIntentFactory>?) -> Unit {

    /**
     * Null passes through unchanged.
     */
    override fun invoke(
        attachmentListViewerIntentFactoryProvider: FeatureProvider<AttachmentListViewerIntentFactory>?
    ) {
        CommunicatorSbisConversationPlugin.attachmentListViewerIntentFactoryProvider =
            attachmentListViewerIntentFactoryProvider
    }
}
