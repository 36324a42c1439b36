/*
 * Stores the versioning debug activator supplier in AppPlugin.versioningDebugActivator. That
 * property holds the supplier, not an activator.
 */
package ru.gardetra.saby.my

import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.version_checker_decl.VersioningDebugActivator

private object VersioningDebugActivatorDependency : (FeatureProvider<VersioningDebugActivator>) -> Unit {

    override fun invoke(activatorDependency: FeatureProvider<VersioningDebugActivator>) {
        AppPlugin.versioningDebugActivator = activatorDependency
    }
}
