/*
 * Builds the app-wide CalendarSingletonComponent from an already created CalendarCommonComponent
 * and the CalendarDependency given at construction. LocaleUtils.getDefaultLocale is called with
 * the common context before the builder runs.
 */
package ru.gardetra.sbis.calendar.di

import ru.gardetra.sbis.calendar.contract.CalendarDependency
import ru.gardetra.sbis.design.utils.LocaleUtils

class CalendarSingletonComponentInitializer(private val mDependency: CalendarDependency) {

    fun init(calendarCommonComponent: CalendarCommonComponent): CalendarSingletonComponent {
        LocaleUtils.getDefaultLocale(calendarCommonComponent.context)
        return DaggerCalendarSingletonComponent
            .builder()
            .calendarCommonComponent(calendarCommonComponent)
            .dependency(mDependency)
            .build()
    }
}
