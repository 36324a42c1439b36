/*
 * Stores the FeatureProvider of UniversalFeatureToggleService in
 * CalendarPlugin.universalFeatureToggleServiceProvider when the object is invoked.
 */
package ru.gardetra.sbis.calendar

import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService

internal object UniversalFeatureToggleServiceProviderSetter : (FeatureProvider<UniversalFeatureToggleService>) -> Unit {

    /**
     * Only keeps the reference, so toggle values are read through the provider later, and a second
     * call replaces it.
     */
    override fun invoke(provider: FeatureProvider<UniversalFeatureToggleService>) {
        CalendarPlugin.universalFeatureToggleServiceProvider = provider
    }
}
