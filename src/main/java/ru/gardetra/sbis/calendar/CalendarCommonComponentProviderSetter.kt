/*
 * Stores the FeatureProvider of CalendarCommonComponent on CalendarPlugin, where the singleton
 * component factory later reads it.
 */
package ru.gardetra.sbis.calendar

import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

internal object CalendarCommonComponentProviderSetter : (FeatureProvider<CalendarCommonComponent>) -> Unit {

    /**
     * This must run before CalendarPluginCalendarSingletonComponentFactory is invoked, because
     * that factory calls get on this field.
     */
    override fun invoke(provider: FeatureProvider<CalendarCommonComponent>) {
        CalendarPlugin.calendarCommonComponentProvider = provider
    }
}
