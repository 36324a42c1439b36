/*
 * Hands the disk activity intent factory provider to AttachmentsPlugin; the setter only assigns
 * the field and performs no check or get() call.
 */
package ru.gardetra.sbis.attachments

import ru.gardetra.sbis.disk.decl.DiskActivityIntentFactory
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

internal class DiskActivityIntentFactorySetter
    : (FeatureProvider<DiskActivityIntentFactory>) -> Unit {
    override fun invoke(diskActivityIntentFactory: FeatureProvider<DiskActivityIntentFactory>) {
        AttachmentsPlugin.diskActivityIntentFactory = diskActivityIntentFactory
    }
}
