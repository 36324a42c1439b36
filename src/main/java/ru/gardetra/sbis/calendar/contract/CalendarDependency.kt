package ru.gardetra.sbis.calendar.contract

import ru.gardetra.sbis.calendar.eventcards.CalendarEventCardsFeature
import ru.gardetra.sbis.calendar.router.CalendarNavigatorDependency
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardIntentFactory
import ru.gardetra.sbis.person_decl.profile.PersonActivityStatusNotifier
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature

/**
 * Зависимость (Dependency) для работы с модулем календарь.
 */
interface CalendarDependency : DocOpener, PersonActivityStatusNotifier, CalendarNavigatorDependency,
    PersonCardIntentFactory, PermissionFeature, LoginInterface.Provider {

    /**
     * Получить [CalendarEventCardsFeature].
     */
    fun getCalendarEventCardsFeature(): CalendarEventCardsFeature
}
