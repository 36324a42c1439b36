/*
 * Records the attachment details feature provider on DiskPlugin; its get() call waits until the
 * Disk component is created.
 */
package ru.gardetra.sbis.disk.diskmain

import ru.gardetra.sbis.attachments.decl.details.AttachmentDetailsFeature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/** @SelfDocumented */
internal object AttachmentDetailsFeatureProviderSetter : (FeatureProvider<AttachmentDetailsFeature>) -> Unit {
    override fun invoke(provider: FeatureProvider<AttachmentDetailsFeature>) {
        // This is required: the component factory reads it without a null check, so set it before
        // creation.
        DiskPlugin.attachmentDetailsFeatureProvider = provider
    }
}
