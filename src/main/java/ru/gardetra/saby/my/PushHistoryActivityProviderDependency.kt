/*
 * Stores the push history activity provider supplier in AppPlugin. The parameter type is nullable,
 * so a null supplier is stored too.
 */
package ru.gardetra.saby.my

import ru.gardetra.sbis.info_decl.notification.PushHistoryActivityProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

private object PushHistoryActivityProviderDependency : (FeatureProvider<PushHistoryActivityProvider>?) -> Unit {

    override fun invoke(provider: FeatureProvider<PushHistoryActivityProvider>?) {
        AppPlugin.pushHistoryActivityProvider = provider
    }
}
