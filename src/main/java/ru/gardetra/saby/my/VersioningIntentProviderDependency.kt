/*
 * Stores the versioning intent provider supplier in AppPlugin.versioningIntentProvider when
 * invoked. The supplier is kept as is and not resolved here.
 */
package ru.gardetra.saby.my

import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.version_checker_decl.VersioningIntentProvider

private object VersioningIntentProviderDependency : (FeatureProvider<VersioningIntentProvider>) -> Unit {

    override fun invoke(intentProviderDependency: FeatureProvider<VersioningIntentProvider>) {
        AppPlugin.versioningIntentProvider = intentProviderDependency
    }
}
