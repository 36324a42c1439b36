/*
 * Implements the calendar's singleton dependency contract by forwarding to providers held in
 * CalendarPlugin. Six interfaces are delegated with Kotlin's `by`, which calls each provider's
 * get() once, when an instance is constructed. Every provider field used there must already be
 * set, or construction throws. The explicitly overridden properties instead call get() on every
 * access, so they reflect the provider's current result. The nullable overrides return null when
 * the matching optional dependency was never supplied.
 */
package ru.gardetra.sbis.calendar

import ru.gardetra.sbis.calendar.contract.CalendarDependency
import ru.gardetra.sbis.calendar.eventcards.CalendarEventCardsFeature
import ru.gardetra.sbis.calendar_decl.calendar.CalendarAddReportActivityProvider
import ru.gardetra.sbis.calendar_decl.calendar.CalendarComplectCardActivityProvider
import ru.gardetra.sbis.calendar_decl.calendar.CalendarMainActivityProvider
import ru.gardetra.sbis.calendar_decl.calendar.CalendarReportingGroupActivityProvider
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventActivityProvider
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardIntentFactory
import ru.gardetra.sbis.person_decl.profile.PersonActivityStatusNotifier
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature

/**
 * Внутренний класс зависимостей синглтон-компонента.
 */
@Suppress("DEPRECATION")
internal class CalendarSingletonDependency :
    CalendarDependency,
    DocOpener by CalendarPlugin.docOpenerProvider.get(),
    LoginInterface.Provider by CalendarPlugin.loginInterfaceProvider.get(),
    PersonActivityStatusNotifier by CalendarPlugin.personActivityStatusNotifierProvider.get(),
    PersonCardIntentFactory by CalendarPlugin.personCardIntentFactoryProvider.get(),
    OpenLinkController.Provider by CalendarPlugin.openLinkControllerProvider.get(),
    PermissionFeature by CalendarPlugin.permissionFeatureProvider.get() {

    /**
     * Unlike the PersonCardIntentFactory delegate fixed at construction, this property asks the
     * provider again on each read.
     */
    override val personCardIntentFactory: PersonCardIntentFactory
        get() = CalendarPlugin.personCardIntentFactoryProvider.get()

    /**
     * Reads a lateinit provider on each call, so it throws if calendarEventsFeature was never set.
     */
    override fun getCalendarEventCardsFeature(): CalendarEventCardsFeature =
        CalendarPlugin.calendarEventsFeature.get()

    override val calendarMainActivityProvider: CalendarMainActivityProvider
        get() = CalendarPlugin.calendarMainActivityProviderFeature.get()

    /**
     * Yields null both when the optional provider field was never assigned and when its get()
     * returns null; the run block adds no other value.
     */
    override val calendarAddReportActivityProvider: CalendarAddReportActivityProvider?
        get() = CalendarPlugin.calendarAddReportActivityProvider?.get() ?: run { null }

    /**
     * Same null handling as above, for the reporting group screen.
     */
    override val reportingGroupActivityProvider: CalendarReportingGroupActivityProvider?
        get() = CalendarPlugin.calendarReportingGroupActivityProvider?.get() ?: run { null }

    /**
     * Null unless the day-event screen provider was supplied as an optional dependency.
     */
    override val calendarDayEventActivityProvider: CalendarDayEventActivityProvider?
        get() = CalendarPlugin.calendarDayEventActivityProvider?.get() ?: run { null }

    /**
     * Null unless the complect card screen provider was supplied.
     */
    override val complectCardActivityProvider: CalendarComplectCardActivityProvider?
        get() = CalendarPlugin.calendarComplectCardActivityProvider?.get() ?: run { null }
}
