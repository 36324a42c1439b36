/*
 * Assigns the FeatureProvider of DocOpener to CalendarPlugin.docOpenerProvider when invoked.
 */
package ru.gardetra.sbis.calendar

import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

internal object DocOpenerProviderSetter : (FeatureProvider<DocOpener>) -> Unit {

    /**
     * No get call happens here; repeated invocation replaces the value.
     */
    override fun invoke(provider: FeatureProvider<DocOpener>) {
        CalendarPlugin.docOpenerProvider = provider
    }
}
