package ru.gardetra.sbis.communicator.themes_registry

import ru.gardetra.sbis.info_decl.notification.NotificationFilterStrategyProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/**
 * Имплементация сеттера для фичи [NotificationFilterStrategyProvider].
 *
 * @see NotificationFilterStrategyProvider
 */
internal val NotificationFilterStrategyProviderSetter: (FeatureProvider<NotificationFilterStrategyProvider>?) -> Unit =
    { ThemesRegistryPlugin.notificationFilterStrategyFeatureProvider = it }
