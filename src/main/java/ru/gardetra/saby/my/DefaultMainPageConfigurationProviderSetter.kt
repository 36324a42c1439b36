/*
 * Setter that stores the given main page configuration provider in AppPlugin, replacing any
 * earlier value.
 */
package ru.gardetra.saby.my

import ru.gardetra.sbis.main_screen_decl.main_page.DefaultMainPageConfigurationProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

internal object DefaultMainPageConfigurationProviderSetter : (FeatureProvider<DefaultMainPageConfigurationProvider>) -> Unit {
    override fun invoke(provider: FeatureProvider<DefaultMainPageConfigurationProvider>) {
        // Only the provider is kept; nothing is resolved here.
        AppPlugin.defaultMainPageConfigurationProvider = provider
    }
}
