/*
 * Stores the navigation service provider on DiskPlugin for use by the Disk component factory.
 */
package ru.gardetra.sbis.disk.diskmain

import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationService
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/** @SelfDocumented */
internal object NavigationServiceProviderSetter : (FeatureProvider<NavigationService>) -> Unit {
    override fun invoke(provider: FeatureProvider<NavigationService>) {
        // This is optional: it is read with ?.get(), so if it is never set, the component receives
        // null.
        DiskPlugin.navigationServiceProvider = provider
    }
}
