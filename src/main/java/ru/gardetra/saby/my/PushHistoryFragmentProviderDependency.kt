/*
 * Stores the push history fragment provider supplier in AppPlugin. Unlike the activity
 * counterpart, this parameter is non-null.
 */
package ru.gardetra.saby.my

import ru.gardetra.sbis.info_decl.notification.PushHistoryFragmentProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

private object PushHistoryFragmentProviderDependency : (FeatureProvider<PushHistoryFragmentProvider>) -> Unit {

    override fun invoke(provider: FeatureProvider<PushHistoryFragmentProvider>) {
        AppPlugin.pushHistoryFragmentProvider = provider
    }
}
