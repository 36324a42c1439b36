/*
 * Stores the conversation view pool initializer provider on ThemesRegistryPlugin, replacing any
 * earlier value; the nullable parameter lets callers store null.
 */
package ru.gardetra.sbis.communicator.themes_registry

import ru.gardetra.sbis.communicator.common.conversation.utils.pool.ConversationViewPoolInitializer
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

internal object ConversationPoolInitializerFeatureSetter :
    (@JvmSuppressWildcards FeatureProvider<ConversationViewPoolInitializer>?) -> Unit {
    override fun invoke(provider: @JvmSuppressWildcards FeatureProvider<ConversationViewPoolInitializer>?) {
        ThemesRegistryPlugin.conversationPoolInitializerFeature = provider
    }
}
