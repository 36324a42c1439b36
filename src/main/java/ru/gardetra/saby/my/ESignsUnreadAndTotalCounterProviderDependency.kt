/*
 * Receives the supplier of the e-signature unread and total counter provider and assigns it to
 * AppPlugin.eSignsUnreadAndTotalCounterProvider. The supplier is stored as is and not resolved
 * here.
 */
package ru.gardetra.saby.my

import ru.gardetra.sbis.edo_decl.e_signatures.ESignsUnreadAndTotalCounterProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/**
 * @see ESignsUnreadAndTotalCounterProvider
 */
private object ESignsUnreadAndTotalCounterProviderDependency : (FeatureProvider<ESignsUnreadAndTotalCounterProvider>) -> Unit {

    override fun invoke(providerDependency: FeatureProvider<ESignsUnreadAndTotalCounterProvider>) {
        AppPlugin.eSignsUnreadAndTotalCounterProvider = providerDependency
    }
}
