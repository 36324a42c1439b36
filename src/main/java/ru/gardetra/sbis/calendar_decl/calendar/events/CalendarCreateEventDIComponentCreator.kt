package ru.gardetra.sbis.calendar_decl.calendar.events

import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarOrgTypeFilter
import ru.gardetra.sbis.design_dialogs.movablepanel.PanelWidth

/**
 * Компонент создания события календаря.
 */
interface CalendarCreateEventDIComponentCreator {

    /** Создать компонент на [fragment] для профиля [profileUuid]. */
    fun createComponent(
        fragment: Fragment,
        profileUuid: UUID?,
        shortMenu: Boolean,
        includePlanVacationsOnly: Boolean,
        panelWidthForLandscape: PanelWidth
    )

    /** Начать создание события в подразделении [departmentUUID] с параметрами [params]. */
    fun start(
        departmentUUID: UUID,
        departmentOrgType: CalendarOrgTypeFilter?,
        eventCreationPersonType: EventCreationPersonType,
        params: CreateEventParams,
        analyticsContextKey: String
    )

    /** Сменить профиль, для которого создается событие. */
    fun updateProfile(profileUuid: UUID?)
}
