/*
 * Puts the conversation provider into ThemesRegistryPlugin; the parameter type is non-null, so
 * Kotlin callers must supply a provider and cannot clear it.
 */
package ru.gardetra.sbis.communicator.themes_registry

import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

internal object ConversationProviderSetter :
    (@JvmSuppressWildcards FeatureProvider<ConversationProvider>) -> Unit {
    override fun invoke(provider: @JvmSuppressWildcards FeatureProvider<ConversationProvider>) {
        ThemesRegistryPlugin.conversationProvider = provider
    }
}
