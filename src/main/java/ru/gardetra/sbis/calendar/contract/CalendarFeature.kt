package ru.gardetra.sbis.calendar.contract

import ru.gardetra.sbis.calendar_decl.calendar.CalendarMainActivityProvider
import ru.gardetra.sbis.calendar_decl.calendar.CalendarMainFragmentProvider
import ru.gardetra.sbis.calendar_decl.calendar.CalendarPersonEventInfoProvider
import ru.gardetra.sbis.toolbox_decl.linkopener.handler.LinkOpenHandler

/**
 * Публичные методы, необходимые для работы с модулем календарь из других модулей приложения.
 */
interface CalendarFeature : CalendarMainActivityProvider, CalendarPersonEventInfoProvider,
    CalendarMainFragmentProvider, LinkOpenHandler.Provider
