package ru.gardetra.sbis.calendar.calendar_events_week.presentation.presenter

import ru.gardetra.sbis.calendar.generated.CreateScheduleResult
import ru.gardetra.sbis.calendar.generated.SyncErrorCode

/**
 * Checks is need sign current document.
 */
internal val NeedSignChecker: (CreateScheduleResult) -> Boolean = { it.syncErrorCode == SyncErrorCode.NEED_SIGN }
