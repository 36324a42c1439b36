/*
 * Sets ThemesRegistryPlugin.mainActivityProvider to the given non-null provider, overwriting
 * whatever was stored before.
 */
package ru.gardetra.sbis.communicator.themes_registry

import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

internal object MainActivityProviderSetter : (@JvmSuppressWildcards FeatureProvider<MainActivityProvider>) -> Unit {
    override fun invoke(provider: @JvmSuppressWildcards FeatureProvider<MainActivityProvider>) {
        ThemesRegistryPlugin.mainActivityProvider = provider
    }
}
