/*
 * Stores the attachment model mapper factory provider on DiskPlugin without resolving it.
 */
package ru.gardetra.sbis.disk.diskmain

import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapperFactory
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/** @SelfDocumented */
internal object AttachmentModelMapperFactoryProviderSetter : (FeatureProvider<AttachmentModelMapperFactory>) -> Unit {
    override fun invoke(provider: FeatureProvider<AttachmentModelMapperFactory>) {
        // The component factory dereferences this with no null check, so it must be registered
        // before the component is created.
        DiskPlugin.attachmentModelMapperFactoryProvider  = provider
    }
}
