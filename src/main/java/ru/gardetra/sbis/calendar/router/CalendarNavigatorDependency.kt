package ru.gardetra.sbis.calendar.router

import ru.gardetra.sbis.calendar_decl.calendar.CalendarAddReportActivityProvider
import ru.gardetra.sbis.calendar_decl.calendar.CalendarComplectCardActivityProvider
import ru.gardetra.sbis.calendar_decl.calendar.CalendarMainActivityProvider
import ru.gardetra.sbis.calendar_decl.calendar.CalendarReportingGroupActivityProvider
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventActivityProvider
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardIntentFactory
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController

/**
 * Аггрегатор зависимостей, требуемых для работы с остальными фичами календаря для навигации на них
 */
interface CalendarNavigatorDependency : DocOpener, OpenLinkController.Provider {

    /**
     * Провайдер главной activity календаря
     */
    val calendarMainActivityProvider: CalendarMainActivityProvider?

    /**
     * Провайдер activity события дня
     */
    val calendarDayEventActivityProvider: CalendarDayEventActivityProvider?

    /**
     * Провайдер activity группы отчётности
     */
    val reportingGroupActivityProvider: CalendarReportingGroupActivityProvider?

    /**
     * Intent factory для персональной карточки
     */
    val personCardIntentFactory: PersonCardIntentFactory?

    /**
     * Provider for creating complect card activity
     */
    val complectCardActivityProvider: CalendarComplectCardActivityProvider?

    /**
     * Provider for creating report dialog
     */
    val calendarAddReportActivityProvider: CalendarAddReportActivityProvider?
}
