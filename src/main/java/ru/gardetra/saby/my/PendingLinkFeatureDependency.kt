/*
 * Receives the supplier of the link opener's pending-link feature provider and keeps it in
 * AppPlugin.pendingLinkFeatureProvider without resolving it.
 */
package ru.gardetra.saby.my

import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerPendingLinkFeature

/**
 * @see LinkOpenerPendingLinkFeature.Provider
 */
private object PendingLinkFeatureDependency : (FeatureProvider<LinkOpenerPendingLinkFeature.Provider>) -> Unit {

    override fun invoke(providerDependency: FeatureProvider<LinkOpenerPendingLinkFeature.Provider>) {
        AppPlugin.pendingLinkFeatureProvider = providerDependency
    }
}
