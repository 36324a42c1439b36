package ru.gardetra.saby.my

import ru.gardetra.sbis.person_decl.status.ui.StatusChooserFragmentProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/**
 * Установщик фрагмента для выбора статуса.
 */
internal val StatusChooserFragmentProviderSetter = { provider: FeatureProvider<StatusChooserFragmentProvider> ->
    AppPlugin.statusChooserFragmentProvider = provider
}
