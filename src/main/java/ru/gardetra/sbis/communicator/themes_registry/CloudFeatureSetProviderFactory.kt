/*
 * Each call creates a new cloud feature toggle spec provider whose spec list is built lazily.
 */
package ru.gardetra.sbis.communicator.themes_registry

import ru.gardetra.sbis.communicator.common.themes_registry.ConversationSettingsIntentFactory
import ru.gardetra.sbis.toolbox_decl.feature_toggle.CloudFeatureToggleSpecProvider

/**
 * Инициализация облачных фичей.
 */
internal val CloudFeatureSetProviderFactory: () -> CloudFeatureToggleSpecProvider = {
    CloudFeatureToggleSpecProvider(lazy {
        // Single spec: the settings feature key, with a null second argument.
        listOf(
            CloudFeatureToggleSpecProvider.Spec(ConversationSettingsIntentFactory.SettingsFeature.VALUE.key, null),
        )
    })
}
