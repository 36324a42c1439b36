/*
 * Stores the optional disk params builder factory provider on the plugin. A null provider leaves
 * that factory null when the facade is configured.
 */
package ru.gardetra.sbis.attachments_helper

import ru.gardetra.sbis.disk.decl.params.DiskParamsBuilderFactory
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/** @see  DiskParamsBuilderFactory */
internal object DiskParamsProviderSetter : (FeatureProvider<DiskParamsBuilderFactory>?) -> Unit {
    override fun invoke(provider: FeatureProvider<DiskParamsBuilderFactory>?) {
        AttachmentsHelperPlugin.diskParamsBuilderFactoryProvider = provider
    }
}
