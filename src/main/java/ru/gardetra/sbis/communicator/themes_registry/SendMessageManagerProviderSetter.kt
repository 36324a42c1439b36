package ru.gardetra.sbis.communicator.themes_registry

import ru.gardetra.sbis.communicator.declaration.send_message.SendMessageManager
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/**
 * Инициализация фичи SendMessageManagerFeatureProvider.
 */
internal val SendMessageManagerProviderSetter: (FeatureProvider<SendMessageManager.Provider>) -> Unit =
    { ThemesRegistryPlugin.sendMessageManagerFeatureProvider = it }
