/*
 * Stores the push center provider on ThemesRegistryPlugin; a later call overwrites an earlier one.
 */
package ru.gardetra.sbis.communicator.themes_registry

import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.pushnotification.center.PushCenter

internal object PushCenterProviderSetter :
    (@JvmSuppressWildcards FeatureProvider<PushCenter>) -> Unit {
    override fun invoke(provider: @JvmSuppressWildcards FeatureProvider<PushCenter>) {
        ThemesRegistryPlugin.pushCenterProvider = provider
    }
}
