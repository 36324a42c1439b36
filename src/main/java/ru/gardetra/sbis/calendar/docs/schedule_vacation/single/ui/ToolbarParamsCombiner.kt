package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ui

import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ToolbarContentParams
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ToolbarParams

/** Функция получения параметров для тулбара. */
private suspend fun ScheduleVacationSingleViewImpl.toolbarParams(
    params: ToolbarContentParams,
    flag: Boolean
): ToolbarParams =
    ToolbarParams(params, flag, fragment.personUUID)
