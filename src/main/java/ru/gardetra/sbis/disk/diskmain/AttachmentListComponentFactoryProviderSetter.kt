/*
 * Stores the attachment list component factory provider on DiskPlugin without resolving it.
 */
package ru.gardetra.sbis.disk.diskmain

import ru.gardetra.sbis.attachments.decl.v2.AttachmentListComponentFactory
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/** @SelfDocumented */
internal object AttachmentListComponentFactoryProviderSetter : (FeatureProvider<AttachmentListComponentFactory>) -> Unit {
    override fun invoke(provider: FeatureProvider<AttachmentListComponentFactory>) {
        // DiskSingletonComponentFactory reads this with a plain get(), so set it before the
        // component is built; a repeat call overwrites it.
        DiskPlugin.attachmentListComponentFactoryProvider = provider
    }
}
