/*
 * Stores the recipient selection result delegate provider on ThemesRegistryPlugin via a function
 * object, usable wherever a setter lambda of this type is expected; null is not accepted.
 */
package ru.gardetra.sbis.communicator.themes_registry

import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultDelegate
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

internal object RecipientSelectionResultDelegateProviderSetter :
    (@JvmSuppressWildcards FeatureProvider<RecipientSelectionResultDelegate.Provider>) -> Unit {
    override fun invoke(provider: @JvmSuppressWildcards FeatureProvider<RecipientSelectionResultDelegate.Provider>) {
        ThemesRegistryPlugin.recipientSelectionResultDelegateProvider = provider
    }
}
