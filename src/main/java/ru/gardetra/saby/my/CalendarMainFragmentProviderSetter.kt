package ru.gardetra.saby.my

import ru.gardetra.sbis.calendar_decl.calendar.CalendarMainFragmentProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/**
 * Установщик [CalendarMainFragmentProvider] для получения фрагмента календаря.
 */
internal val CalendarMainFragmentProviderSetter = {
    provider: FeatureProvider<CalendarMainFragmentProvider> ->
    AppPlugin.calendarMainFragmentProvider = provider
}
