/*
 * Writes the recipient selection provider into ThemesRegistryPlugin, replacing any previous value;
 * the non-null parameter type rules out clearing it.
 */
package ru.gardetra.sbis.communicator.themes_registry

import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

internal object RecipientSelectionProviderSetter :
    (@JvmSuppressWildcards FeatureProvider<RecipientSelectionProvider>) -> Unit {
    override fun invoke(provider: @JvmSuppressWildcards FeatureProvider<RecipientSelectionProvider>) {
        ThemesRegistryPlugin.recipientSelectionProvider = provider
    }
}
