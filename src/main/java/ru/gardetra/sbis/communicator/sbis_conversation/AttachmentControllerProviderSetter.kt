/*
 * Writes the attachment controller provider it is invoked with into the conversation plugin's
 * attachmentControllerFeatureProvider property, doing no other work.
 */
package ru.gardetra.sbis.communicator.sbis_conversation

import ru.gardetra.sbis.message_panel.decl.AttachmentControllerProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/**
 * As a Kotlin object, one instance serves every caller and keeps no state of its own.
 */
internal object AttachmentControllerProviderSetter : (FeatureProvider<AttachmentControllerProvider>?) -> Unit {

    override fun invoke(attachmentControllerFeatureProvider: FeatureProvider<AttachmentControllerProvider>?) {
        CommunicatorSbisConversationPlugin.attachmentControllerFeatureProvider = attachmentControllerFeatureProvider
    }
}
