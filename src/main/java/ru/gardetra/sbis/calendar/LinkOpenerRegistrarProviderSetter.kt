/*
 * Stores the FeatureProvider of LinkOpenerRegistrar.Provider in
 * CalendarPlugin.linkOpenerRegistrarProvider when invoked.
 */
package ru.gardetra.sbis.calendar

import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerRegistrar

internal object LinkOpenerRegistrarProviderSetter : (FeatureProvider<LinkOpenerRegistrar.Provider>) -> Unit {

    /**
     * The nested Provider type is kept unresolved, and a repeated call replaces the stored
     * reference.
     */
    override fun invoke(provider: FeatureProvider<LinkOpenerRegistrar.Provider>) {
        CalendarPlugin.linkOpenerRegistrarProvider = provider
    }
}
