package ru.gardetra.sbis.calendar.calendar_events_week.data

import ru.gardetra.sbis.calendar.events.data.DayViewDataEventViewModel
import ru.gardetra.sbis.calendar.generated.ProductionCalendarDayType

/**
 * Дата класс хранящий данные дня для отображения недельного расписания в дне
 * Код производственного календаря
 * Информация о графике работы дня
 * Списко событий дня
 */
data class DayViewData(
        val productionCalendarDayType: ProductionCalendarDayType,
        val workSchedule: DayViewDataSchedule,
        val dayEventViewModel: DayViewDataEventViewModel
)
