package ru.gardetra.saby.my

import ru.gardetra.sbis.calendar_decl.calendar.CalendarMainActivityProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/**
 * Установщик провайдера для запуска активити [CalendarMainActivity].
 */
internal val CalendarMainActivityProviderSetter = {
    provider: FeatureProvider<CalendarMainActivityProvider> ->
    AppPlugin.calendarMainActivityProvider = provider
}
