/*
 * Stores a FeatureProvider of OpenLinkController.Provider in
 * CalendarPlugin.openLinkControllerProvider as a function-typed setter.
 */
package ru.gardetra.sbis.calendar

import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController

internal object OpenLinkControllerProviderSetter : (FeatureProvider<OpenLinkController.Provider>) -> Unit {

    /**
     * The value kept is the outer provider, so the controller is reached through two lookups
     * later.
     */
    override fun invoke(provider: FeatureProvider<OpenLinkController.Provider>) {
        CalendarPlugin.openLinkControllerProvider = provider
    }
}
