/*
 * Saves the import contacts helper provider into ThemesRegistryPlugin; each invocation replaces
 * the previous value, and null is accepted and stored.
 */
package ru.gardetra.sbis.communicator.themes_registry

import ru.gardetra.sbis.communicator.common.import_contacts.ImportContactsHelper
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

internal object ImportContactsHelperFeatureProviderSetter :
    (@JvmSuppressWildcards FeatureProvider<ImportContactsHelper.Provider>?) -> Unit {
    override fun invoke(provider: @JvmSuppressWildcards FeatureProvider<ImportContactsHelper.Provider>?) {
        ThemesRegistryPlugin.importContactsHelperFeatureProvider = provider
    }
}
