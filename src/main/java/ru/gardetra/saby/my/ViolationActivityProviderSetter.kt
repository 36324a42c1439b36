package ru.gardetra.saby.my

import ru.gardetra.sbis.calendar_decl.schedule.ViolationActivityProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/**
 * Установщик провайдера для запуска активити [ViolationActivity].
 */
internal val ViolationActivityProviderSetter = { provider: FeatureProvider<ViolationActivityProvider> ->
    AppPlugin.violationActivityProvider = provider
}
