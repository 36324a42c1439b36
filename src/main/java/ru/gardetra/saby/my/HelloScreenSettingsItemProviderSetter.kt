/*
 * Setter that stores the hello screen settings item provider on AppPlugin; a later call overwrites
 * the earlier one.
 */
package ru.gardetra.saby.my

import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.toolbox_decl.hello_screen.HelloScreenSettingsItemProvider

internal object HelloScreenSettingsItemProviderSetter : (FeatureProvider<HelloScreenSettingsItemProvider>) -> Unit {
    override fun invoke(provider: FeatureProvider<HelloScreenSettingsItemProvider>) {
        AppPlugin.helloScreenSettingsItemProvider = provider
    }
}
