/*
 * Assigns the attachment signing provider given to invoke to the conversation plugin's
 * attachmentsSigningFeatureProvider property.
 */
package ru.gardetra.sbis.communicator.sbis_conversation

import ru.gardetra.sbis.attachment.signing.decl.AttachmentsSigningProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

internal object AttachmentsSigningProviderSetter : (FeatureProvider<AttachmentsSigningProvider>?) -> Unit {

    /**
     * The value is stored as given, including null.
     */
    override fun invoke(attachmentsSigningFeatureProvider: FeatureProvider<AttachmentsSigningProvider>?) {
        CommunicatorSbisConversationPlugin.attachmentsSigningFeatureProvider = attachmentsSigningFeatureProvider
    }
}
