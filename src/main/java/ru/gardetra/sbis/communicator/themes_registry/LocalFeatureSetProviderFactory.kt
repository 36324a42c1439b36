/*
 * Each call builds a new local feature-toggle spec provider that lists exactly one feature, the
 * conversation settings feature.
 */
package ru.gardetra.sbis.communicator.themes_registry

import ru.gardetra.sbis.communicator.common.themes_registry.ConversationSettingsIntentFactory
import ru.gardetra.sbis.toolbox_decl.feature_toggle.LocalFeatureToggleSpecProvider

internal val localFeatureSetProviderFactory: () -> LocalFeatureToggleSpecProvider = {
    LocalFeatureToggleSpecProvider(lazy {
        // Wrapped in lazy, so this list is created only when the lazy value is first read, not
        // when the factory runs.
        listOf(ConversationSettingsIntentFactory.SettingsFeature.VALUE)
    })
}
