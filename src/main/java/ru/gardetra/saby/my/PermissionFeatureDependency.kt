/*
 * Assigns the permission feature supplier to AppPlugin.permissionFeatureProvider when invoked,
 * keeping the supplier unresolved.
 */
package ru.gardetra.saby.my

import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature

private object PermissionFeatureDependency : (FeatureProvider<PermissionFeature>) -> Unit {

    override fun invoke(provider: FeatureProvider<PermissionFeature>) {
        AppPlugin.permissionFeatureProvider = provider
    }
}
