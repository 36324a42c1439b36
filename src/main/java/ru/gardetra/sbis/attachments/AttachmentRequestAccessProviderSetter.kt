/*
 * Stores the incoming AttachmentRequestAccessProvider feature provider on AttachmentsPlugin; a
 * later call replaces the earlier value, and get() is not called here.
 */
package ru.gardetra.sbis.attachments

import ru.gardetra.sbis.attachments.decl.action.AttachmentRequestAccessProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

internal class AttachmentRequestAccessProviderSetter
    : (FeatureProvider<AttachmentRequestAccessProvider>) -> Unit {
    override fun invoke(data: FeatureProvider<AttachmentRequestAccessProvider>)
        {
            AttachmentsPlugin.attachmentRequestAccessProvider = data
        }
}
