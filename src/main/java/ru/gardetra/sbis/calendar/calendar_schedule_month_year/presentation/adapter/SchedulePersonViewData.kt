package ru.gardetra.sbis.calendar.calendar_schedule_month_year.presentation.adapter

import java.util.UUID

import ru.gardetra.sbis.calendar.calendar_schedule_month_year.data.Profile
import ru.gardetra.sbis.calendar.schedule.adapter.RowsTitleInfo

/**
 * View data представляющее содержимое строки с информацией о сотруднике на экране расписания на месяц-год.
 *
 * @see RowsTitleInfo
 */
internal class SchedulePersonViewData(
    val profile: Profile,
    override val personPosition: Int,
    val isPinned: Boolean,
) : RowsTitleInfo {
    /**
     * Уникальный идентификатор текущего сотрудника
     */
    override val uuid: UUID
        get() = profile.uuid
}
