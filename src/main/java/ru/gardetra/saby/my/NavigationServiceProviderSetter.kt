/*
 * Registers the navigation service provider with AppPlugin by assignment; a later call replaces
 * it, and nothing is resolved here.
 */
package ru.gardetra.saby.my

import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationService
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

internal object NavigationServiceProviderSetter : (FeatureProvider<NavigationService>) -> Unit {
    override fun invoke(provider: FeatureProvider<NavigationService>) {
        AppPlugin.navigationServiceProvider = provider
    }
}
