/*
 * Records the signing feature provider on AttachmentsPlugin, storing the provider itself rather
 * than calling get(), so no signing provider is obtained here.
 */
package ru.gardetra.sbis.attachments

import ru.gardetra.sbis.attachment.signing.decl.AttachmentsSigningProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

internal class AttachmentsSigningProviderSetter : (FeatureProvider<AttachmentsSigningProvider>) -> Unit {
    override fun invoke(signingProvider: FeatureProvider<AttachmentsSigningProvider>) {
        AttachmentsPlugin.attachmentsSigningProvider = signingProvider
    }
}
