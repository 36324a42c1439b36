/*
 * Assigns the conversation prefetch manager provider to
 * ThemesRegistryPlugin.conversationListCommandPrefetchManagerProvider; each call replaces the
 * stored value, and null may be passed.
 */
package ru.gardetra.sbis.communicator.themes_registry

import ru.gardetra.sbis.communicator.common.conversation.ConversationPrefetchManager
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

internal object ConversationListCommandPrefetchManagerProviderSetter :
    (@JvmSuppressWildcards FeatureProvider<ConversationPrefetchManager.Provider>?) -> Unit {
    override fun invoke(provider: @JvmSuppressWildcards FeatureProvider<ConversationPrefetchManager.Provider>?) {
        ThemesRegistryPlugin.conversationListCommandPrefetchManagerProvider = provider
    }
}
