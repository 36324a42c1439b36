package ru.gardetra.sbis.calendar.schedule_department_common.contract

import java.util.UUID

import ru.gardetra.sbis.calendar_decl.calendar.data.OpeningViewType

/**
 * Opens another user's calendar; the department and the opening view type may be null.
 */
interface CalendarScheduleRouter {

    /**
     * Открыть календарь пользователя
     * @param userUuid - uuid выбраного пользователя
     * @param departmentUuid - uuid выбраного отдела
     * @param openingViewType - тип открываемого вью, по умолчанию null
     */
    fun showOtherUserCalendar(userUuid: UUID, departmentUuid: UUID?, openingViewType: OpeningViewType? = null)
}
