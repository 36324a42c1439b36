package ru.gardetra.sbis.calendar.events.vacation.helper

import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarMode
import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarOpeningParams
import ru.gardetra.sbis.deeplink.TransferVacationDeeplinkAction

/**
 * Параметры открытия отдельного экрана
 *
 * @param deepLink действие с переносом дней отпуска
 */
class TransferOpeningParams(val deepLink: TransferVacationDeeplinkAction)
    : CalendarOpeningParams(calendarMode = CalendarMode.EVENT_DOCS)
