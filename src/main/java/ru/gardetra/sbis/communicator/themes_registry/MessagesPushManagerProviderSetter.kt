package ru.gardetra.sbis.communicator.themes_registry

import ru.gardetra.sbis.communicator.common.push.MessagesPushManagerProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/**
 * Инициализация фичи [MessagesPushManagerProvider].
 */
internal val MessagesPushManagerProviderSetter: (FeatureProvider<MessagesPushManagerProvider>) -> Unit = {
    ThemesRegistryPlugin.messagesPushManagerProvider = it
}
