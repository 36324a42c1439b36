/*
 * Puts the FeatureProvider of PermissionFeature into CalendarPlugin.permissionFeatureProvider when
 * the object is invoked.
 */
package ru.gardetra.sbis.calendar

import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature

internal object PermissionFeatureProviderSetter : (FeatureProvider<PermissionFeature>) -> Unit {

    /**
     * Plain assignment without resolution; a later invocation replaces the stored provider.
     */
    override fun invoke(provider: FeatureProvider<PermissionFeature>) {
        CalendarPlugin.permissionFeatureProvider = provider
    }
}
