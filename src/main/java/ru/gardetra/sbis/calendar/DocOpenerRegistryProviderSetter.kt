/*
 * Stores the FeatureProvider of DocOpenerRegistry in CalendarPlugin.docOpenerRegistryProvider,
 * separate from the DocOpener provider.
 */
package ru.gardetra.sbis.calendar

import ru.gardetra.sbis.edo_decl.doc_opener.DocOpenerRegistry
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

internal object DocOpenerRegistryProviderSetter : (FeatureProvider<DocOpenerRegistry>) -> Unit {

    /**
     * Plain assignment that keeps the provider unresolved and overwrites any earlier value.
     */
    override fun invoke(provider: FeatureProvider<DocOpenerRegistry>) {
        CalendarPlugin.docOpenerRegistryProvider = provider
    }
}
