/*
 * Saves the call state provider on ThemesRegistryPlugin; the parameter is nullable, so passing
 * null leaves the plugin without one.
 */
package ru.gardetra.sbis.communicator.themes_registry

import ru.gardetra.sbis.communication_decl.videocall.bl.CallStateProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

internal object CallStateProviderSetter : (@JvmSuppressWildcards FeatureProvider<CallStateProvider>?) -> Unit {
    override fun invoke(provider: @JvmSuppressWildcards FeatureProvider<CallStateProvider>?) {
        ThemesRegistryPlugin.callStateProvider = provider
    }
}
