package ru.gardetra.saby.my

import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/**
 * Установщик провайдера активити с диалогом.
 */
internal val ConversationProviderSetter = { provider: FeatureProvider<ConversationProvider> ->
    AppPlugin.conversationProvider = provider
}
