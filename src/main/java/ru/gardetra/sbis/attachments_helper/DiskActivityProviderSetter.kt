/*
 * Stores the optional disk activity intent factory provider on the plugin. A null provider leaves
 * that factory null when the facade is configured.
 */
package ru.gardetra.sbis.attachments_helper

import ru.gardetra.sbis.disk.decl.DiskActivityIntentFactory
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/** @see  DiskActivityIntentFactory */
internal object DiskActivityProviderSetter : (FeatureProvider<DiskActivityIntentFactory>?) -> Unit {
    override fun invoke(provider: FeatureProvider<DiskActivityIntentFactory>?) {
        AttachmentsHelperPlugin.diskActivityIntentFactoryProvider = provider
    }
}
