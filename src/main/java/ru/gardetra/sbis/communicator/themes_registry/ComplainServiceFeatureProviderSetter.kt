/*
 * Records the complaint service provider on ThemesRegistryPlugin, overwriting any earlier one;
 * null is a valid argument and is stored unchanged.
 */
package ru.gardetra.sbis.communicator.themes_registry

import ru.gardetra.sbis.communication_decl.complain.ComplainService
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

internal object ComplainServiceFeatureProviderSetter :
    (@JvmSuppressWildcards FeatureProvider<ComplainService.Provider>?) -> Unit {
    override fun invoke(provider: @JvmSuppressWildcards FeatureProvider<ComplainService.Provider>?) {
        ThemesRegistryPlugin.complainServiceFeatureProvider = provider
    }
}
