/*
 * Stores the link open handler creator provider in
 * ThemesRegistryPlugin.linkOpenHandlerCreatorFeatureProvider, replacing any earlier value; null is
 * not accepted.
 */
package ru.gardetra.sbis.communicator.themes_registry

import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator

internal object LinkOpenHandlerCreatorProviderSetter :
    (@JvmSuppressWildcards FeatureProvider<LinkOpenHandlerCreator.Provider>) -> Unit {
    override fun invoke(provider: @JvmSuppressWildcards FeatureProvider<LinkOpenHandlerCreator.Provider>) {
        ThemesRegistryPlugin.linkOpenHandlerCreatorFeatureProvider = provider
    }
}
