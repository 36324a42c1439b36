/*
 * Stores the open link controller provider supplier in AppPlugin. DocumentLinkOpenDependency calls
 * get() on it at construction, so this must run before then.
 */
package ru.gardetra.saby.my

import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController

/**
 * @see OpenLinkController.Provider
 */
private object OpenLinkControllerProviderDependency : (FeatureProvider<OpenLinkController.Provider>) -> Unit {

    override fun invoke(providerDependency: FeatureProvider<OpenLinkController.Provider>) {
        AppPlugin.openLinkControllerProvider = providerDependency
    }
}
