/*
 * Stores the given LinkOpenerRegistrar.Provider feature provider on AppPlugin when invoked.
 */
package ru.gardetra.saby.my

import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerRegistrar

/** Установка провайдера [LinkOpenerRegistrar.Provider]. */
object LinkOpenerRegistrarProviderSetter : (FeatureProvider<LinkOpenerRegistrar.Provider>) -> Unit {

    override fun invoke(provider: FeatureProvider<LinkOpenerRegistrar.Provider>) {
        // Each call replaces the previous value, and nothing is merged or checked.
        AppPlugin.linkOpenerRegistrarProvider = provider
    }
}
