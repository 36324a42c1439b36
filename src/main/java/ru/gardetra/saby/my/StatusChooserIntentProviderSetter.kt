package ru.gardetra.saby.my

import ru.gardetra.sbis.person_decl.status.ui.StatusChooserIntentProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/**
 * Установщик интента для выбора статуса.
 */
internal val StatusChooserIntentProviderSetter = { provider: FeatureProvider<StatusChooserIntentProvider> ->
    AppPlugin.statusChooserIntentProvider = provider
}
