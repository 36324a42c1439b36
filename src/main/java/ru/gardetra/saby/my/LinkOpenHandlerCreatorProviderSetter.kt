/*
 * Records the given LinkOpenHandlerCreator.Provider feature provider on AppPlugin when invoked as
 * a function.
 */
package ru.gardetra.saby.my

import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator

/** Установка провайдера [LinkOpenHandlerCreator.Provider]. */
object LinkOpenHandlerCreatorProviderSetter : (FeatureProvider<LinkOpenHandlerCreator.Provider>) -> Unit {

    override fun invoke(provider: FeatureProvider<LinkOpenHandlerCreator.Provider>) {
        // Overwrites any earlier value, so the last call wins.
        AppPlugin.linkOpenHandlerCreatorProvider = provider
    }
}
