/*
 * Passes the attachment menu factory provider into ThemesRegistryPlugin, replacing any earlier
 * value.
 */
package ru.gardetra.sbis.communicator.themes_registry

import ru.gardetra.sbis.common.files_selection_pane.contract.AttachmentMenuFeatureFactory
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

internal object AttachmentMenuFeatureFactoryProviderSetter :
    (FeatureProvider<AttachmentMenuFeatureFactory>) -> Unit {
    override fun invoke(provider: @JvmSuppressWildcards FeatureProvider<AttachmentMenuFeatureFactory>) {
        ThemesRegistryPlugin.attachmentMenuFeatureFactoryProvider = provider
    }
}
