/*
 * Stores the import-contacts confirmation fragment factory provider on ThemesRegistryPlugin,
 * overwriting any earlier value; a null argument is stored as is.
 */
package ru.gardetra.sbis.communicator.themes_registry

import ru.gardetra.sbis.communicator.common.import_contacts.ImportContactsConfirmationFragmentFactory
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

internal object ImportContactsConfirmationFragmentFactoryProviderSetter :
    (@JvmSuppressWildcards FeatureProvider<ImportContactsConfirmationFragmentFactory>?) -> Unit {
    override fun invoke(provider: @JvmSuppressWildcards FeatureProvider<ImportContactsConfirmationFragmentFactory>?) {
        ThemesRegistryPlugin.importContactsConfirmationFragmentFactoryProvider = provider
    }
}
