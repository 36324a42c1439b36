/*
 * Saves the send message manager provider on ThemesRegistryPlugin; each call overwrites the stored
 * value, and passing null stores null.
 */
package ru.gardetra.sbis.communicator.themes_registry

import ru.gardetra.sbis.communicator.declaration.send_message.SendMessageManager
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

internal object SendMessageManagerFeatureProviderSetter :
    (@JvmSuppressWildcards FeatureProvider<SendMessageManager.Provider>?) -> Unit {
    override fun invoke(provider: @JvmSuppressWildcards FeatureProvider<SendMessageManager.Provider>?) {
        ThemesRegistryPlugin.sendMessageManagerFeatureProvider = provider
    }
}
